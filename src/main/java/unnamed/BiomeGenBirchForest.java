/*
 * Sets up a biome that adds one bg entry built from yo.class to K, sets ten trees and two grass
 * per chunk, and supplies its P tree generator from a.
 */
package unnamed;

import java.util.Random;

public class BiomeGenBirchForest extends abn {
    public BiomeGenBirchForest(int biomeId) {
        super(biomeId);
        this.K.add(new bg(yo.class, 5, 4, 4));
        this.I.treesPerChunk = 10;
        this.I.grassPerChunk = 2;
    }
    
    /**
     * Before returning P, this makes one random draw, or two when the first draw is nonzero.
     */
    @Override
    public li a(Random random) {
        // Every branch returns the same generator
        return random.nextInt(5) == 0 
            ? this.P
            : random.nextInt(10) == 0 
                ? this.P
                : this.P;
    }
}
