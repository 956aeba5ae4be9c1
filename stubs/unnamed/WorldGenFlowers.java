/*
 * Stand-in for the game's flower generator: 64 tries around the spot, each putting the plant in air
 * where it can stay (on grass or dirt). The game's other small plant generators are this one with
 * their own ground and height. Not part of the mod.
 */
package unnamed;

import java.util.Random;

public class WorldGenFlowers extends WorldGenerator {
    protected final int plantBlockId;

    public WorldGenFlowers(int plantBlockId) {
        this.plantBlockId = plantBlockId;
    }

    @Override
    public boolean generate(ChunkPrimer world, Random random, int x, int y, int z) {
        boolean placed = false;
        for (int i = 0; i < 64; ++i) {
            int px = x + random.nextInt(8) - random.nextInt(8), py = y + random.nextInt(4) - random.nextInt(4), pz = z + random.nextInt(8) - random.nextInt(8);
            if (py > 0 && py < 124 && world.getBlockId(px, py, pz) == 0 && this.canStay(world, px, py, pz)) {
                for (int height = this.height(random), dy = 0; dy < height; ++dy) {
                    world.setBlock(px, py + dy, pz, this.plantBlockId);
                }
                placed = true;
            }
        }
        return placed;
    }

    protected boolean canStay(ChunkPrimer world, int x, int y, int z) {
        int below = world.getBlockId(x, y - 1, z);
        return below == Block.grass.blockID || below == Block.dirt.blockID;
    }

    protected int height(Random random) {
        return 1;
    }
}
