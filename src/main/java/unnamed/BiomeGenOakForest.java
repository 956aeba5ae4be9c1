/*
 * Sets up a biome that adds one bg entry to K, sets ten trees and two grass per chunk, and mixes
 * two tree generators.
 */
package unnamed;

import java.util.Random;

public class BiomeGenOakForest extends abn {
    public BiomeGenOakForest(int biomeId) {
        super(biomeId);
        this.K.add(new bg(yo.class, 5, 4, 4));
        this.I.treesPerChunk = 10;
        this.I.grassPerChunk = 2;
    }
    
    /**
     * O comes back only when the first draw is nonzero and the second is zero, which is 4/5 × 1/10
     * = 8% of calls.
     */
    @Override
    public li a(final Random random) {
        // Mostly N, sometimes O
        return random.nextInt(5) == 0 
            ? this.N
            : random.nextInt(10) == 0 
                ? this.O
                : this.N;
    }
}
