/* Stand-in for the game's village building BigHouse; see VillageHouse. Not part of the mod. */
package unnamed;

import java.util.List;
import java.util.Random;

public class BigHouse extends VillageHouse {
    private BigHouse(int depth, BoundingBox2 box, int direction) {
        super(depth, box, direction);
    }

    public static BigHouse createPiece(List pieces, Random random, int x, int y, int z, int direction, int depth) {
        BoundingBox2 box = findRoom(pieces, x, y, z, direction, 9, 7, 11);
        return box == null ? null : new BigHouse(depth, box, direction);
    }
}
