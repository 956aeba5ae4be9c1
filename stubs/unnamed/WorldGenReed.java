/* Stand-in for the game's sugar cane generator: canes 2-4 high on grass, dirt or sand beside water. Not part of the mod. */
package unnamed;

import java.util.Random;

public class WorldGenReed extends WorldGenFlowers {
    public WorldGenReed() {
        super(Block.reed.blockID);
    }

    @Override
    protected boolean canStay(ChunkPrimer world, int x, int y, int z) {
        boolean water = false;
        for (int side = 2; side < 6; ++side) {
            water |= world.getBlockMaterial(x + Facing.offsetsXForSide[side], y - 1, z + Facing.offsetsZForSide[side]) == Material.water;
        }
        return water && (super.canStay(world, x, y, z) || world.getBlockId(x, y - 1, z) == Block.sand.blockID);
    }

    @Override
    protected int height(Random random) {
        return 2 + random.nextInt(3);
    }
}
