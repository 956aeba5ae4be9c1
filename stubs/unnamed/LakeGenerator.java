/*
 * Stand-in for the game's lake generator: from the spot down to the ground, a round bowl of the
 * liquid, 3 deep with air above, where solid ground holds it all round. Not part of the mod.
 */
package unnamed;

import java.util.Random;

public class LakeGenerator extends WorldGenerator {
    private final int liquidBlockId;

    public LakeGenerator(int liquidBlockId) {
        this.liquidBlockId = liquidBlockId;
    }

    @Override
    public boolean generate(ChunkPrimer world, Random random, int x, int y, int z) {
        while (y > 5 && world.getBlockId(x, y, z) == 0) {
            --y;
        }
        int r = 2 + random.nextInt(2);
        if (y <= 5) {
            return false;
        }
        for (int dx = -r - 1; dx <= r + 1; ++dx) {
            for (int dz = -r - 1; dz <= r + 1; ++dz) {
                for (int dy = -3; dy <= 0; ++dy) {
                    boolean inside = dx * dx + dz * dz <= r * r && dy > -3;
                    if (!inside && dx * dx + dz * dz <= (r + 1) * (r + 1) && !world.getBlockMaterial(x + dx, y + dy, z + dz).isSolid()) {
                        return false;
                    }
                }
            }
        }
        for (int dx = -r; dx <= r; ++dx) {
            for (int dz = -r; dz <= r; ++dz) {
                for (int dy = -2; dy <= 2 && dx * dx + dz * dz <= r * r; ++dy) {
                    world.setBlock(x + dx, y + dy, z + dz, dy <= 0 ? this.liquidBlockId : 0);
                }
            }
        }
        return true;
    }
}
