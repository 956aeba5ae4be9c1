/* Stand-in for the game's falling sand and gravel blocks. Not part of the mod. */
package unnamed;

import java.util.Random;

public class BlockSand extends Block {
    /** Set while a chunk is populated: a block with nothing below drops at once. */
    public static boolean fallInstantly = false;

    public BlockSand(int id, int texture) {
        super(id, texture, Material.sand);
    }

    @Override
    public void a(xd world, int x, int y, int z) {
        world.a(x, y, z, this.blockID, this.e());
    }

    @Override
    public void a(xd world, int x, int y, int z, int neighborId) {
        world.a(x, y, z, this.blockID, this.e());
    }

    @Override
    public void a(xd world, int x, int y, int z, Random random) {
        if (world.a(x, y - 1, z) != 0 || y <= 0) {
            return;
        }
        if (!fallInstantly && world.b(x - 32, y - 32, z - 32, x + 32, y + 32, z + 32)) {
            world.a(new abf(world, x + 0.5D, y + 0.5D, z + 0.5D, this.blockID));
        } else {
            world.g(x, y, z, 0);
            while (y > 0 && world.a(x, y - 1, z) == 0) {
                --y;
            }
            world.g(x, y, z, this.blockID);
        }
    }
}
