/*
 * Sets up a treeless biome with four water springs and ten grass per chunk; each decoration pass
 * adds zero to two agm features after the parent's pass.
 */
package unnamed;

import java.util.Random;

public class BiomeGenShrubland extends abn {
    
    public BiomeGenShrubland(int biomeId) {
        super(biomeId);
        this.I.treesPerChunk = 0;
        this.I.waterSpringsPerChunk = 4;
        this.I.grassPerChunk = 10;
    }
    
    /**
     * Each call builds a new agm(0, 0).
     */
    @Override
    public li a(Random random) {
        return new agm(0, 0);
    }
    
    @Override
    public void a(xd world, Random random, int chunkX, int chunkZ) {
        // The parent decoration runs first, so the extra features are placed over its result.
        super.a(world, random, chunkX, chunkZ);
        
        // Generate shrubs
        int shrubCount = random.nextInt(3);
        for (int shrub = 0; shrub < shrubCount; ++shrub) {
            // The +8 puts x and z in the range chunkX+8 to chunkX+23, and likewise for z.
            int x = chunkX + random.nextInt(16) + 8;
            int z = chunkZ + random.nextInt(16) + 8;
            int y = world.e(x, z);
            new agm(0, 0).a(world, random, x, y, z);
        }
    }
}
