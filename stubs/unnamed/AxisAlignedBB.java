/* Stand-in for the game's axis-aligned box; the game creates wu, its obfuscated name. Not part of the mod. */
package unnamed;

public class AxisAlignedBB {
    public double minX, minY, minZ, maxX, maxY, maxZ;

    protected AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.minX = x1;
        this.minY = y1;
        this.minZ = z1;
        this.maxX = x2;
        this.maxY = y2;
        this.maxZ = z2;
    }

    public static AxisAlignedBB getBoundingBoxFromPool(double x1, double y1, double z1, double x2, double y2, double z2) {
        return wu.b(x1, y1, z1, x2, y2, z2);
    }

    public boolean intersectsWith(AxisAlignedBB other) {
        return other.maxX > this.minX && other.minX < this.maxX && other.maxY > this.minY
                && other.minY < this.maxY && other.maxZ > this.minZ && other.minZ < this.maxZ;
    }
}
