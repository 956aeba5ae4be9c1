/*
 * Maps the parent layer's ids to biomes. 0 stays 0, the mushroom island id passes through, 1
 * becomes a random biome from the theme's list, and any other value becomes ice plains.
 */
package unnamed;

public class ClimateBiomeLayer extends GenLayer {

	/**
	 * The default list holds plains twice, so plains is drawn twice as often as any other entry.
	 */
	private Biome[] biomes = new Biome[] {Biome.desert, Biome.rainforest, Biome.forest, Biome.extremeHills, Biome.swampland, Biome.plains, Biome.plains, Biome.taiga, Biome.alpine, Biome.savanna, Biome.birchForest, Biome.oakForest};

	public ClimateBiomeLayer(long seed, GenLayer parent, WorldTheme type) {
		super(seed);
		this.parent = parent;
		if (type == WorldTheme.CLASSIC) {
			biomes = new Biome[] {Biome.desert, Biome.forest, Biome.extremeHills, Biome.swampland, Biome.plains, Biome.taiga};
		}
		if (type == WorldTheme.WINTER) {
			biomes = new Biome[] {Biome.snowyForest, Biome.glacier, Biome.icePlains, Biome.snowyHills, Biome.alpine, Biome.taiga};
		}
	}

	@Override
	public int[] generateBiomeIds(int x, int z, int width, int height){
		int[] parentIds = this.parent.generateBiomeIds(x, z, width, height);
		int[] result = IntCache.getIntCache(width * height);

		for (int dz = 0; dz < height; ++dz) {
			for (int dx = 0; dx < width; ++dx) {
				// Seeding from the absolute position before each draw ties the choice to the
				// coordinate, not to its place in the requested window.
				this.initChunkSeed(dx + x, dz + z);
				int value = parentIds[dx + dz * width];
				if (value == 0) {
					result[dx + dz * width] = 0;
				} 
				else if (value == Biome.mushroomIsland.biomeID) {
					result[dx + dz * width] = value;
				} 
				else if (value == 1) {
					int biomeId = biomes[this.nextInt(biomes.length)].biomeID;
					// A drawn plains becomes shrubland one time in five.
					if (biomeId == Biome.plains.biomeID && this.nextInt(5) == 0) {
						result[dx + dz * width] = Biome.shrubland.biomeID;
					} 
					else {
						result[dx + dz * width] = biomeId;
					}
				} 
				else {
					result[dx + dz * width] = Biome.icePlains.biomeID;
				}
			}
		}

		return result;
	}

}
