/* Stand-in for the game's village building WoodHut; see VillageHouse. Not part of the mod. */
package unnamed;

import java.util.List;
import java.util.Random;

public class WoodHut extends VillageHouse {
    private WoodHut(int depth, BoundingBox2 box, int direction) {
        super(depth, box, direction);
    }

    public static WoodHut createPiece(List pieces, Random random, int x, int y, int z, int direction, int depth) {
        BoundingBox2 box = findRoom(pieces, x, y, z, direction, 4, 6, 5);
        return box == null ? null : new WoodHut(depth, box, direction);
    }
}
