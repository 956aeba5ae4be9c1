/* Stand-in for the game's village building Church; see VillageHouse. Not part of the mod. */
package unnamed;

import java.util.List;
import java.util.Random;

public class Church extends VillageHouse {
    private Church(int depth, BoundingBox2 box, int direction) {
        super(depth, box, direction);
    }

    public static Church createPiece(List pieces, Random random, int x, int y, int z, int direction, int depth) {
        BoundingBox2 box = findRoom(pieces, x, y, z, direction, 5, 12, 9);
        return box == null ? null : new Church(depth, box, direction);
    }
}
