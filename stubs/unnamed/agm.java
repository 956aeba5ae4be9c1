/* Stand-in for the game's shrub generator: a log on grass or dirt under a small mound of leaves. Not part of the mod. */
package unnamed;

import java.util.Random;

public class agm extends li {
    private final int woodMetadata;
    private final int leavesMetadata;

    public agm(int woodMetadata, int leavesMetadata) {
        this.woodMetadata = woodMetadata;
        this.leavesMetadata = leavesMetadata;
    }

    @Override
    public boolean a(xd world, Random random, int x, int y, int z) {
        int below = world.a(x, y - 1, z);
        if (below != Block.grass.blockID && below != Block.dirt.blockID || world.a(x, y, z) != 0) {
            return false;
        }
        for (int dy = 0; dy < 3; ++dy) {
            for (int dx = dy - 2; dx <= 2 - dy; ++dx) {
                for (int dz = dy - 2; dz <= 2 - dy; ++dz) {
                    if (world.a(x + dx, y + dy, z + dz) == 0) {
                        this.a(world, x + dx, y + dy, z + dz, Block.leaves.blockID, this.leavesMetadata);
                    }
                }
            }
        }
        this.a(world, x, y, z, Block.log.blockID, this.woodMetadata);
        return true;
    }
}
