package unnamed;

/**
 * Colours of grass and foliage that the mod's leaves and swamp use, read from the game's colour
 * map at each biome's temperature and rainfall.
 */
public class BiomeColors {
    /** Cherry blossom pink. */
    private static final int CHERRY_FOLIAGE = 0xF0A8C8;

    public static int getColorFromMap(double temperature, double rainfall) {
        return GrassColorizer.getGrassColor(temperature, rainfall);
    }

    public static int getGrassColorPlains() {
        return GrassColorizer.getGrassColor(0.8D, 0.4D);
    }

    public static int getGrassColorSwamp() {
        return ((GrassColorizer.getGrassColor(0.8D, 0.9D) & 16711422) + 5115470) / 2;
    }

    public static int getFoliageColorPlains() {
        return getColorFromMap(0.8D, 0.4D);
    }

    public static int getFoliageColorCherry() {
        return CHERRY_FOLIAGE;
    }
}
