/* Stand-in for the game's biome (obfuscated name abn). Not part of the mod. */
package unnamed;

public class Biome {
    public static final Biome[] biomeList = new Biome[256];
    public static final Biome plains = new Biome(1).setTemperatureRainfall(0.8F, 0.4F);

    public final int biomeID;
    protected float temperature = 0.5F;
    protected float rainfall = 0.5F;

    protected Biome(int id) {
        this.biomeID = id;
        biomeList[id] = this;
    }

    protected Biome setTemperatureRainfall(float temperature, float rainfall) {
        this.temperature = temperature;
        this.rainfall = rainfall;
        return this;
    }

    public float getTemperature() {
        return this.temperature;
    }

    public float getRainfall() {
        return this.rainfall;
    }

    public int getGrassColor() {
        return GrassColorizer.getGrassColor(this.getTemperature(), this.getRainfall());
    }
}
