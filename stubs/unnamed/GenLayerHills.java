/* Stand-in for the game's hills layer: a desert or extreme hills cell amid its own biome turns to its hills (the mod's desert hills, nephrite) one time in three. Not part of the mod. */
package unnamed;

public class GenLayerHills extends GenLayer {
    public GenLayerHills(long seed, GenLayer parent) {
        super(seed);
        this.parent = parent;
    }

    @Override
    public int[] generateBiomeIds(int x, int z, int width, int height) {
        int w = width + 2;
        int[] p = this.parent.generateBiomeIds(x - 1, z - 1, w, height + 2);
        int[] result = IntCache.getIntCache(width * height);
        for (int i = 0; i < result.length; ++i) {
            int c = i % width + 1 + (i / width + 1) * w, id = p[c];
            this.initChunkSeed(x + i % width, z + i / width);
            Biome hills = id == Biome.desert.biomeID ? Biome.desertHillsBiome : id == Biome.extremeHills.biomeID ? Biome.nephriteBiome : null;
            boolean amid = p[c - 1] == id && p[c + 1] == id && p[c - w] == id && p[c + w] == id;
            result[i] = hills != null && amid && this.nextInt(3) == 0 ? hills.biomeID : id;
        }
        return result;
    }
}
