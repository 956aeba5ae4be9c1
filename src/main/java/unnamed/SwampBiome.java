/*
 * Sets up a swamp-style biome. It has one swamp tree per chunk, many mushrooms, reeds and water
 * lilies, and tinted water, grass and foliage.
 */
package unnamed;

import java.util.Random;

public class SwampBiome extends Biome {
	protected SwampBiome(int biomeId) {
		super(biomeId);
		this.decorator.treesPerChunk = 1;
		this.decorator.waterSpringsPerChunk = -999;
		this.decorator.cactusPerChunk = 1;
		this.decorator.mushroomsPerChunk = 8;
		this.decorator.reedsPerChunk = 10;
		this.decorator.tallGrassPerChunk = 1;
		this.decorator.waterlilyPerChunk = 4;
		this.waterColorMultiplier = 14745518;
		this.decorator.bigMushroomsSwampPerChunk = 1;
	}

	@Override
	public WorldGenerator getRandomTreeGenerator(Random random) {
		// The random argument is ignored; the swamp tree generator is returned every time.
		return this.swampTreeGenerator;
	}

	@Override
	public int getGrassColor() {
		// Masking with 16711422 clears the low bit of each 8-bit channel. Since 5115470 also has
		// even channels, the sum halves cleanly into a per-channel average of the base grass
		// colour and that constant.
		return ((GrassColorizer.getGrassColor(this.getTemperature(), this.getRainfall()) & 16711422) + 5115470)
				/ 2;
	}

	@Override
	public int getFoliageColor() {
		// This uses the same per-channel averaging as getGrassColor, applied to the foliage map
		// colour.
		return ((BiomeColors.getColorFromMap(this.getTemperature(), this.getRainfall()) & 16711422) + 5115470)
				/ 2;
	}
}
