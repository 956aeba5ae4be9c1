/* Stand-in for the game's item that places a block; its id is the block's id. Not part of the mod. */
package unnamed;

public class BlockItem extends Item {
    private final int blockID;

    public BlockItem(int id) {
        super(id);
        this.blockID = id + 256;
    }

    @Override
    public int getItemDrop(int damage) {
        return Block.blocksList[this.blockID].getTexture(2, damage);
    }

    /** Places the block against the clicked face, as the player who placed it. */
    @Override
    public boolean onItemUse(ItemStack stack, EntityPlayer player, ChunkPrimer world, int x, int y, int z, int side) {
        x += Facing.offsetsXForSide[side];
        y += Facing.offsetsYForSide[side];
        z += Facing.offsetsZForSide[side];
        if (stack.a == 0 || !player.canPlayerEdit(x, y, z) || world.getBlockId(x, y, z) != 0) {
            return false;
        }
        if (world.setBlockAndMetadataWithNotify(x, y, z, this.blockID, stack.getItemDamage())) {
            Block.blocksList[this.blockID].onBlockPlacedBy((World) world, x, y, z, player);
            --stack.a;
        }
        return true;
    }
}
