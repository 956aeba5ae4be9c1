/* Stand-in for the game's item entity, a dropped stack lying in the world. Not part of the mod. */
package unnamed;

public class fq extends Entity {
    public final aan item;
    /** Ticks before a player may pick it up. */
    public int c;

    public fq(ChunkPrimer world, double x, double y, double z, aan stack) {
        super(world);
        this.width = this.height = 0.25F;
        this.setPosition(x, y, z);
        this.item = stack;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (this.c > 0) {
            --this.c;
        }
    }
}
