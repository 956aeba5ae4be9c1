/* Stand-in for the game's first biome layer: land (1) one cell in three, else ocean (0); the cell at the origin is land. Not part of the mod. */
package unnamed;

public class GenLayerIsland extends GenLayer {
    public GenLayerIsland(long seed) {
        super(seed);
    }

    @Override
    public int[] generateBiomeIds(int x, int z, int width, int height) {
        int[] result = IntCache.getIntCache(width * height);
        for (int i = 0; i < result.length; ++i) {
            int cellX = x + i % width, cellZ = z + i / width;
            this.initChunkSeed(cellX, cellZ);
            result[i] = cellX == 0 && cellZ == 0 || this.nextInt(3) == 0 ? 1 : 0;
        }
        return result;
    }
}
