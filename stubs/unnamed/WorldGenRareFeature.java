/* Stand-in for the game's rare surface feature: a well, a ring of moss stone round a water block, on grass. Not part of the mod. */
package unnamed;

import java.util.Random;

public class WorldGenRareFeature extends WorldGenerator {
    @Override
    public boolean generate(ChunkPrimer world, Random random, int x, int y, int z) {
        if (world.getBlockId(x, y, z) != 0 || world.getBlockId(x, y - 1, z) != Block.grass.blockID) {
            return false;
        }
        for (int dx = -1; dx <= 1; ++dx) {
            for (int dz = -1; dz <= 1; ++dz) {
                boolean centre = dx == 0 && dz == 0;
                world.setBlock(x + dx, y - 1, z + dz, centre ? Block.waterStill.blockID : Block.cobblestoneMossy.blockID);
                world.setBlock(x + dx, y, z + dz, centre ? 0 : Block.cobblestoneMossy.blockID);
            }
        }
        return true;
    }
}
