/* Stand-in for the game's player (obfuscated name yw, which the game creates). Not part of the mod. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EntityPlayer extends EntityLiving {
    public final aak inventory;
    public final aak ap;
    /** Whether the player may change blocks (the game's capabilities). */
    public boolean allowEdit = true;
    /** The container open on screen, or null. */
    public dd openContainer;
    public final Map<gv, Integer> stats = new HashMap<>();

    public EntityPlayer(ChunkPrimer world) {
        super(world);
        this.inventory = this.ap = new aak((yw) this);
        this.yOffset = 1.62F;
    }

    public ItemStack getCurrentItem() {
        return this.inventory.b();
    }

    public void destroyCurrentItem() {
        this.inventory.a(this.inventory.currentItem, (aan) null);
    }

    public boolean canPlayerEdit(int x, int y, int z) {
        return this.allowEdit;
    }

    public boolean canHarvestBlock(Block block) {
        ItemStack held = this.getCurrentItem();
        return block.blockMaterial.isHarvestable() || held != null && held.getItem().canHarvestBlock(block);
    }

    /** Whether the player can harvest the block. */
    public boolean b(Block block) {
        return this.canHarvestBlock(block);
    }

    public float getCurrentPlayerStrVsBlock(Block block) {
        ItemStack held = this.getCurrentItem();
        return held == null ? 1.0F : held.getStrVsBlock(block);
    }

    /** Opens the crafting table at the given position. */
    public void a(int x, int y, int z) {
        this.openContainer = new aah(this.inventory, (xd) this.worldObj, x, y, z);
    }

    /** Closes the open container (the screen closes): it gives back what it holds. */
    public void closeScreen() {
        this.openContainer.a((yw) this);
        this.openContainer = null;
    }

    /** Gives a stack back to the player; what does not fit is dropped at the player's feet. */
    public void a(aan stack) {
        if (!this.inventory.addItemStackToInventory(stack)) {
            fq item = new fq(this.worldObj, this.posX, this.posY, this.posZ, stack);
            this.worldObj.spawnEntityInWorld(item);
        }
    }

    /** Squared distance to a point. */
    public double f(double x, double y, double z) {
        return this.getDistanceSq(x, y, z);
    }

    /** Adds to a statistic. */
    public void a(gv stat, int amount) {
        this.stats.merge(stat, amount, Integer::sum);
    }
}
