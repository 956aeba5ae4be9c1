/* Stand-in for the game's entity base. Not part of the mod. */
package unnamed;

public class Entity {
    public ChunkPrimer worldObj;
    public double posX, posY, posZ;
    public double prevPosX, prevPosY, prevPosZ;
    public double motionX, motionY, motionZ;
    public float rotationYaw;
    public float yOffset;
    public float fallDistance;
    public boolean isDead;
    public AxisAlignedBB boundingBox = wu.b(0, 0, 0, 0, 0, 0);
    protected float width = 0.6F, height = 1.8F;

    public Entity(ChunkPrimer world) {
        this.worldObj = world;
    }

    /**
     * Unlike the game's setPosition, which moves only the current position, this stub also resets
     * the previous position to it.
     */
    public void setPosition(double x, double y, double z) {
        this.posX = this.prevPosX = x;
        this.posY = this.prevPosY = y;
        this.posZ = this.prevPosZ = z;
        float half = this.width / 2.0F;
        this.boundingBox = wu.b(x - half, y - this.yOffset, z - half, x + half, y - this.yOffset + this.height, z + half);
    }

    public void onUpdate() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
    }

    public void setDead() {
        this.isDead = true;
    }

    public double getDistanceSq(double x, double y, double z) {
        double dx = this.posX - x, dy = this.posY - y, dz = this.posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
