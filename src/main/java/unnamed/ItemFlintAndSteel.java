/*
 * Implements a fire-lighting tool with a single-item stack and 256 uses. A use on a block face
 * moves the target one step out from that face, places fire there if the spot is air, and costs
 * one point of durability. A use where the player may not edit the target does nothing and costs
 * nothing.
 */
package unnamed;

public class ItemFlintAndSteel extends Item
{
    public ItemFlintAndSteel(int itemId)
    {
        super(itemId);
        this.maxStackSize = 1;
        this.setMaxDamage(256);
    }

    /**
     * Called when a Block is right-clicked with this Item
     */
    @Override
    public boolean onItemUse(ItemStack stack, EntityPlayer player, ChunkPrimer world, int x, int y, int z, int side)
    {
        // Sides 0..5 map to -y, +y, -z, +z, -x, +x, so the target becomes the air cell touching
        // the clicked face; any other side value leaves the coordinates unchanged.
        if (side == 0)
        {
            --y;
        }

        if (side == 1)
        {
            ++y;
        }

        if (side == 2)
        {
            --z;
        }

        if (side == 3)
        {
            ++z;
        }

        if (side == 4)
        {
            --x;
        }

        if (side == 5)
        {
            ++x;
        }

        if (!player.canPlayerEdit(x, y, z))
        {
            return false;
        }
        else if (world.getBlockId(x, y, z) == 0)
        {
            // The pitch is 0.8 plus up to 0.4, giving a value from 0.8 to just under 1.2.
            world.playSound((double)x + 0.5D, (double)y + 0.5D, (double)z + 0.5D, "fire.ignite", 1.0F, itemRand.nextFloat() * 0.4F + 0.8F);
            world.setBlock(x, y, z, Block.fire.blockID);
        }

        // The tool wears by 1 and the method reports success even when the target was not air and
        // no fire was placed.
        stack.damageItem(1, player);
        return true;
    }
}
