/* Stand-in for the game's stronghold generator: three strongholds, each in a chunk within 64 of the origin drawn from the seed. Not part of the mod. */
package unnamed;

import java.util.Random;

public class StrongholdGenerator {
    public BlockPosition findNearest(ChunkPrimer world, int x, int y, int z) {
        Random random = new Random(world.getSeed());
        BlockPosition nearest = null;
        long nearestDistance = Long.MAX_VALUE;
        for (int i = 0; i < 3; ++i) {
            BlockPosition position = new BlockPosition((random.nextInt(129) - 64) * 16 + 8, 40, (random.nextInt(129) - 64) * 16 + 8);
            long dx = position.x - x, dz = position.z - z;
            if (dx * dx + dz * dz < nearestDistance) {
                nearestDistance = dx * dx + dz * dz;
                nearest = position;
            }
        }
        return nearest;
    }
}
