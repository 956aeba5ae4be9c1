/* Stand-in for the game's spring generator: the liquid in a stone wall with stone above and below and air on one side only. Not part of the mod. */
package unnamed;

import java.util.Random;

public class WorldGenLiquids extends WorldGenerator {
    private final int liquidBlockId;

    public WorldGenLiquids(int liquidBlockId) {
        this.liquidBlockId = liquidBlockId;
    }

    @Override
    public boolean generate(ChunkPrimer world, Random random, int x, int y, int z) {
        int stone = Block.stone.blockID, here = world.getBlockId(x, y, z);
        if (world.getBlockId(x, y + 1, z) != stone || world.getBlockId(x, y - 1, z) != stone || here != 0 && here != stone) {
            return false;
        }
        int stoneSides = 0, airSides = 0;
        for (int side = 2; side < 6; ++side) {
            int id = world.getBlockId(x + Facing.offsetsXForSide[side], y, z + Facing.offsetsZForSide[side]);
            stoneSides += id == stone ? 1 : 0;
            airSides += id == 0 ? 1 : 0;
        }
        return stoneSides == 3 && airSides == 1 && world.setBlock(x, y, z, this.liquidBlockId);
    }
}
