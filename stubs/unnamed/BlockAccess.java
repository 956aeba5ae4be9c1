/* Stand-in for the game's block access interface under a second name; see IBlockAccess. Not part of the mod. */
package unnamed;

public interface BlockAccess extends IBlockAccess {
    Material getBlockMaterial(int x, int y, int z);

    Biome getBiome(int x, int z);

    boolean isBlockOpaqueCube(int x, int y, int z);
}
