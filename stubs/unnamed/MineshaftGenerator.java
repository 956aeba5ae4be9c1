/*
 * Stand-in for the game's mineshaft generator: one chunk in a hundred starts a tunnel 3 wide and
 * 3 high with a plank floor, running along x through it and two chunks either side; the tunnel is
 * carved as the chunks are made, so population adds nothing. Not part of the mod.
 */
package unnamed;

import java.util.Random;

public class MineshaftGenerator extends MapGenBase {
    @Override
    protected void recursiveGenerate(ChunkPrimer world, int sourceX, int sourceZ, int chunkX, int chunkZ, short[] blocks) {
        int y = 10 + this.rand.nextInt(30);
        if (this.rand.nextInt(100) != 0 || sourceZ != chunkZ || Math.abs(sourceX - chunkX) > 2) {
            return;
        }
        for (int x = 0; x < 16; ++x) {
            for (int z = 7; z < 10; ++z) {
                for (int dy = 0; dy < 3; ++dy) {
                    blocks[x << 11 | z << 7 | y + dy] = (short) (dy == 0 ? Block.planks.blockID : 0);
                }
            }
        }
    }

    /** Builds the mineshaft's parts that touch the chunk; reports whether it did. */
    public boolean generateStructuresInChunk(ChunkPrimer world, Random random, int chunkX, int chunkZ) {
        return false;
    }
}
