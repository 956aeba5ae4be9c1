/* Stand-in for the game's cactus generator: cacti 1-3 high on sand with air on all four sides. Not part of the mod. */
package unnamed;

import java.util.Random;

public class WorldGenCactus extends WorldGenFlowers {
    public WorldGenCactus() {
        super(Block.cactus.blockID);
    }

    @Override
    protected boolean canStay(ChunkPrimer world, int x, int y, int z) {
        return world.getBlockId(x, y - 1, z) == Block.sand.blockID && world.getBlockId(x - 1, y, z) == 0 && world.getBlockId(x + 1, y, z) == 0
                && world.getBlockId(x, y, z - 1) == 0 && world.getBlockId(x, y, z + 1) == 0;
    }

    @Override
    protected int height(Random random) {
        return 1 + random.nextInt(3);
    }
}
