/* Stand-in for the game's block access interface; BlockAccess and ali extend it, the world implements ali. Not part of the mod. */
package unnamed;

public interface IBlockAccess {
    int getBlockId(int x, int y, int z);

    int getBlockMetadata(int x, int y, int z);
}
