/*
 * Stand-in for the game's biome (obfuscated name abn). Not part of the mod. The game's own biomes
 * are plain biomes made with the class; the fields left unset are the mod's, set by its start.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Biome {
    public static final Biome[] biomeList = new Biome[256];
    public static final Biome ocean = new Biome(0).setHeight(-1.0F, 0.4F);
    public static final Biome plains = new Biome(1).setTemperatureRainfall(0.8F, 0.4F);
    public static final Biome desert = new Biome(2).setHeight(0.1F, 0.2F).setTemperatureRainfall(2.0F, 0.0F)
            .setBlocks(Block.sand.blockID, Block.sand.blockID), desertBiome = desert;
    public static final Biome extremeHills = new Biome(3).setHeight(0.2F, 1.3F).setTemperatureRainfall(0.2F, 0.3F);
    public static final Biome forest = new Biome(4).setTemperatureRainfall(0.7F, 0.8F);
    public static final Biome taiga = new Biome(5).setHeight(0.1F, 0.4F).setTemperatureRainfall(0.05F, 0.8F);
    public static final Biome icePlains = new Biome(7).setTemperatureRainfall(0.0F, 0.5F);
    public static final Biome mushroomIsland = new Biome(8).setHeight(0.2F, 1.0F).setTemperatureRainfall(0.9F, 1.0F)
            .setBlocks(Block.mycelium.blockID, Block.dirt.blockID);

    // The mod's biomes, set by the mod's start.
    public static Biome swampland, birchForest, oakForest, shrubland, alpine, nephriteBiome, rainforest,
            savanna, snowyForest, glacier, snowyHills, desertHillsBiome;

    public final int biomeID;
    /** Surface and filler block ids; 2 is the grass block, which the mod's start sets. */
    public int topBlock = 2;
    public int fillerBlock = Block.dirt.blockID;
    public float minHeight = 0.1F;
    public float maxHeight = 0.3F;
    public int waterColorMultiplier = 0xFFFFFF;
    protected float temperature = 0.5F;
    protected float rainfall = 0.5F;
    protected BiomeDecorator decorator;
    protected List<bg> spawnableCreatureList = new ArrayList<>();
    protected WorldGenerator worldGeneratorTrees = new WorldGenDefaultTree(false);
    protected WorldGenerator worldGeneratorBigTree = new WorldGenBigTree(false);
    protected WorldGenerator worldGeneratorForest = new WorldGenTrees(false);
    protected WorldGenerator swampTreeGenerator = new WorldGenDefaultTree(false, 5, 0, 0, true);

    /**
     * The decorator holds generators of the mod's blocks, which the mod's start sets: a subclass, which
     * sets its counts when made, gets it at once; a plain biome, which may be made before the start,
     * when it first decorates.
     */
    protected Biome(int id) {
        this.biomeID = id;
        biomeList[id] = this;
        if (this.getClass() != Biome.class) {
            this.decorator = new BiomeDecorator(this);
        }
    }

    protected Biome setTemperatureRainfall(float temperature, float rainfall) {
        this.temperature = temperature;
        this.rainfall = rainfall;
        return this;
    }

    protected Biome setHeight(float minHeight, float maxHeight) {
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        return this;
    }

    protected Biome setBlocks(int topBlock, int fillerBlock) {
        this.topBlock = topBlock;
        this.fillerBlock = fillerBlock;
        return this;
    }

    public float getTemperature() {
        return this.temperature;
    }

    public float getRainfall() {
        return this.rainfall;
    }

    /** The colour map's colour, at the temperature and rainfall kept within 0..1 (none is below 0). */
    public int getGrassColor() {
        return GrassColorizer.getGrassColor(Math.min(this.getTemperature(), 1.0F), Math.min(this.getRainfall(), 1.0F));
    }

    public int getFoliageColor() {
        return GrassColorizer.getGrassColor(Math.min(this.getTemperature(), 1.0F), Math.min(this.getRainfall(), 1.0F));
    }

    /** The entries of the type it spawns; the stand-in spawns no monsters. */
    public List<bg> getSpawnableList(CreatureType type) {
        return type == CreatureType.creature ? this.spawnableCreatureList : new ArrayList<>();
    }

    /** A tree generator: mostly the plain tree, one time in ten the big one. */
    public WorldGenerator getRandomTreeGenerator(Random random) {
        return random.nextInt(10) == 0 ? this.worldGeneratorBigTree : this.worldGeneratorTrees;
    }

    public WorldGenerator getRandomGrassGenerator(Random random) {
        return new WorldGenFlowers(Block.tallGrass.blockID);
    }

    public void decorate(ChunkPrimer world, Random random, int x, int z) {
        if (this.decorator == null) {
            this.decorator = new BiomeDecorator(this);
        }
        this.decorator.decorate(world, random, x, z);
    }
}
