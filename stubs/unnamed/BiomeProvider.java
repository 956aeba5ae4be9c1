/* Stand-in for the game's biome provider: the world's biomes from the biome layers, fed the seed and the world's theme. Not part of the mod. */
package unnamed;

import java.util.List;

public class BiomeProvider {
    /** The layers at generation scale: a cell is 4x4 blocks. */
    private final GenLayer genBiomes;

    public BiomeProvider(long seed, WorldTheme theme) {
        this.genBiomes = GenLayer.initializeAllBiomeGenerators(seed, theme);
    }

    /** The biomes of the area in generation cells, laid out x + z * width. */
    public Biome[] getBiomesForGeneration(Biome[] biomes, int x, int z, int width, int height) {
        int[] ids = this.genBiomes.generateBiomeIds(x, z, width, height);
        if (biomes == null || biomes.length < width * height) {
            biomes = new Biome[width * height];
        }
        for (int i = 0; i < width * height; ++i) {
            biomes[i] = Biome.biomeList[ids[i]];
        }
        return biomes;
    }

    /** The biomes of the area in blocks, laid out x + z * width. */
    public Biome[] getBiomes(Biome[] biomes, int x, int z, int width, int height) {
        int cellX = x >> 2, cellZ = z >> 2, cells = (x + width - 1 >> 2) - cellX + 1;
        Biome[] cellBiomes = this.getBiomesForGeneration(null, cellX, cellZ, cells, (z + height - 1 >> 2) - cellZ + 1);
        if (biomes == null || biomes.length < width * height) {
            biomes = new Biome[width * height];
        }
        for (int i = 0; i < width * height; ++i) {
            biomes[i] = cellBiomes[(x + i % width >> 2) - cellX + ((z + i / width >> 2) - cellZ) * cells];
        }
        return biomes;
    }

    public Biome getBiome(int x, int z) {
        return this.getBiomes(null, x, z, 1, 1)[0];
    }

    /** Whether every biome within radius blocks of (x, z) is one of the allowed. */
    public boolean areBiomesAllowed(int x, int z, int radius, List allowed) {
        int cellX = x - radius >> 2, cellZ = z - radius >> 2, size = (x + radius >> 2) - cellX + 1;
        for (Biome biome : this.getBiomesForGeneration(null, cellX, cellZ, size, (z + radius >> 2) - cellZ + 1)) {
            if (!allowed.contains(biome)) {
                return false;
            }
        }
        return true;
    }
}
