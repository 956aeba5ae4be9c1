/*
 * Scatters features into one chunk area for a biome: decorate stores the world, random source and
 * chunk origin in fields, runs decorateChunk, then clears world and rand. decorateChunk first
 * calls generateOres, which places generator calls over fixed height ranges through generateOre
 * and generateOreTriangle, then runs a fixed sequence of per-feature loops whose counts come from
 * the per-chunk fields. Every generator draws from the same shared Random, so reordering steps or
 * adding a nextInt call moves every later position for the same seed. The count fields are
 * protected or public, so a subclass or caller can tune them before decorate runs.
 */
package unnamed;

import java.util.Random;

public class BiomeDecorator {
    /**
     * Non-null only while decorate is running; decorate reads a non-null value here as a nested
     * call and refuses it.
     */
    protected ChunkPrimer world;
    protected Random rand;
    /**
     * Chunk origin in block units, used directly as an offset: surface features land at chunkX +
     * 8..23, while ores use chunkX + 0..15.
     */
    protected int chunkX;
    protected int chunkZ;
    protected Biome biome;
    /**
     * Each generator instance is built once with the decorator and reused on every decorate call,
     * so any state a generator holds carries over between chunks.
     */
    protected WorldGenerator tallGrassGen = new WorldGenClay(4);
    protected WorldGenerator flowerGen = new WorldGenSand(7, Block.sand.blockID);
    protected WorldGenerator deadBushGen = new WorldGenSand(6, Block.gravel.blockID);
    protected WorldGenerator dirtGen = new WorldGenMinable(Block.dirt.blockID, 32);
    protected WorldGenerator gravelGen = new WorldGenMinable(Block.gravel.blockID, 32);
    protected WorldGenerator coalGen = new WorldGenMinable(Block.oreCoal.blockID, 16);
    protected WorldGenerator ironGen = new WorldGenMinable(Block.oreIron.blockID, 8);
    protected WorldGenerator goldGen = new WorldGenMinable(Block.oreGold.blockID, 8);
    protected WorldGenerator redstoneGen = new WorldGenMinable(Block.oreRedstone.blockID, 7);
    protected WorldGenerator diamondGen = new WorldGenMinable(Block.oreDiamond.blockID, 7);
    protected WorldGenerator lapisGen = new WorldGenMinable(Block.oreLapis.blockID, 6);
    protected WorldGenerator waterSpringGen = new WorldGenFlowers(Block.plantYellow.blockID);
    protected WorldGenerator lavaSpringGen = new WorldGenFlowers(Block.plantRed.blockID);
    protected WorldGenerator brownMushroomGen = new WorldGenFlowers(Block.mushroomBrown.blockID);
    protected WorldGenerator redMushroomGen = new WorldGenFlowers(Block.mushroomRed.blockID);
    protected WorldGenerator reedGen = new WorldGenReed();
    protected WorldGenerator bigMushroomSwampGen = new WorldGenBigMushroomSwamp();
    protected WorldGenerator pumpkinGen = new WorldGenPumpkin();
    protected WorldGenerator cactusGen = new WorldGenCactus();
    protected WorldGenerator waterlilyGen = new WorldGenWaterlily();
    public WorldGenerator glowMushroomGen = new WorldGenFlowers(Block.mushroomGlow.blockID);
    /**
     * Attempt counts for the loops in decorateChunk; zero skips a loop, and a negative value acts
     * like zero because each loop tests index < count.
     */
    protected int waterlilyPerChunk = 0;
    protected int treesPerChunk = 0;
    protected int waterSpringsPerChunk = 2;
    protected int grassPerChunk = 1;
    protected int cactusPerChunk = 0;
    protected int mushroomsPerChunk = 0;
    protected int pumpkinsPerChunk = 0;
    protected int cactiPerChunk = 0;
    protected int redFlowersPerChunk = 1;
    protected int yellowFlowersPerChunk = 3;
    protected int tallGrassPerChunk = 4;
    protected int reedsPerChunk = 0;
    protected int bigMushroomsSwampPerChunk = 0;
    /**
     * Gates only the two liquid-generator loops at the end of decorateChunk, not any other
     * feature.
     */
    public boolean generateDungeons = true;
    /**
     * Each attempt in this loop builds a fresh WorldGenCherryTree instead of reusing a field.
     */
    public int cherryTreesPerChunk = 0;

    public BiomeDecorator(Biome biome) {
        this.biome = biome;
    }

