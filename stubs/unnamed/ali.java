/* Stand-in for the game's block access interface under its obfuscated name; see IBlockAccess. Not part of the mod. */
package unnamed;

public interface ali extends BlockAccess {
    /** Block id. */
    int a(int x, int y, int z);

    /** Block metadata. */
    int e(int x, int y, int z);
}
