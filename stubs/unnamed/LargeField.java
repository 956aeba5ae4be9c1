/* Stand-in for the game's village building LargeField; see VillageHouse. Not part of the mod. */
package unnamed;

import java.util.List;
import java.util.Random;

public class LargeField extends VillageHouse {
    private LargeField(int depth, BoundingBox2 box, int direction) {
        super(depth, box, direction);
    }

    public static LargeField createPiece(List pieces, Random random, int x, int y, int z, int direction, int depth) {
        BoundingBox2 box = findRoom(pieces, x, y, z, direction, 13, 4, 9);
        return box == null ? null : new LargeField(depth, box, direction);
    }
}
