/* Stand-in for the game's mushroom island layer: an ocean cell amid ocean on four sides becomes a mushroom island one time in a hundred. Not part of the mod. */
package unnamed;

public class GenLayerAddMushroomIsland extends GenLayer {
    public GenLayerAddMushroomIsland(long seed, GenLayer parent) {
        super(seed);
        this.parent = parent;
    }

    @Override
    public int[] generateBiomeIds(int x, int z, int width, int height) {
        int w = width + 2;
        int[] p = this.parent.generateBiomeIds(x - 1, z - 1, w, height + 2);
        int[] result = IntCache.getIntCache(width * height);
        for (int i = 0; i < result.length; ++i) {
            int c = i % width + 1 + (i / width + 1) * w;
            this.initChunkSeed(x + i % width, z + i / width);
            boolean alone = (p[c] | p[c - 1] | p[c + 1] | p[c - w] | p[c + w]) == 0;
            result[i] = alone && this.nextInt(100) == 0 ? Biome.mushroomIsland.biomeID : p[c];
        }
        return result;
    }
}
