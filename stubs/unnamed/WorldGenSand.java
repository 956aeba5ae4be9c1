/* Stand-in for the game's sand and gravel patch generator: where the spot is water, a disc of the block replaces dirt and grass around it. Not part of the mod. */
package unnamed;

import java.util.Random;

public class WorldGenSand extends WorldGenerator {
    private final int radius;
    private final int blockId;

    public WorldGenSand(int radius, int blockId) {
        this.radius = radius;
        this.blockId = blockId;
    }

    @Override
    public boolean generate(ChunkPrimer world, Random random, int x, int y, int z) {
        if (world.getBlockMaterial(x, y, z) != Material.water) {
            return false;
        }
        int r = random.nextInt(this.radius - 1) + 2;
        for (int dx = -r; dx <= r; ++dx) {
            for (int dz = -r; dz <= r; ++dz) {
                for (int dy = -2; dy <= 2 && dx * dx + dz * dz <= r * r; ++dy) {
                    int id = world.getBlockId(x + dx, y + dy, z + dz);
                    if (id == Block.dirt.blockID || id == Block.grass.blockID) {
                        world.setBlock(x + dx, y + dy, z + dz, this.blockId);
                    }
                }
            }
        }
        return true;
    }
}
