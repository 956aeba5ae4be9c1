/*
 * Leaf-style block that always drops one log, picks textures by face and exact metadata, and on
 * markDecaying sets a decay flag bit on every leaf block within four blocks.
 */
package unnamed;

import java.util.Random;

public class LeavesBlock extends Block {
  protected LeavesBlock(int blockId) {
    super(blockId, Material.wood);
    textureIndex = 20;
  }

  @Override
  public int quantityDropped(Random random) {
    return 1;
  }

  @Override
  public int idDropped(int metadata, Random random, int fortuneLevel) {
    return Block.log.blockID;
  }

  @Override
  public void dropBlockAsItem(ChunkPrimer chunkPrimer, EntityPlayer player, int x, int y, int z,
      int metadata) {
    super.dropBlockAsItem(chunkPrimer, player, x, y, z, metadata);
  }

  @Override
  public void markDecaying(ChunkPrimer chunkPrimer, int x, int y, int z) {
    // Scans ±4 on each axis, but only when checkChunksExist reports true for the box one block
    // larger (±5).
    int leafRange = 4;
    int range = leafRange + 1;
    if (chunkPrimer.checkChunksExist(x - range, y - range, z - range, x + range, y + range,
        z + range)) {
      for (int dx = -leafRange; dx <= leafRange; ++dx) {
        for (int dy = -leafRange; dy <= leafRange; ++dy) {
          for (int dz = -leafRange; dz <= leafRange; ++dz) {
            if (chunkPrimer.getBlockId(x + dx, y + dy, z + dz) == Block.leaves.blockID) {
              int metadata = chunkPrimer.getBlockMetadata(x + dx, y + dy, z + dz);
              // flag the leaves so they get checked for decay
              if ((metadata & 8) == 0) {
                // Bit 8 is added only when clear, keeping the other metadata bits and skipping
                // leaves already flagged.
                chunkPrimer.setBlockMetadata(x + dx, y + dy, z + dz, metadata | 8);
              }
            }
          }
        }
      }
    }

  }

  @Override
  public int getTexture(int side, int metadata) {
    // Top and bottom always use 21; sides match exact metadata 1..4, so any other value, such as 9
    // with bit 8 set, falls back to 20.
    return side == 1 ? 21 : (side == 0 ? 21
        : (metadata == 1 ? 116
            : (metadata == 2 ? 117 : (metadata == 3 ? 153 : (metadata == 4 ? 41 : 20)))));
  }

  @Override
  protected int getDamageDropped(int metadata) {
    // Dropped damage is the full metadata, flag bits included.
    return metadata;
  }
}
