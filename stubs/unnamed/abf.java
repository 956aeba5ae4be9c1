/*
 * Stand-in for the game's falling block entity: on its first tick it takes the block's place in
 * the world, then drops a block a tick until it rests on something solid. Not part of the mod.
 */
package unnamed;

public class abf extends Entity {
    public final int blockID;
    private int fallTime;

    public abf(ChunkPrimer world, double x, double y, double z, int blockID) {
        super(world);
        this.width = this.height = 0.98F;
        this.setPosition(x, y, z);
        this.blockID = blockID;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        int x = MathHelper.floor(this.posX), y = MathHelper.floor(this.posY), z = MathHelper.floor(this.posZ);
        if (this.fallTime++ == 0 && this.worldObj.getBlockId(x, y, z) == this.blockID) {
            this.worldObj.setBlockWithNotify(x, y, z, 0);
        }
        Material below = this.worldObj.getBlockMaterial(x, y - 1, z);
        if (y <= 0 || below.isSolid()) {
            this.worldObj.setBlockWithNotify(x, y, z, this.blockID);
            this.setDead();
        } else {
            this.setPosition(this.posX, this.posY - 1.0D, this.posZ);
        }
    }
}
