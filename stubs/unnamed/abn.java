/* Stand-in for the game's biome under its obfuscated name: decorate runs a(xd, ...), the tree choice is a(Random). Not part of the mod. */
package unnamed;

import java.util.List;
import java.util.Random;

public class abn extends Biome {
    /** The decorator. */
    protected final BiomeDecorator I = this.decorator;
    /** The creatures it spawns. */
    protected final List<bg> K = this.spawnableCreatureList;
    /** The game's tree generators: oak, big oak, birch. */
    protected final li N = tree(this.worldGeneratorTrees), O = tree(this.worldGeneratorBigTree), P = tree(this.worldGeneratorForest);

    public abn(int id) {
        super(id);
    }

    private static li tree(WorldGenerator generator) {
        return new li() {
            @Override
            public boolean a(xd world, Random random, int x, int y, int z) {
                return generator.generate(world, random, x, y, z);
            }
        };
    }

    /** A tree generator. */
    public li a(Random random) {
        return random.nextInt(10) == 0 ? this.O : this.N;
    }

    @Override
    public WorldGenerator getRandomTreeGenerator(Random random) {
        return this.a(random);
    }

    /** Decorates the chunk. */
    public void a(xd world, Random random, int x, int z) {
        super.decorate(world, random, x, z);
    }

    @Override
    public void decorate(ChunkPrimer world, Random random, int x, int z) {
        this.a((xd) world, random, x, z);
    }
}
