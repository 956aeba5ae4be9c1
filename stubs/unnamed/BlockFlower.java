/* Stand-in for the game's small plant block. Not part of the mod. */
package unnamed;

public class BlockFlower extends Block {
    protected BlockFlower(int id, int texture) {
        super(id, texture, Material.plants);
        this.setTickRandomly(true);
        this.setBlockBounds(0.3F, 0.0F, 0.3F, 0.7F, 0.6F, 0.7F);
        this.c(0.0F);
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public wu c(xd world, int x, int y, int z) {
        return null;
    }
}
