/* Stand-in for the game's particle. Not part of the mod. */
package unnamed;

public class EntityFX extends Entity {
    /** The viewer's position this frame; particles draw relative to it. */
    public static double interpPosX, interpPosY, interpPosZ;

    public EntityFX(ChunkPrimer world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world);
        this.width = this.height = 0.2F;
        this.setPosition(x, y, z);
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }
}
