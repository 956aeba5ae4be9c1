package unnamed;

import java.util.List;
import java.util.Random;

public class FlatChunkProvider implements ChunkProvider {

    private ChunkPrimer world;
    private Random rand;
    private final boolean generateStructures;
    private VillageGenerator structureGen;

    public FlatChunkProvider(ChunkPrimer world, long seed, boolean generatestructures)
    {
        structureGen = new VillageGenerator(1);
        this.world = world;
        generateStructures = generatestructures;
        rand = new Random(seed);
    }

    // layer 0 bedrock, layers 1-2 dirt, layer 3 grass, air above
    private void generate(short[] blocks)
    {
        int height = blocks.length / 256;

        for(int x = 0; x < 16; ++x) {
            for(int z = 0; z < 16; ++z) {
                for(int y = 0; y < height; ++y)
                {
                    int block = 0;

                    if(y == 0)
                        block = Block.bedrock.blockID;
                    else if(y <= 2)
                        block = Block.dirt.blockID;
                    else if(y == 3)
                        block = Block.grass.blockID;

                    blocks[x << 11 | z << 7 | y] = (short)(byte)block;
                }
            }
        }
    }

    public Chunk loadChunk(int i, int j)
    {
        return provideChunk(i, j);
    }

    @Override
    public Chunk provideChunk(int i, int j)
    {
        short[] yay = new short[32768];
        generate(yay);

        Chunk chunk = new Chunk(world, yay, i, j);

        if(generateStructures)
            structureGen.generate(this, world, i, j, yay);

        Biome[] biomes = world.getBiomeProvider().getBiomes(null, i * 16, j * 16, 16, 16);
        byte[] biomeArray = chunk.getBiomeArray();

        for(int ij = 0; ij < biomeArray.length; ++ij)
            biomeArray[ij] = (byte)biomes[ij].biomeID;

        chunk.generateSkylightMap();
        return chunk;
    }

    @Override
    public boolean canGenerateAt(int i, int j)
    {
        return true;
    }

    @Override
    public void populate(ChunkProvider provider, int i, int j)
    {
        rand.setSeed(world.getSeed());
        long xMultiplier = (rand.nextLong() / 2L) * 2L + 1L;
        long zMultiplier = (rand.nextLong() / 2L) * 2L + 1L;
        long chunkSeed = (long)i * xMultiplier + (long)j * zMultiplier ^ world.getSeed();
        rand.setSeed(chunkSeed);

        if(generateStructures)
            structureGen.generateStructuresInChunk(world, rand, i, j);
    }

    @Override
    public boolean saveChunks(boolean saveAll, ProgressUpdate progress) {
        return true;
    }

    @Override
    public boolean isSaveDisabled() {
        return false;
    }

    @Override
    public boolean canSave() {
        return true;
    }

    @Override
    public String getName() {
        return "FlatLevelSource";
    }

    @Override
    public List getMobsAt(CreatureType creatureType, int x, int y, int z) {
        Biome biome = world.getBiome(x, z);
        return biome == null ? null : biome.getSpawnableList(creatureType);
    }

    @Override
    public BlockPosition findNearestStructure(ChunkPrimer worldObj, String name, int x, int y, int z) {
        return null;
    }

}
