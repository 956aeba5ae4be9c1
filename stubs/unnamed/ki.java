/*
 * Stand-in for the game's player controller (obfuscated name ki; PlayerController below it is the
 * readable name). Not part of the mod. This base is the creative one: a click breaks the block.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class ki {
    protected final Minecraft mc;

    public ki(Minecraft minecraft) {
        this.mc = minecraft;
    }

    public void resetRotation(EntityPlayer player) {
    }

    public boolean isSurvivalMode() {
        return false;
    }

    /** Removes the block: it hears of its removal, its neighbours of the change. */
    public boolean breakBlock(int x, int y, int z, int side) {
        return this.mc.f.setBlockWithNotify(x, y, z, 0);
    }

    /** The attack is pressed on a block. */
    public void damageBlock(int x, int y, int z, int side) {
        this.mc.f.onBlockHit(this.mc.h, x, y, z, side);
        this.breakBlock(x, y, z, side);
    }

    /** The attack is let go. */
    public void reset() {
    }

    /** The attack is held on a block for a tick. */
    public void updateBlockDamage(int x, int y, int z, int side) {
    }

    public void applyPartialTick(float partialTick) {
    }

    public float getBlockReachDistance() {
        return 5.0F;
    }

    public void setWorld(ChunkPrimer world) {
    }

    public EntityPlayer createPlayerEntity(ChunkPrimer world) {
        return new yw(world);
    }

    /** Once a tick, before the clicks. */
    public void flushUpdates() {
    }

    public boolean tryUseItemOnBlock(EntityPlayer player, ChunkPrimer world, ItemStack stack, int x, int y, int z, int side) {
        return stack != null && stack.useItem(player, world, x, y, z, side);
    }

    public boolean hasExtendedReach() {
        return false;
    }
}
