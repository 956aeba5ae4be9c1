/* Stand-in for the game's moving piston block, which holds a TileEntityPiston. Not part of the mod. */
package unnamed;

public class BlockPistonMoving extends BlockContainer {
    public BlockPistonMoving(int id) {
        super(id, 106, Material.E);
        this.c(-1.0F);
    }

    public static TileEntity getTileEntity(int id, int metadata, int facing, boolean extending, boolean renderHead) {
        return new TileEntityPiston(id, metadata, facing, extending);
    }

    @Override
    public boolean a() {
        return false;
    }
}
