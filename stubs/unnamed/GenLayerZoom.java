/* Stand-in for the game's zoom layer: each parent cell becomes 2x2 cells, an odd row or column taking its own or the next parent cell at random. Not part of the mod. */
package unnamed;

public class GenLayerZoom extends GenLayer {
    public GenLayerZoom(long seed, GenLayer parent) {
        super(seed);
        this.parent = parent;
    }

    @Override
    public int[] generateBiomeIds(int x, int z, int width, int height) {
        int parentX = x >> 1, parentZ = z >> 1;
        int parentWidth = (x + width - 1 >> 1) - parentX + 2;
        int[] parentIds = this.parent.generateBiomeIds(parentX, parentZ, parentWidth, (z + height - 1 >> 1) - parentZ + 2);
        int[] result = IntCache.getIntCache(width * height);
        for (int i = 0; i < result.length; ++i) {
            int cellX = x + i % width, cellZ = z + i / width;
            this.initChunkSeed(cellX, cellZ);
            int index = (cellX >> 1) - parentX + ((cellZ >> 1) - parentZ) * parentWidth;
            result[i] = parentIds[index + (cellX & 1) * this.nextInt(2) + (cellZ & 1) * this.nextInt(2) * parentWidth];
        }
        return result;
    }
}
