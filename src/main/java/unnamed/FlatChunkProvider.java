/*
 * Generates flat chunks. provideChunk fills a 32768-entry block array with a four-layer floor and
 * wraps it in a Chunk. It then optionally lets the village generator write into the same array,
 * copies biome ids and builds the sky light map. populate derives a per-chunk seed from the world
 * seed and the chunk coordinates, then runs structure population on the shared Random. The save
 * methods return fixed values without writing anything.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class FlatChunkProvider implements ChunkProvider {

    private ChunkPrimer world;
    private Random rand;
    private final boolean generateStructures;
    private VillageGenerator structureGen;

    public FlatChunkProvider(ChunkPrimer world, long seed, boolean generateStructures)
    {
        structureGen = new VillageGenerator(1);
        this.world = world;
        this.generateStructures = generateStructures;
        rand = new Random(seed);
    }

    // layer 0 bedrock, layers 1-2 dirt, layer 3 grass, air above
    private void generate(short[] blocks)
    {
        // Height comes from the array length: 32768 / 256 = 128 layers.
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

                    // y varies fastest; for example, x=1, z=2, y=3 maps to 2048 + 256 + 3 = 2307.
                    // Each id is narrowed to byte before being stored as a short.
                    blocks[x << 11 | z << 7 | y] = (short)(byte)block;
                }
            }
        }
    }

    public Chunk loadChunk(int chunkX, int chunkZ)
    {
        return provideChunk(chunkX, chunkZ);
    }

    @Override
    public Chunk provideChunk(int chunkX, int chunkZ)
    {
        short[] blocks = new short[32768];
        generate(blocks);

        Chunk chunk = new Chunk(world, blocks, chunkX, chunkZ);

        // Structure generation runs after the Chunk has been constructed from the same array.
        if(generateStructures)
            structureGen.generate(this, world, chunkX, chunkZ, blocks);

        // Biomes are requested for the 16x16 block area starting at chunkX*16, chunkZ*16, and each
        // entry is copied as a byte id. The loop needs getBiomes to return at least as many
        // entries as the chunk's biome array.
        Biome[] biomes = world.getBiomeProvider().getBiomes(null, chunkX * 16, chunkZ * 16, 16, 16);
        byte[] biomeArray = chunk.getBiomeArray();

        for(int i = 0; i < biomeArray.length; ++i)
            biomeArray[i] = (byte)biomes[i].biomeID;

        chunk.generateSkylightMap();
        return chunk;
    }

    @Override
    public boolean canGenerateAt(int chunkX, int chunkZ)
    {
        return true;
    }

    @Override
    public void populate(ChunkProvider provider, int chunkX, int chunkZ)
    {
        rand.setSeed(world.getSeed());
        // (n/2)*2+1 makes each multiplier odd; for example, n = 10 gives 11 and n = -7 gives -5.
        // Because + binds tighter than ^, the chunk seed is (x*a + z*b) XOR the world seed.
        long xMultiplier = (rand.nextLong() / 2L) * 2L + 1L;
        long zMultiplier = (rand.nextLong() / 2L) * 2L + 1L;
        long chunkSeed = (long)chunkX * xMultiplier + (long)chunkZ * zMultiplier ^ world.getSeed();
        rand.setSeed(chunkSeed);

        if(generateStructures)
            structureGen.generateStructuresInChunk(world, rand, chunkX, chunkZ);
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
        // Returns null when the world reports no biome at that column.
        return biome == null ? null : biome.getSpawnableList(creatureType);
    }

    @Override
    public BlockPosition findNearestStructure(ChunkPrimer worldObj, String name, int x, int y, int z) {
        // No structure search is done, so the result is always null.
        return null;
    }

}
