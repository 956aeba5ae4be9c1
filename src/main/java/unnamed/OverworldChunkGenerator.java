/*
 * Produces overworld chunks from the world seed. Terrain is first set on a coarse 5×17×5 grid of
 * density values taken from several noise layers and a blend of nearby biome heights. The grid is
 * interpolated to a 16×16×128 block array of stone, water and air. Biome surface layers and
 * bedrock come next, then caves, ravines and, if enabled, mineshafts and villages. populate()
 * later adds lakes, dungeons, biome decoration, creatures, ice and snow. The shared rand is
 * reseeded before each chunk and each population pass, so the exact order of its calls fixes the
 * resulting terrain.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class OverworldChunkGenerator implements ChunkProvider
{
    /** RNG. */
    private Random rand;

    /**
     * All noise generators draw from the same seeded rand in the constructor, so their
     * construction order decides each one's permutation; reordering them changes every world
     * produced from a given seed.
     */
    private OctaveNoiseGenerator minNoise;
    private OctaveNoiseGenerator maxNoise;
    private OctaveNoiseGenerator mainNoise;
    private OctaveNoiseGenerator surfaceNoise;
    public OctaveNoiseGenerator scaleNoise;
    public OctaveNoiseGenerator depthNoise;
    public OctaveNoiseGenerator sandNoise;

    /** Reference to the World object. */
    private ChunkPrimer world;

    /** is the map features (mineshafts and villages) generation enabled */
    private final boolean mapFeaturesEnabled;

    /**
     * Reused buffer of lattice densities, laid out as ((x * 5) + z) * 17 + y for one chunk.
     */
    private double[] noiseArray;

    /**
     * Holds the noise used to vary the depth of the surface layer
     */
    private double[] noiseBuffer = new double[256];

    private MapGenBase caveGenerator = new CaveGenerator();

    /** Holds Stronghold Generator */
    private StrongholdGenerator strongholdGenerator = new StrongholdGenerator();

    /** Holds Village Generator */
    private VillageGenerator villageGenerator = new VillageGenerator(0);

    /** Holds Mineshaft Generator */
    private MineshaftGenerator mineshaftGenerator = new MineshaftGenerator();
    private MapGenBase ravineGenerator = new RavineGenerator();

    /** The biomes that are used to generate the chunk */
    private Biome[] biomeBlocks;
    /**
     * Per-chunk noise buffers that generateNoiseArray refills on every call: stretchNoise picks
     * the blend, lowNoise and highNoise are the two densities it blends, and highBiomeNoise feeds
     * the depth term.
     */
    double[] stretchNoise;
    double[] lowNoise;
    double[] highNoise;
    double[] lowBiomeNoise;
    double[] highBiomeNoise;
    /**
     * 5×5 falloff weights for biome height averaging, built lazily on the first generateNoiseArray
     * call.
     */
    float[] biomeWeights;
    int[][] biomeMap = new int[32][32];

    public OverworldChunkGenerator(ChunkPrimer world, long seed, boolean mapFeaturesEnabled)
    {
        this.world = world;
        this.mapFeaturesEnabled = mapFeaturesEnabled;
        this.rand = new Random(seed);
        this.minNoise = new OctaveNoiseGenerator(this.rand, 16);
        this.maxNoise = new OctaveNoiseGenerator(this.rand, 16);
        this.mainNoise = new OctaveNoiseGenerator(this.rand, 8);
        this.surfaceNoise = new OctaveNoiseGenerator(this.rand, 4);
        this.scaleNoise = new OctaveNoiseGenerator(this.rand, 10);
        this.depthNoise = new OctaveNoiseGenerator(this.rand, 16);
        this.sandNoise = new OctaveNoiseGenerator(this.rand, 8);
    }

    public void generateTerrain(int chunkX, int chunkZ, short[] blocks)
    {
        // the Far Lands terrain type moves every chunk outside the spawn area far away from the origin
        if (world.getWorldInfo().getTerrainType() == TerrainType.FARLANDS) {
            // Each axis is shifted on its own: coordinates from -4 to 4 stay put, and anything
            // beyond them is pushed further out by the same constant, so nearby chunks keep normal
            // terrain.
            if (chunkX > 4) {
                chunkX += 784426;
            }
            if (chunkX < -4) {
                chunkX -= 784426;
            }
            if (chunkZ > 4) {
                chunkZ += 784426;
            }
            if (chunkZ < -4) {
                chunkZ -= 784426;
            }
        }

        // Each horizontal cell covers 4 blocks and each vertical cell covers 8, so 4×16 cells span
        // 16×128 blocks. The lattice needs one more sample per axis than there are cells (5, 17,
        // 5).
        byte cellsPerAxis = 4;
        byte verticalCells = 16;
        byte seaLevel = 63;
        int noiseSizeX = cellsPerAxis + 1;
        byte noiseSizeY = 17;
        int noiseSizeZ = cellsPerAxis + 1;
        // Fetches a 10×10 grid at generation scale, starting two cells before the chunk, so every
        // one of the 5×5 lattice points has a 2-cell biome neighbourhood. provideChunk later
        // replaces this array with block-scale biomes.
        this.biomeBlocks = this.world.getBiomeProvider().getBiomesForGeneration(this.biomeBlocks, chunkX * 4 - 2, chunkZ * 4 - 2, noiseSizeX + 5, noiseSizeZ + 5);
        this.noiseArray = this.generateNoiseArray(this.noiseArray, chunkX * cellsPerAxis, 0, chunkZ * cellsPerAxis, noiseSizeX, noiseSizeY, noiseSizeZ);

        for (int cellX = 0; cellX < cellsPerAxis; ++cellX)
        {
            for (int cellZ = 0; cellZ < cellsPerAxis; ++cellZ)
            {
                for (int cellY = 0; cellY < verticalCells; ++cellY)
                {
                    // Trilinear interpolation: each cell's eight corner densities are stepped
                    // linearly over 8 block layers in y, 4 in x and 4 in z.
                    double yStep = 0.125D;
                    double corner00 = this.noiseArray[((cellX + 0) * noiseSizeZ + cellZ + 0) * noiseSizeY + cellY + 0];
                    double corner01 = this.noiseArray[((cellX + 0) * noiseSizeZ + cellZ + 1) * noiseSizeY + cellY + 0];
                    double corner10 = this.noiseArray[((cellX + 1) * noiseSizeZ + cellZ + 0) * noiseSizeY + cellY + 0];
                    double corner11 = this.noiseArray[((cellX + 1) * noiseSizeZ + cellZ + 1) * noiseSizeY + cellY + 0];
                    double corner00Step = (this.noiseArray[((cellX + 0) * noiseSizeZ + cellZ + 0) * noiseSizeY + cellY + 1] - corner00) * yStep;
                    double corner01Step = (this.noiseArray[((cellX + 0) * noiseSizeZ + cellZ + 1) * noiseSizeY + cellY + 1] - corner01) * yStep;
                    double corner10Step = (this.noiseArray[((cellX + 1) * noiseSizeZ + cellZ + 0) * noiseSizeY + cellY + 1] - corner10) * yStep;
                    double corner11Step = (this.noiseArray[((cellX + 1) * noiseSizeZ + cellZ + 1) * noiseSizeY + cellY + 1] - corner11) * yStep;

                    for (int subY = 0; subY < 8; ++subY)
                    {
                        double xStep = 0.25D;
                        double edge0 = corner00;
                        double edge1 = corner01;
                        double edge0Step = (corner10 - corner00) * xStep;
                        double edge1Step = (corner11 - corner01) * xStep;

                        for (int subX = 0; subX < 4; ++subX)
                        {
                            // The block index packs x << 11 | z << 7 | y, giving 16 × 16 × 128 =
                            // 32768 entries. Example: cellX 2, subX 1, cellZ 1, cellY 3 and subY 2
                            // give x 9, z 4 and y 26, which is 18432 | 512 | 26 = 18970.
                            int index = subX + cellX * 4 << 11 | cellZ * 4 << 7 | cellY * 8 + subY;
                            short indexStep = 128;
                            // Both the index and the density start one step back and are advanced
                            // before each use, so the first write hits z = cellZ * 4 with density
                            // edge0; each +128 step moves z by one.
                            int blockIndex = index - indexStep;
                            double densityStep = (edge1 - edge0) * 0.25D;
                            double density = edge0 - densityStep;

                            for (int subZ = 0; subZ < 4; ++subZ)
                            {
                                // Positive density becomes stone; otherwise the cell is water
                                // below y 63 and air above, which fixes the sea level.
                                if ((density += densityStep) > 0.0D)
                                {
                                    blocks[blockIndex += indexStep] = (short) Block.stone.blockID;
                                }
                                else if (cellY * 8 + subY < seaLevel)
                                {
                                    blocks[blockIndex += indexStep] = (short) Block.water.blockID;
                                }
                                else
                                {
                                    blocks[blockIndex += indexStep] = 0;
                                }
                            }

                            edge0 += edge0Step;
                            edge1 += edge1Step;
                        }

                        corner00 += corner00Step;
                        corner01 += corner01Step;
                        corner10 += corner10Step;
                        corner11 += corner11Step;
                    }
                }
            }
        }
    }

    public void replaceBlocksForBiome(int chunkX, int chunkZ, short[] blocks, Biome[] biomes)
    {
        byte seaLevel = 63;
        double noiseScale = 0.03125D;
        // Samples one noise value per column at a frequency of 1/16, which sets how deep the biome
        // surface layers go.
        this.noiseBuffer = this.surfaceNoise.generateNoise(this.noiseBuffer, chunkX * 16, chunkZ * 16, 0, 16, 16, 1, noiseScale * 2.0D, noiseScale * 2.0D, noiseScale * 2.0D);

        for (int localZ = 0; localZ < 16; ++localZ)
        {
            for (int localX = 0; localX < 16; ++localX)
            {
                Biome biome = biomes[localX + localZ * 16];
                float temperature = biome.getTemperature();
                // The depth is roughly 3 plus noise/3 plus a small random jitter, truncated.
                // Example: noise 1.5 gives 0.5 + 3 + up to 0.25, which truncates to 3, so the
                // surface block is followed by 3 filler blocks.
                int surfaceDepth = (int) (this.noiseBuffer[localZ + localX * 16] / 3.0D + 3.0D + this.rand.nextDouble() * 0.25D);
                int remainingDepth = -1;
                short topBlock = (short) biome.topBlock;
                short fillerBlock = (short) biome.fillerBlock;

                for (int y = 127; y >= 0; --y)
                {
                    // Matches the x << 11 | z << 7 | y layout that generateTerrain writes.
                    int index = (localX * 16 + localZ) * 128 + y;

                    // y 0 always becomes bedrock, and each y up to 4 does so with falling odds (y
                    // 4 only when nextInt(5) returns 4). One random draw is made for every y, so
                    // the scan order also fixes the rand sequence.
                    if (y <= this.rand.nextInt(5))
                    {
                        blocks[index] = (short) Block.bedrock.blockID;
                    }
                    else
                    {
                        short blockId = blocks[index];

                        // Air ends the current surface, so the next stone found below it starts a
                        // fresh top layer, as under overhangs or at cave ceilings. Other non-stone
                        // blocks such as water neither reset nor count.
                        if (blockId == 0)
                        {
                            remainingDepth = -1;
                        }
                        else if (blockId == Block.stone.blockID)
                        {
                            // These biomes first turn every stone block into their own rock; the
                            // surface logic below may then overwrite it, so their rock only shows
                            // below the filler layers.
                            if (biome == Biome.desertBiome)
                            {
                                blocks[index] = (short) Block.desertstone.blockID;
                            }
                            if (biome == Biome.desertHillsBiome)
                            {
                                blocks[index] = (short) Block.desertstone.blockID;
                            }
                            if (biome == Biome.nephriteBiome)
                            {
                                blocks[index] = (short) Block.nephrite.blockID;
                            }
                            // -1 marks the first stone below air, where the surface block goes.
                            if (remainingDepth == -1)
                            {
                                // A depth of zero or less exposes bare stone with no top block.
                                // Inside the band y 59..64 the biome's own blocks are restored;
                                // the choice otherwise carries over to later surfaces in the same
                                // column.
                                if (surfaceDepth <= 0)
                                {
                                    topBlock = 0;
                                    fillerBlock = (short) Block.stone.blockID;
                                }
                                else if (y >= seaLevel - 4 && y <= seaLevel + 1)
                                {
                                    topBlock = (short) biome.topBlock;
                                    fillerBlock = (short) biome.fillerBlock;
                                }

                                // A surface with no top block below sea level is capped with ice
                                // in cold biomes (temperature under 0.15) and with water
                                // elsewhere.
                                if (y < seaLevel && topBlock == 0)
                                {
                                    if (temperature < 0.15F)
                                    {
                                        topBlock = (short) Block.ice.blockID;
                                    }
                                    else
                                    {
                                        topBlock = (short) Block.water.blockID;
                                    }
                                }

                                remainingDepth = surfaceDepth;

                                // Surfaces at y 62 or higher get the top block; deeper ones start
                                // straight with filler, as on sea floors.
                                if (y >= seaLevel - 1)
                                {
                                    blocks[index] = topBlock;
                                }
                                else
                                {
                                    blocks[index] = fillerBlock;
                                }
                            }
                            else if (remainingDepth > 0)
                            {
                                --remainingDepth;
                                blocks[index] = fillerBlock;

                                // Once a sand filler runs out, 0 to 3 more layers of smooth
                                // sandstone are added beneath it.
                                if (remainingDepth == 0 && fillerBlock == Block.sand.blockID)
                                {
                                    remainingDepth = this.rand.nextInt(4);
                                    fillerBlock = (short) Block.smoothSandStone.blockID;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * loads or generates the chunk at the chunk location specified
     */
    public Chunk getChunk(int chunkX, int chunkZ)
    {
        return this.provideChunk(chunkX, chunkZ);
    }

    /**
     * Generates all the blocks for the specified chunk from the map seed and chunk seed
     */
    @Override
    public Chunk provideChunk(int chunkX, int chunkZ)
    {
        // Reseeding from the chunk coordinates alone makes the surface jitter and bedrock pattern
        // the same whatever order the chunks are built in.
        this.rand.setSeed((long) chunkX * 341873128712L + (long) chunkZ * 132897987541L);
        short[] blocks = new short[32768];
        this.generateTerrain(chunkX, chunkZ, blocks);
        // Replaces the generation-scale biome grid with one biome per block column (16×16), which
        // the surface pass and the chunk's biome array both read.
        this.biomeBlocks = this.world.getBiomeProvider().getBiomes(this.biomeBlocks, chunkX * 16, chunkZ * 16, 16, 16);
        this.replaceBlocksForBiome(chunkX, chunkZ, blocks, this.biomeBlocks);
        // The carvers run after the surface pass, so caves and ravines cut through the finished
        // top and filler layers.
        this.caveGenerator.generate(this, this.world, chunkX, chunkZ, blocks);
        this.ravineGenerator.generate(this, this.world, chunkX, chunkZ, blocks);

        if (this.mapFeaturesEnabled)
        {
            this.mineshaftGenerator.generate(this, this.world, chunkX, chunkZ, blocks);
            this.villageGenerator.generate(this, this.world, chunkX, chunkZ, blocks);
        }

        Chunk chunk = new Chunk(this.world, blocks, chunkX, chunkZ);
        byte[] biomeArray = chunk.getBiomeArray();

        // Copies each column's biome id into the chunk, entry i taken from biomeBlocks[i].
        for (int i = 0; i < biomeArray.length; ++i)
        {
            biomeArray[i] = (byte) this.biomeBlocks[i].biomeID;
        }

        chunk.generateSkylightMap();
        return chunk;
    }

    private double[] generateNoiseArray(double[] noise, int x, int y, int z, int sizeX, int sizeY, int sizeZ)
    {
        // A null buffer is allocated at sizeX × sizeY × sizeZ; a passed-in buffer is reused and
        // must be at least that large.
        if (noise == null)
        {
            noise = new double[sizeX * sizeY * sizeZ];
        }

        if (this.biomeWeights == null)
        {
            this.biomeWeights = new float[25];

            for (int offX = -2; offX <= 2; ++offX)
            {
                for (int offZ = -2; offZ <= 2; ++offZ)
                {
                    // The weight is 10 / sqrt(d² + 0.2), where d² is the squared offset: about
                    // 22.36 at the centre, 9.13 one step away and 3.49 at a diagonal corner two
                    // steps away.
                    float weight = 10.0F / MathHelper.sqrt((float)(offX * offX + offZ * offZ) + 0.2F);
                    this.biomeWeights[offX + 2 + (offZ + 2) * 5] = weight;
                }
            }
        }

        double horizontalScale = 684.412D;
        double verticalScale = 684.412D;
        this.lowBiomeNoise = this.scaleNoise.generateNoise2D(this.lowBiomeNoise, x, z, sizeX, sizeZ, 1.121D, 1.121D, 0.5D);
        this.highBiomeNoise = this.depthNoise.generateNoise2D(this.highBiomeNoise, x, z, sizeX, sizeZ, 200.0D, 200.0D, 0.5D);
        // The blend noise uses much finer coordinates than the two density noises: 684.412 / 80 ≈
        // 8.56 horizontally and 684.412 / 160 ≈ 4.28 vertically.
        this.stretchNoise = this.mainNoise.generateNoise(this.stretchNoise, x, y, z, sizeX, sizeY, sizeZ, horizontalScale / 80.0D, verticalScale / 160.0D, horizontalScale / 80.0D);
        this.lowNoise = this.minNoise.generateNoise(this.lowNoise, x, y, z, sizeX, sizeY, sizeZ, horizontalScale, verticalScale, horizontalScale);
        this.highNoise = this.maxNoise.generateNoise(this.highNoise, x, y, z, sizeX, sizeY, sizeZ, horizontalScale, verticalScale, horizontalScale);
        int noiseIndex = 0;
        int depthIndex = 0;

        for (int ix = 0; ix < sizeX; ++ix)
        {
            for (int iz = 0; iz < sizeZ; ++iz)
            {
                float maxHeightSum = 0.0F;
                float minHeightSum = 0.0F;
                float weightSum = 0.0F;
                byte radius = 2;
                float averageMaxHeight;
                float averageMinHeight;

                // With no biome grid, fixed heights are used (min 0.1, max 0.2).
                if (this.biomeBlocks == null)
                {
                    averageMinHeight = 0.1F;
                    averageMaxHeight = 0.2F;
                }
                else
                {
                    // The +2 offset skips the grid's margin; with the 10-wide grid from
                    // generateTerrain, every neighbour index stays within 0..8 on both axes.
                    Biome centerBiome = this.biomeBlocks[ix + 2 + (iz + 2) * (sizeX + 5)];

                    for (int dx = -radius; dx <= radius; ++dx)
                    {
                        for (int dz = -radius; dz <= radius; ++dz)
                        {
                            int index = ix + dx + 2 + (iz + dz + 2) * (sizeX + 5);

                            if (index >= 0 && index < this.biomeBlocks.length)
                            {
                                Biome biome = this.biomeBlocks[index];
                                float minHeight = biome.minHeight;
                                float maxHeight = biome.maxHeight;
                                // Biomes with a higher base height count for less; any neighbour
                                // that stands higher than the centre biome is halved again, so
                                // high ground spreads less into low ground.
                                float biomeWeight = this.biomeWeights[dx + 2 + (dz + 2) * 5] / (minHeight + 2.0F);

                                if (biome.minHeight > centerBiome.minHeight)
                                {
                                    biomeWeight /= 2.0F;
                                }

                                maxHeightSum += maxHeight * biomeWeight;
                                minHeightSum += minHeight * biomeWeight;
                                weightSum += biomeWeight;
                            }
                        }
                    }

                    averageMaxHeight = maxHeightSum / weightSum;
                    averageMinHeight = minHeightSum / weightSum;

                    // A negative average base height, as under water, is doubled while the
                    // variation is halved, which deepens and flattens those areas.
                    if (averageMinHeight < 0.0F)
                    {
                        averageMinHeight *= 2.0F;
                        averageMaxHeight *= 0.5F;
                    }
                }

                // scale sets how strongly the height falloff works, and heightOffset shifts the
                // ground level. Example: min 0.1 and max 0.3 give a scale of 0.37 and an offset of
                // (0.4 - 1) / 8 = -0.075.
                float scale = averageMaxHeight * 0.9F + 0.1F;
                float heightOffset = (averageMinHeight * 4.0F - 1.0F) / 8.0F;
                // Negative raw values are folded to positive at 30%, then mapped by *3 - 2.
                // Negative results are halved, clamped at -1 and divided by 2.8, landing in
                // [-0.357, 0). Positive ones are clamped at 1 and divided by 8, landing in (0,
                // 0.125]. Example: 9000 gives 1.125, then 1.375, clamped to 1, then 0.125.
                double depth = this.highBiomeNoise[depthIndex] / 8000.0D;

                if (depth < 0.0D)
                {
                    depth = -depth * 0.3D;
                }

                depth = depth * 3.0D - 2.0D;

                if (depth < 0.0D)
                {
                    depth /= 2.0D;

                    if (depth < -1.0D)
                    {
                        depth = -1.0D;
                    }

                    depth /= 1.4D;
                    depth /= 2.0D;
                }
                else
                {
                    if (depth > 1.0D)
                    {
                        depth = 1.0D;
                    }

                    depth /= 8.0D;
                }

                // Advances once per x,z column, in the same x-then-z order as the 3D samples.
                ++depthIndex;
                double density;

                for (int iy = 0; iy < sizeY; ++iy)
                {
                    density = 0.0D;
                    // The ground centre is sizeY / 1.8 + (heightOffset + 0.2 * depth) * sizeY / 4,
                    // about 9.44 - 0.32 = 9.13 with the example above. The falloff is (iy -
                    // centre) * 6 / scale, so each step of distance costs more density when the
                    // scale is small.
                    double falloff = ((double) iy - ((double) sizeY / 1.8D + ((double) heightOffset + depth * 0.2D) * (double) sizeY / 16.0D * 4.0D)) * 12.0D * 128.0D / 256.0D / (double) scale;

                    // Layers below the centre come out negative, and making them four times larger
                    // raises their density sharply, so the low layers turn solid quickly.
                    if (falloff < 0.0D)
                    {
                        falloff *= 4.0D;
                    }

                    double low = this.lowNoise[noiseIndex] / 512.0D;
                    double high = this.highNoise[noiseIndex] / 512.0D;
                    // Maps the blend noise to roughly 0..1 and uses it outside that range to pick
                    // lowNoise or highNoise outright; inside it, the two are mixed linearly.
                    double blend = (this.stretchNoise[noiseIndex] / 10.0D + 1.0D) / 2.0D;

                    if (blend < 0.0D)
                    {
                        density = low;
                    }
                    else if (blend > 1.0D)
                    {
                        density = high;
                    }
                    else
                    {
                        density = low + (high - low) * blend;
                    }

                    density -= falloff;
                    double topFactor;

                    // With 17 samples only the top one (iy 16) qualifies. It keeps 2/3 of its
                    // density and adds -10/3, so the top of the world tends toward air.
                    if (iy > sizeY - 2)
                    {
                        topFactor = (float) (iy - (sizeY - 2)) / 3.0F;
                        density = density * (1.0D - topFactor) - 10.0D * topFactor;
                    }

                    noise[noiseIndex] = density;
                    ++noiseIndex;
                }
            }
        }

        return noise;
    }

    @Override
    public boolean canGenerateAt(int x, int z)
    {
        return true;
    }

    /**
     * Populates chunk with ores etc etc
     */
    @Override
    public void populate(ChunkProvider provider, int chunkX, int chunkZ)
    {
        // Falling blocks are set to settle at once while features are placed, and the flag is
        // cleared again at the end of population.
        BlockSand.fallInstantly = true;
        int blockX = chunkX * 16;
        int blockZ = chunkZ * 16;
        // Samples the biome at the corner shared by the four chunks around the populated area,
        // which spans block offsets 8..23.
        Biome biome = this.world.getBiome(blockX + 16, blockZ + 16);
        this.rand.setSeed(this.world.getSeed());
        // The division and +1 force both multipliers to be odd, so mixing them with the chunk
        // coordinates and XORing with the world seed gives a distinct seed for each chunk.
        long seedX = this.rand.nextLong() / 2L * 2L + 1L;
        long seedZ = this.rand.nextLong() / 2L * 2L + 1L;
        this.rand.setSeed((long) chunkX * seedX + (long) chunkZ * seedZ ^ this.world.getSeed());
        boolean villageGenerated = false;

        if (this.mapFeaturesEnabled)
        {
            this.mineshaftGenerator.generateStructuresInChunk(this.world, this.rand, chunkX, chunkZ);
            villageGenerated = this.villageGenerator.generateStructuresInChunk(this.world, this.rand, chunkX, chunkZ);
        }

        // A generated village rules out both lakes for this chunk; otherwise a water lake comes
        // with odds of 1 in 4.
        if (!villageGenerated && this.rand.nextInt(4) == 0)
        {
            int lakeX = blockX + this.rand.nextInt(16) + 8;
            int lakeY = this.rand.nextInt(128);
            int lakeZ = blockZ + this.rand.nextInt(16) + 8;
            (new LakeGenerator(Block.water.blockID)).generate(this.world, this.rand, lakeX, lakeY, lakeZ);
        }

        if (!villageGenerated && this.rand.nextInt(8) == 0)
        {
            int lakeX = blockX + this.rand.nextInt(16) + 8;
            // Nesting the random bounds biases lava lakes toward low y; those at y 63 or above are
            // kept only 1 time in 10.
            int lakeY = this.rand.nextInt(this.rand.nextInt(120) + 8);
            int lakeZ = blockZ + this.rand.nextInt(16) + 8;

            if (lakeY < 63 || this.rand.nextInt(10) == 0)
            {
                (new LakeGenerator(Block.lava.blockID)).generate(this.world, this.rand, lakeX, lakeY, lakeZ);
            }
        }

        // Eight dungeon placements are tried at random points in the populated area.
        for (int attempt = 0; attempt < 8; ++attempt)
        {
            int dungeonX = blockX + this.rand.nextInt(16) + 8;
            int dungeonY = this.rand.nextInt(128);
            int dungeonZ = blockZ + this.rand.nextInt(16) + 8;

            (new DungeonGenerator()).generate(this.world, this.rand, dungeonX, dungeonY, dungeonZ);
        }

        biome.decorate(this.world, this.rand, blockX, blockZ);
        MobSpawner.spawnInitialCreatures(this.world, biome, blockX + 8, blockZ + 8, 16, 16, this.rand);

        // Moves the origin to the populated area's corner so the ice and snow pass covers the same
        // 16×16 region as the decorations.
        blockX += 8;
        blockZ += 8;

        for (int dx = 0; dx < 16; ++dx)
        {
            for (int dz = 0; dz < 16; ++dz)
            {
                // Freezing is tested on the block just below the precipitation height, and snow is
                // tested at the height itself.
                int height = this.world.getPrecipitationHeight(blockX + dx, blockZ + dz);

                if (this.world.canFreezeAt(dx + blockX, height - 1, dz + blockZ))
                {
                    this.world.setBlock(dx + blockX, height - 1, dz + blockZ, Block.ice.blockID);
                }

                if (this.world.canSnowAt(dx + blockX, height, dz + blockZ))
                {
                    this.world.setBlock(dx + blockX, height, dz + blockZ, Block.snow.blockID);
                }
            }
        }

        BlockSand.fallInstantly = false;
    }

    @Override
    public boolean saveChunks(boolean saveAll, ProgressUpdate progress)
    {
        return true;
    }

    @Override
    public boolean isSaveDisabled()
    {
        return false;
    }

    /**
     * Returns if this chunk provider supports saving.
     */
    @Override
    public boolean canSave()
    {
        return true;
    }

    /**
     * Converts the instance data to a readable string.
     */
    @Override
    public String getName()
    {
        // A fixed name string that identifies this generator type.
        return "RandomLevelSource";
    }

    /**
     * Returns a list of creatures of the specified type that can spawn at the given location.
     */
    @Override
    public List getMobsAt(CreatureType creatureType, int x, int y, int z)
    {
        Biome biome = this.world.getBiome(x, z);
        // Returns null instead of a list when no biome is found at that column.
        return biome == null ? null : biome.getSpawnableList(creatureType);
    }

    @Override
    public BlockPosition findNearestStructure(ChunkPrimer world, String structureName, int x, int y, int z)
    {
        // Only the name "Stronghold" is answered here; any other name, or a missing stronghold
        // generator, yields null.
        return "Stronghold".equals(structureName) && this.strongholdGenerator != null ? this.strongholdGenerator.findNearest(world, x, y, z) : null;
    }
}
