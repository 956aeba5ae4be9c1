/*
 * Stand-in for the game's biome layer: each layer works out an int per cell from its parent's
 * cells, drawing from a seed mixed from the world seed, its own seed and the cell. Not part of the mod.
 */
package unnamed;

public abstract class GenLayer {
    protected GenLayer parent;
    private final long baseSeed;
    private long worldGenSeed;
    private long chunkSeed;

    public GenLayer(long seed) {
        this.baseSeed = seed;
    }

    /**
     * The game's layers at generation scale (a cell is 4x4 blocks): land and ocean, cold land, mushroom
     * islands, the mod's climate layer fed the theme, then zoomed to size, with hills on the way.
     */
    public static GenLayer initializeAllBiomeGenerators(long seed, WorldTheme theme) {
        GenLayer layer = new GenLayerZoom(2001L, new GenLayerAddSnow(2L, new GenLayerZoom(2000L, new GenLayerIsland(1L))));
        layer = new ClimateBiomeLayer(200L, new GenLayerAddMushroomIsland(5L, layer), theme);
        for (int i = 0; i < 5; ++i) {
            layer = new GenLayerZoom(1000L + i, i == 2 ? new GenLayerHills(1000L, layer) : layer);
        }
        layer.initWorldGenSeed(seed);
        return layer;
    }

    private static long mix(long seed, long value) {
        seed = (seed ^ value) * 0xBF58476D1CE4E5B9L;
        return seed ^ seed >>> 31;
    }

    public void initWorldGenSeed(long seed) {
        this.worldGenSeed = mix(seed, this.baseSeed);
        if (this.parent != null) {
            this.parent.initWorldGenSeed(seed);
        }
    }

    protected void initChunkSeed(long x, long z) {
        this.chunkSeed = mix(mix(this.worldGenSeed, x), z);
    }

    protected int nextInt(int bound) {
        this.chunkSeed = mix(this.chunkSeed, 0x9E3779B97F4A7C15L);
        return (int) ((this.chunkSeed >>> 1) % bound);
    }

    /** The cells' values for the area, laid out x + z * width. */
    public abstract int[] generateBiomeIds(int x, int z, int width, int height);
}
