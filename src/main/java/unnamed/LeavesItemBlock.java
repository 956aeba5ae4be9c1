/*
 * Item form of leaves with subtypes, whose icon is the leaves texture for side 0 and whose render
 * color is chosen from metadata bits.
 */
package unnamed;

public class LeavesItemBlock extends BlockItem {
  public LeavesItemBlock(int blockId) {
    super(blockId);
    setMaxDamage(0);
    setHasSubtypes(true);
  }

  public int setLeafFlag(int metadata) {
    // Sets bit 4 and keeps the other bits.
    return metadata | 4;
  }

  public int getItemDrop(int metadata) {
    return Block.leaves.getTexture(0, metadata);
  }

  public int getRenderColor(int metadata, int offset) {
    // Bits are tested in the order 1, 2, 4, so metadata 3 gets the plains grass color and 0 or 8
    // get plains foliage.
    return (metadata & 1) == 1 ? BiomeColors.getGrassColorPlains()
        : ((metadata & 2) == 2 ? BiomeColors.getGrassColorSwamp()
            : ((metadata & 4) == 4 ? BiomeColors.getFoliageColorCherry()
                : BiomeColors.getFoliageColorPlains()));
  }
}