    /**
     * The fields are reset only after decorateChunk returns normally, so an exception thrown by a
     * generator leaves world set, and every later call then throws the same "Already decorating"
     * exception.
     */
    public void decorate(ChunkPrimer world, Random random, int chunkX, int chunkZ) {
        if (this.world != null)
            throw new RuntimeException("Already decorating!!");
        this.world = world;
        this.rand = random;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
        this.decorateChunk();
        // Clearing world re-arms the guard above; chunkX and chunkZ keep their last values.
        this.world = null;
        this.rand = null;
    }

    protected void decorateChunk() {
        // Ores run first, so they consume the earliest random values, and every later position
        // depends on how many draws they make.
        this.generateOres();
        int index;
        int coordA;
        int coordB;
        int coordC;
        int height;
        // Surface loops take y from getTopSolidOrLiquidBlock at the chosen column. generate takes
        // (x, y, z), so coordC (the height) goes in the middle and coordB (the z value) goes last.
        for(index = 0; index < this.yellowFlowersPerChunk; ++index) {
            coordA = this.chunkX + this.rand.nextInt(16) + 8;
            coordB = this.chunkZ + this.rand.nextInt(16) + 8;
            coordC = this.world.getTopSolidOrLiquidBlock(coordA, coordB);
            this.flowerGen.generate(this.world, this.rand, coordA, coordC, coordB);
        }

        for(index = 0; index < this.tallGrassPerChunk; ++index) {
            coordA = this.chunkX + this.rand.nextInt(16) + 8;
            coordB = this.chunkZ + this.rand.nextInt(16) + 8;
            coordC = this.world.getTopSolidOrLiquidBlock(coordA, coordB);
            this.tallGrassGen.generate(this.world, this.rand, coordA, coordC, coordB);
        }

        for(index = 0; index < this.redFlowersPerChunk; ++index) {
            coordA = this.chunkX + this.rand.nextInt(16) + 8;
            coordB = this.chunkZ + this.rand.nextInt(16) + 8;
            coordC = this.world.getTopSolidOrLiquidBlock(coordA, coordB);
            this.deadBushGen.generate(this.world, this.rand, coordA, coordC, coordB);
        }

        // Tree attempts get one bonus with chance 1 in 10; for example, treesPerChunk 0 still
        // gives a tree attempt in about one chunk out of ten.
        index = this.treesPerChunk;
        if(this.rand.nextInt(10) == 0)
            ++index;

        for(coordA = 0; coordA < index; ++coordA) {
            coordB = this.chunkX + this.rand.nextInt(16) + 8;
            coordC = this.chunkZ + this.rand.nextInt(16) + 8;
            // The biome picks a generator on each attempt from the shared random, and its scale is
            // reset to 1 before every use; trees are rooted at getHeightValue rather than the top
            // solid-or-liquid block.
            WorldGenerator treeGen = this.biome.getRandomTreeGenerator(this.rand);
            treeGen.setScale(1.0D, 1.0D, 1.0D);
            height = this.world.getHeightValue(coordB, coordC);
            treeGen.generate(this.world, this.rand, coordB, height, coordC);
        }

        for(index = 0; index < this.cherryTreesPerChunk; ++index) {
            coordA = this.chunkX + this.rand.nextInt(16) + 8;
            coordB = this.chunkZ + this.rand.nextInt(16) + 8;
            coordC = this.world.getHeightValue(coordA, coordB);
            WorldGenCherryTree cherryTree = new WorldGenCherryTree();
            cherryTree.generate(this.world, this.rand, coordA, coordC, coordB);
        }

        for(index = 0; index < this.reedsPerChunk; ++index) {
            coordA = this.chunkX + this.rand.nextInt(16) + 8;
            coordB = this.chunkZ + this.rand.nextInt(16) + 8;
            coordC = this.world.getHeightValue(coordA, coordB);
            this.reedGen.generate(this.world, this.rand, coordA, coordC, coordB);
        }

        for(index = 0; index < this.bigMushroomsSwampPerChunk; ++index) {
            coordA = this.chunkX + this.rand.nextInt(16) + 8;
            coordB = this.chunkZ + this.rand.nextInt(16) + 8;
            coordC = this.world.getHeightValue(coordA, coordB);
            this.bigMushroomSwampGen.generate(this.world, this.rand, coordA, coordC, coordB);
        }

        // Heights here are uniform in 0..127 rather than surface based, and each attempt can add a
        // second generator call with chance 1 in 4, so that call happens anywhere from 0 to
        // waterSpringsPerChunk times.
        for(index = 0; index < this.waterSpringsPerChunk; ++index) {
            coordA = this.chunkX + this.rand.nextInt(16) + 8;
            coordB = this.rand.nextInt(128);
            coordC = this.chunkZ + this.rand.nextInt(16) + 8;
            this.waterSpringGen.generate(this.world, this.rand, coordA, coordB, coordC);
            if(this.rand.nextInt(4) == 0) {
                coordA = this.chunkX + this.rand.nextInt(16) + 8;
                coordB = this.rand.nextInt(128);
                coordC = this.chunkZ + this.rand.nextInt(16) + 8;
                this.lavaSpringGen.generate(this.world, this.rand, coordA, coordB, coordC);
            }
        }

        for(index = 0; index < this.grassPerChunk; ++index) {
            coordA = this.chunkX + this.rand.nextInt(16) + 8;
            coordB = this.rand.nextInt(128);
            coordC = this.chunkZ + this.rand.nextInt(16) + 8;
            // The biome chooses a generator on every iteration, again from the shared random.
            this.biome.getRandomGrassGenerator(this.rand).generate(this.world, this.rand, coordA, coordB, coordC);
        }

        for(index = 0; index < this.cactusPerChunk; ++index) {
            coordA = this.chunkX + this.rand.nextInt(16) + 8;
            coordB = this.rand.nextInt(128);
            coordC = this.chunkZ + this.rand.nextInt(16) + 8;
            // This loop is driven by cactusPerChunk and constructs a new WorldGenDeadBush on every
            // attempt.
            new WorldGenDeadBush(Block.deadBush.blockID).generate(this.world, this.rand, coordA, coordB, coordC);
        }

        for(index = 0; index < this.waterlilyPerChunk; ++index) {
            coordA = this.chunkX + this.rand.nextInt(16) + 8;
            coordB = this.chunkZ + this.rand.nextInt(16) + 8;

            // move down until the block below is not air
            for(coordC = this.rand.nextInt(128); coordC > 0 && this.world.getBlockId(coordA, coordC - 1, coordB) == 0; --coordC)
                ;

            // The scan stops at y 0 or just above the first non-air block. For example, a start of
            // 70 over ground at 62 ends at 63, and a column that is air all the way down ends at
            // 0.
            this.waterlilyGen.generate(this.world, this.rand, coordA, coordC, coordB);
        }

        // Each attempt makes two separate rolls: brown at the surface height with chance 1 in 4,
        // and red at a uniform height 0..127 with chance 1 in 8. Coordinates are drawn only when a
        // roll succeeds.
        for(index = 0; index < this.mushroomsPerChunk; ++index) {
            if(this.rand.nextInt(4) == 0) {
                coordA = this.chunkX + this.rand.nextInt(16) + 8;
                coordB = this.chunkZ + this.rand.nextInt(16) + 8;
                coordC = this.world.getHeightValue(coordA, coordB);
                this.brownMushroomGen.generate(this.world, this.rand, coordA, coordC, coordB);
            }

            if(this.rand.nextInt(8) == 0) {
                coordA = this.chunkX + this.rand.nextInt(16) + 8;
                coordB = this.chunkZ + this.rand.nextInt(16) + 8;
                coordC = this.rand.nextInt(128);
                this.redMushroomGen.generate(this.world, this.rand, coordA, coordC, coordB);
            }
        }

        // These rolls are independent of mushroomsPerChunk: one extra brown try and one extra red
        // try each happen with chance 1 in 4, and one glow try with chance 1 in 16. index is
        // reused here as the x coordinate.
        if(this.rand.nextInt(4) == 0) {
            index = this.chunkX + this.rand.nextInt(16) + 8;
            coordA = this.rand.nextInt(128);
            coordB = this.chunkZ + this.rand.nextInt(16) + 8;
            this.brownMushroomGen.generate(this.world, this.rand, index, coordA, coordB);
        }

        if(this.rand.nextInt(4) == 0) {
            index = this.chunkX + this.rand.nextInt(16) + 8;
            coordA = this.rand.nextInt(128);
            coordB = this.chunkZ + this.rand.nextInt(16) + 8;
            this.redMushroomGen.generate(this.world, this.rand, index, coordA, coordB);
        }

        if(this.rand.nextInt(16) == 0) {
            index = this.chunkX + this.rand.nextInt(16) + 8;
            coordA = this.rand.nextInt(128);
            coordB = this.chunkZ + this.rand.nextInt(16) + 8;
            this.glowMushroomGen.generate(this.world, this.rand, index, coordA, coordB);
        }

        for(index = 0; index < this.pumpkinsPerChunk; ++index) {
            coordA = this.chunkX + this.rand.nextInt(16) + 8;
            coordB = this.chunkZ + this.rand.nextInt(16) + 8;
            coordC = this.rand.nextInt(128);
            this.pumpkinGen.generate(this.world, this.rand, coordA, coordC, coordB);
        }

        // Ten reed attempts happen in every chunk regardless of reedsPerChunk, at uniform heights
        // rather than at the surface.
        for(index = 0; index < 10; ++index) {
            coordA = this.chunkX + this.rand.nextInt(16) + 8;
            coordB = this.rand.nextInt(128);
            coordC = this.chunkZ + this.rand.nextInt(16) + 8;
            this.reedGen.generate(this.world, this.rand, coordA, coordB, coordC);
        }

        // Happens with chance 1 in 32 per chunk, using a new generator each time.
        if(this.rand.nextInt(32) == 0) {
            index = this.chunkX + this.rand.nextInt(16) + 8;
            coordA = this.rand.nextInt(128);
            coordB = this.chunkZ + this.rand.nextInt(16) + 8;
            WorldGenRareFeature rareFeature = new WorldGenRareFeature();
            rareFeature.generate(this.world, this.rand, index, coordA, coordB);
        }

        for(index = 0; index < this.cactiPerChunk; ++index) {
            coordA = this.chunkX + this.rand.nextInt(16) + 8;
            coordB = this.rand.nextInt(128);
            coordC = this.chunkZ + this.rand.nextInt(16) + 8;
            this.cactusGen.generate(this.world, this.rand, coordA, coordB, coordC);
        }

        // y is rand.nextInt(rand.nextInt(120) + 8): the inner bound is 8..127, so y ranges 0..126,
        // but low heights are much more likely than high ones.
        if(this.generateDungeons)
            for(index = 0; index < 50; ++index) {
                coordA = this.chunkX + this.rand.nextInt(16) + 8;
                coordB = this.rand.nextInt(this.rand.nextInt(120) + 8);
                coordC = this.chunkZ + this.rand.nextInt(16) + 8;
                new WorldGenLiquids(Block.waterMoving.blockID).generate(this.world, this.rand, coordA, coordB, coordC);
            }

        // Three nested draws skew lower still: the innermost gives 8..119, the middle gives
        // 8..126, and y ends up in 0..125. For example, an innermost draw of 0 makes the middle
        // value 8..15 and y 0..14.
        if(this.generateDungeons)
            for(index = 0; index < 20; ++index) {
                coordA = this.chunkX + this.rand.nextInt(16) + 8;
                coordB = this.rand.nextInt(this.rand.nextInt(this.rand.nextInt(112) + 8) + 8);
                coordC = this.chunkZ + this.rand.nextInt(16) + 8;
                new WorldGenLiquids(Block.lavaMoving.blockID).generate(this.world, this.rand, coordA, coordB, coordC);
            }

    }

