/* Stand-in for the game's array of 4-bit values, one per block of a 16x16x16 section. Not part of the mod. */
package unnamed;

public class NibbleArray {
    public final byte[] data;
    private final int depthBits;

    public NibbleArray(int size, int depthBits) {
        this.data = new byte[size >> 1];
        this.depthBits = depthBits;
    }

    public int get(int x, int y, int z) {
        int index = y << this.depthBits + 4 | z << this.depthBits | x;
        return this.data[index >> 1] >> ((index & 1) << 2) & 15;
    }

    public void set(int x, int y, int z, int value) {
        int index = y << this.depthBits + 4 | z << this.depthBits | x;
        int shift = (index & 1) << 2;
        this.data[index >> 1] = (byte) (this.data[index >> 1] & ~(15 << shift) | (value & 15) << shift);
    }
}
