/* Stand-in for the game's item class (obfuscated name yr). Not part of the mod. */
package unnamed;

import java.util.Random;

public class Item {
    protected static final Random itemRand = new Random();
    public static final Item[] itemsList = new Item[32000];

    // The game's own items that the mod's files read; the mod's start sets the mod's items.
    public static final Item f = new akd(0);
    public static final Item pickaxeSteel = new au(1), g = pickaxeSteel;
    public static final Item h = new nx(2);
    public static final Item o = new yr(9);
    public static final Item aC = new yr(75);
    public static Item flintAndSteel;

    public final int shiftedIndex;
    protected int maxStackSize = 64;
    private int maxDamage;
    protected int iconIndex;

    protected Item(int id) {
        this.shiftedIndex = 256 + id;
        itemsList[this.shiftedIndex] = this;
    }

    public Item setMaxDamage(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    public int getMaxDamage() {
        return this.maxDamage;
    }

    /** Whether the item's damage tells its kinds apart; nothing in the stand-in asks. */
    public Item setHasSubtypes(boolean hasSubtypes) {
        return this;
    }

    public int getItemStackLimit() {
        return this.maxStackSize;
    }

    /** The icon for a damage value. */
    public int getItemDrop(int damage) {
        return this.iconIndex;
    }

    public int getRenderColor(int damage, int pass) {
        return 0xFFFFFF;
    }

    public boolean onItemUse(ItemStack stack, EntityPlayer player, ChunkPrimer world, int x, int y, int z, int side) {
        return false;
    }

    public float getStrVsBlock(ItemStack stack, Block block) {
        return 1.0F;
    }

    public boolean canHarvestBlock(Block block) {
        return false;
    }

    public void onBlockDestroyed(ItemStack stack, int blockId, int x, int y, int z, EntityLiving player) {
    }
}
