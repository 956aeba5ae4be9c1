/* Stand-in for the game's item stack (obfuscated name aan, which the game creates). Not part of the mod. */
package unnamed;

public class ItemStack {
    /** Stack size. */
    public int a;
    public final int itemID;
    private int itemDamage;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int size) {
        this(block, size, 0);
    }

    public ItemStack(Block block, int size, int damage) {
        this(block.blockID, size, damage);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int size) {
        this(item, size, 0);
    }

    public ItemStack(Item item, int size, int damage) {
        this(item.shiftedIndex, size, damage);
    }

    public ItemStack(int id, int size, int damage) {
        this.itemID = id;
        this.a = size;
        this.itemDamage = damage;
    }

    public Item getItem() {
        return Item.itemsList[this.itemID];
    }

    public int getItemDamage() {
        return this.itemDamage;
    }

    public int getMaxStackSize() {
        // An id with no registered item gives 64 in this stub, whereas the game's method reads the
        // item directly and throws on such an id.
        return this.getItem() == null ? 64 : this.getItem().getItemStackLimit();
    }

    public float getStrVsBlock(Block block) {
        return this.getItem().getStrVsBlock(this, block);
    }

    /** Wears the stack; past its durability one item is used up. */
    public void damageItem(int amount, EntityLiving entity) {
        int maxDamage = this.getItem().getMaxDamage();
        if (maxDamage > 0) {
            this.itemDamage += amount;
            if (this.itemDamage > maxDamage) {
                --this.a;
                this.itemDamage = 0;
            }
        }
    }

    public void onBlockDestroyed(int blockId, int x, int y, int z, EntityPlayer player) {
        this.getItem().onBlockDestroyed(this, blockId, x, y, z, player);
    }

    public void onItemDestroyed(EntityPlayer player) {
    }

    public boolean useItem(EntityPlayer player, ChunkPrimer world, int x, int y, int z, int side) {
        return this.getItem().onItemUse(this, player, world, x, y, z, side);
    }

    public aan copy() {
        return new aan(this.itemID, this.a, this.itemDamage);
    }
}
