/* Stand-in for the game's stronghold generator: three strongholds a third of a turn apart, 40 to 72 chunks from the origin, placed by the seed. Not part of the mod. */
package unnamed;

import java.util.Random;

public class StrongholdGenerator {
    public BlockPosition findNearest(ChunkPrimer world, int x, int y, int z) {
        Random random = new Random(world.getSeed());
        double angle = random.nextDouble() * Math.PI * 2.0D;
        BlockPosition nearest = null;
        long nearestDistance = Long.MAX_VALUE;
        for (int i = 0; i < 3; ++i, angle += Math.PI * 2.0D / 3.0D) {
            double chunks = (1.25D + random.nextDouble()) * 32.0D;
            BlockPosition position = new BlockPosition((int) Math.round(Math.cos(angle) * chunks) * 16 + 8, 40, (int) Math.round(Math.sin(angle) * chunks) * 16 + 8);
            long dx = position.x - x, dz = position.z - z;
            if (dx * dx + dz * dz < nearestDistance) {
                nearestDistance = dx * dx + dz * dz;
                nearest = position;
            }
        }
        return nearest;
    }
}
