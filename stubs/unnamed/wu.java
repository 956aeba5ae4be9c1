/* Stand-in for the game's axis-aligned box under its obfuscated name; see AxisAlignedBB. Not part of the mod. */
package unnamed;

public class wu extends AxisAlignedBB {
    private wu(double x1, double y1, double z1, double x2, double y2, double z2) {
        super(x1, y1, z1, x2, y2, z2);
    }

    /** A box with the given corners. */
    public static wu b(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new wu(x1, y1, z1, x2, y2, z2);
    }
}
