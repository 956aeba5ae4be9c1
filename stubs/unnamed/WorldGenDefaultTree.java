/*
 * Stand-in for the game's tree generator: a plain tree, a trunk of logs (1x1, or 2x2 for the huge
 * tree) on grass or dirt and a blob of leaves around its top, placed only where it has room. The
 * game's other tree generators are this one with their own sizes and wood. Not part of the mod.
 */
package unnamed;

import java.util.Random;

public class WorldGenDefaultTree extends WorldGenerator {
    private final int minHeight;
    private final int woodMetadata;
    private final int leavesMetadata;
    protected int trunkWidth = 1;

    public WorldGenDefaultTree(boolean notify) {
        this(notify, 4, 0, 0, false);
    }

    public WorldGenDefaultTree(boolean notify, int minHeight, int woodMetadata, int leavesMetadata, boolean vines) {
        super(notify);
        this.minHeight = minHeight;
        this.woodMetadata = woodMetadata;
        this.leavesMetadata = leavesMetadata;
    }

    @Override
    public boolean generate(ChunkPrimer world, Random random, int x, int y, int z) {
        int height = this.minHeight + random.nextInt(3);
        if (y < 1 || y + height + 1 >= 128) {
            return false;
        }
        for (int dx = -2; dx < this.trunkWidth + 2; ++dx) {
            for (int dz = -2; dz < this.trunkWidth + 2; ++dz) {
                boolean trunk = dx >= 0 && dz >= 0 && dx < this.trunkWidth && dz < this.trunkWidth;
                if (trunk) {
                    int below = world.getBlockId(x + dx, y - 1, z + dz);
                    if (below != Block.grass.blockID && below != Block.dirt.blockID) {
                        return false;
                    }
                }
                for (int dy = trunk ? 0 : height - 2; dy <= height; ++dy) {
                    int id = world.getBlockId(x + dx, y + dy, z + dz);
                    if (id != 0 && id != Block.leaves.blockID) {
                        return false;
                    }
                }
            }
        }
        for (int dy = height - 2; dy <= height; ++dy) {
            int radius = dy == height ? 1 : 2;
            for (int dx = -radius; dx < this.trunkWidth + radius; ++dx) {
                for (int dz = -radius; dz < this.trunkWidth + radius; ++dz) {
                    if (world.getBlockId(x + dx, y + dy, z + dz) == 0) {
                        this.setBlockAndNotifyAdequately(world, x + dx, y + dy, z + dz, Block.leaves.blockID, this.leavesMetadata);
                    }
                }
            }
        }
        for (int dx = 0; dx < this.trunkWidth; ++dx) {
            for (int dz = 0; dz < this.trunkWidth; ++dz) {
                world.setBlock(x + dx, y - 1, z + dz, Block.dirt.blockID);
                for (int dy = 0; dy < height; ++dy) {
                    this.setBlockAndNotifyAdequately(world, x + dx, y + dy, z + dz, Block.log.blockID, this.woodMetadata);
                }
            }
        }
        return true;
    }
}
