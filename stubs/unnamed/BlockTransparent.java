/* Stand-in for the game's blocks that are not opaque cubes (fluids, glass, leaves, fire). Not part of the mod. */
package unnamed;

public class BlockTransparent extends Block {
    public BlockTransparent(int id, int texture, Material material) {
        super(id, texture, material);
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public wu c(xd world, int x, int y, int z) {
        return this.blockMaterial.isSolid() ? super.c(world, x, y, z) : null;
    }
}
