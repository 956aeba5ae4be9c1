/* Stand-in for the game's village building Smithy; see VillageHouse. Not part of the mod. */
package unnamed;

import java.util.List;
import java.util.Random;

public class Smithy extends VillageHouse {
    private Smithy(int depth, BoundingBox2 box, int direction) {
        super(depth, box, direction);
    }

    public static Smithy createPiece(List pieces, Random random, int x, int y, int z, int direction, int depth) {
        BoundingBox2 box = findRoom(pieces, x, y, z, direction, 10, 6, 7);
        return box == null ? null : new Smithy(depth, box, direction);
    }
}
