/* Stand-in for the game's ore generator: a small blob of the block in stone, within a box of side about the cube root of its size. Not part of the mod. */
package unnamed;

import java.util.Random;

public class WorldGenMinable extends WorldGenerator {
    private final int blockId;
    private final int size;

    public WorldGenMinable(int blockId, int size) {
        this.blockId = blockId;
        this.size = size;
    }

    @Override
    public boolean generate(ChunkPrimer world, Random random, int x, int y, int z) {
        int side = (int) Math.cbrt(this.size) + 1;
        boolean placed = false;
        for (int i = 0; i < this.size; ++i) {
            int px = x + random.nextInt(side), py = y + random.nextInt(side), pz = z + random.nextInt(side);
            if (world.getBlockId(px, py, pz) == Block.stone.blockID) {
                placed = world.setBlock(px, py, pz, this.blockId) || placed;
            }
        }
        return placed;
    }
}
