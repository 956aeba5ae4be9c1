/* Stand-in for the game's crosshair hit. Not part of the mod. */
package unnamed;

public class HitResult {
    /** What was hit. */
    public final aat a;
    /** The block's position and the side hit. */
    public final int b, c, d, e;

    public HitResult(int x, int y, int z, int side) {
        this.a = aat.a;
        this.b = x;
        this.c = y;
        this.d = z;
        this.e = side;
    }
}
