/* Stand-in for the game's structure bounding box, inclusive on all sides. Not part of the mod. */
package unnamed;

public class BoundingBox2 {
    public int minX, minY, minZ, maxX, maxY, maxZ;

    public BoundingBox2(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    /**
     * The box of a piece of the given size whose corner is at x, y, z (moved by the offsets), facing
     * coordBaseMode: 0 towards +z, 1 towards -x, 2 towards -z, 3 towards +x.
     */
    public static BoundingBox2 createOriented(int x, int y, int z, int offX, int offY, int offZ, int sizeX, int sizeY, int sizeZ, int coordBaseMode) {
        switch (coordBaseMode) {
            case 1:
                return new BoundingBox2(x - sizeZ + 1 + offZ, y + offY, z + offX, x + offZ, y + sizeY - 1 + offY, z + sizeX - 1 + offX);
            case 2:
                return new BoundingBox2(x + offX, y + offY, z - sizeZ + 1 + offZ, x + sizeX - 1 + offX, y + sizeY - 1 + offY, z + offZ);
            case 3:
                return new BoundingBox2(x + offZ, y + offY, z + offX, x + sizeZ - 1 + offZ, y + sizeY - 1 + offY, z + sizeX - 1 + offX);
            default:
                return new BoundingBox2(x + offX, y + offY, z + offZ, x + sizeX - 1 + offX, y + sizeY - 1 + offY, z + sizeZ - 1 + offZ);
        }
    }

    public boolean intersectsWith(BoundingBox2 other) {
        return this.maxX >= other.minX && this.minX <= other.maxX && this.maxZ >= other.minZ
                && this.minZ <= other.maxZ && this.maxY >= other.minY && this.minY <= other.maxY;
    }

    public boolean isVecInside(int x, int y, int z) {
        return x >= this.minX && x <= this.maxX && z >= this.minZ && z <= this.maxZ && y >= this.minY && y <= this.maxY;
    }

    public void offset(int dx, int dy, int dz) {
        this.minX += dx;
        this.minY += dy;
        this.minZ += dz;
        this.maxX += dx;
        this.maxY += dy;
        this.maxZ += dz;
    }

    public int getXSize() {
        return this.maxX - this.minX + 1;
    }

    public int getZSize() {
        return this.maxZ - this.minZ + 1;
    }
}