    /**
     * Height is uniform in minY..maxY-1; maxY must exceed minY or nextInt throws
     * IllegalArgumentException. x and z have no +8 offset, unlike the surface features.
     */
    protected void generateOre(int count, WorldGenerator generator, int minY, int maxY) {
        for(int i = 0; i < count; ++i) {
            int x = this.chunkX + this.rand.nextInt(16);
            int y = this.rand.nextInt(maxY - minY) + minY;
            int z = this.chunkZ + this.rand.nextInt(16);
            generator.generate(this.world, this.rand, x, y, z);
        }

    }

    // heights cluster around centerY, spreading up to spread blocks either side
    protected void generateOreTriangle(int count, WorldGenerator generator, int centerY, int spread) {
        for(int i = 0; i < count; ++i) {
            int x = this.chunkX + this.rand.nextInt(16);
            // Summing two uniform draws gives a triangular spread. With centerY 16 and spread 16,
            // y runs 0..30 and is most often 15. spread must be positive.
            int y = this.rand.nextInt(spread) + this.rand.nextInt(spread) + (centerY - spread);
            int z = this.chunkZ + this.rand.nextInt(16);
            generator.generate(this.world, this.rand, x, y, z);
        }

    }

    /**
     * These counts and ranges are fixed here rather than read from the per-chunk fields; for
     * example, diamond gets one call at y 0..15 and gold gets two at 0..31.
     */
    protected void generateOres() {
        this.generateOre(20, this.dirtGen, 0, 128);
        this.generateOre(10, this.gravelGen, 0, 128);
        this.generateOre(20, this.coalGen, 0, 128);
        this.generateOre(20, this.ironGen, 0, 64);
        this.generateOre(2, this.goldGen, 0, 32);
        this.generateOre(8, this.redstoneGen, 0, 16);
        this.generateOre(1, this.diamondGen, 0, 16);
        this.generateOreTriangle(1, this.lapisGen, 16, 16);
    }
}
