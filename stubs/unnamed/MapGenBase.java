/*
 * Stand-in for the game's map carver base: carves a chunk's block array from each chunk within
 * range around it, seeded from the world seed and that chunk's position. Not part of the mod.
 */
package unnamed;

import java.util.Random;

public class MapGenBase {
    protected int range = 8;
    protected Random rand = new Random();
    protected ChunkPrimer worldObj;

    public void generate(ChunkProvider provider, ChunkPrimer world, int chunkX, int chunkZ, short[] blocks) {
        this.worldObj = world;
        for (int x = chunkX - this.range; x <= chunkX + this.range; ++x) {
            for (int z = chunkZ - this.range; z <= chunkZ + this.range; ++z) {
                this.rand.setSeed((long) x * 341873128712L + (long) z * 132897987541L ^ world.getSeed());
                this.recursiveGenerate(world, x, z, chunkX, chunkZ, blocks);
            }
        }
    }

    /** Carves what starts in chunk (sourceX, sourceZ) into the blocks of chunk (chunkX, chunkZ); the base carves nothing. */
    protected void recursiveGenerate(ChunkPrimer world, int sourceX, int sourceZ, int chunkX, int chunkZ, short[] blocks) {
    }
}
