/* Stand-in for the game's village building GardenHouse; see VillageHouse. Not part of the mod. */
package unnamed;

import java.util.List;
import java.util.Random;

public class GardenHouse extends VillageHouse {
    private GardenHouse(int depth, BoundingBox2 box, int direction) {
        super(depth, box, direction);
    }

    public static GardenHouse createPiece(List pieces, Random random, int x, int y, int z, int direction, int depth) {
        BoundingBox2 box = findRoom(pieces, x, y, z, direction, 5, 6, 5);
        return box == null ? null : new GardenHouse(depth, box, direction);
    }
}
