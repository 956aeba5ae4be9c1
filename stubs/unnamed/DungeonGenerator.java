/*
 * Stand-in for the game's dungeon generator: where a 5x5 room 4 high has a solid floor and ceiling
 * and one to five openings in its walls, a room of cobblestone and moss stone with a chest. Not part of the mod.
 */
package unnamed;

import java.util.Random;

public class DungeonGenerator extends WorldGenerator {
    @Override
    public boolean generate(ChunkPrimer world, Random random, int x, int y, int z) {
        int openings = 0;
        for (int dx = -3; dx <= 3; ++dx) {
            for (int dz = -3; dz <= 3; ++dz) {
                if (!world.getBlockMaterial(x + dx, y - 1, z + dz).isSolid() || !world.getBlockMaterial(x + dx, y + 4, z + dz).isSolid()) {
                    return false;
                }
                if ((Math.abs(dx) == 3 || Math.abs(dz) == 3) && world.getBlockId(x + dx, y, z + dz) == 0 && world.getBlockId(x + dx, y + 1, z + dz) == 0) {
                    ++openings;
                }
            }
        }
        if (openings < 1 || openings > 5) {
            return false;
        }
        for (int dx = -3; dx <= 3; ++dx) {
            for (int dz = -3; dz <= 3; ++dz) {
                for (int dy = -1; dy <= 4; ++dy) {
                    boolean wall = Math.abs(dx) == 3 || Math.abs(dz) == 3 || dy == -1 || dy == 4;
                    if (!wall) {
                        world.setBlock(x + dx, y + dy, z + dz, 0);
                    } else if (world.getBlockMaterial(x + dx, y + dy, z + dz).isSolid()) {
                        world.setBlock(x + dx, y + dy, z + dz, random.nextInt(4) == 0 ? Block.cobblestoneMossy.blockID : Block.cobblestone.blockID);
                    }
                }
            }
        }
        world.setBlock(x + 2, y, z, Block.chest.blockID);
        return true;
    }
}
