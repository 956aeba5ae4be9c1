/* Stand-in for the game's village building Field; see VillageHouse. Not part of the mod. */
package unnamed;

import java.util.List;
import java.util.Random;

public class Field extends VillageHouse {
    private Field(int depth, BoundingBox2 box, int direction) {
        super(depth, box, direction);
    }

    public static Field createPiece(List pieces, Random random, int x, int y, int z, int direction, int depth) {
        BoundingBox2 box = findRoom(pieces, x, y, z, direction, 7, 4, 9);
        return box == null ? null : new Field(depth, box, direction);
    }
}
