/*
 * Grass block that chooses textures by face, tints itself with the average grass color of the
 * biomes around it plus a small per-position hue and saturation shift, and on random ticks either
 * turns to dirt under dim, opaque cover or spreads onto lit dirt close by. Its item drop comes
 * from the dirt block.
 */
package unnamed;

import java.awt.Color;
import java.util.Random;

public class GrassBlock extends Block {

  protected GrassBlock(int blockId) {
    super(blockId, Material.grass);
    textureIndex = 3;
    setTickRandomly(true);
  }

  @Override
  public int getTexture(int side, int metadata) {
    // Top (side 1) uses texture 0, bottom (side 0) uses 2, and every other side uses 3, whatever
    // the metadata.
    return side == 1 ? 0 : (side == 0 ? 2 : 3);
  }

  @Override
  public int getTextureForSide(BlockAccess world, int x, int y, int z, int side) {
    if (side == 1) {
      return 0;
    } else if (side == 0) {
      return 2;
    } else {
      // Only side faces change, switching to texture 68 when the block above is snow or crafted
      // snow.
      Material material = world.getBlockMaterial(x, y + 1, z);
      return material != Material.snow && material != Material.craftedSnow ? 3 : 68;
    }
  }

  @Override
  public int getRandomSpread() {
    return GrassColorizer.getGrassColor(0.5D, 1.0D);
  }

  @Override
  public int getDroppedItemCount(int metadata) {
    return this.getRandomSpread();
  }

  @Override
  public int getBlendedColor(BlockAccess world, int x, int y, int z) {
    int totalRed = 0;
    int totalGreen = 0;
    int totalBlue = 0;

    // Sums each color channel over the 3x3 block of columns centered here, then divides by 9; for
    // example reds of 90, 90 and seven 99s sum to 873 and average 97.
    for (int dz = -1; dz <= 1; ++dz) {
      for (int dx = -1; dx <= 1; ++dx) {
        int biomeColor = world.getBiome(x + dx, z + dz).getGrassColor();
        totalRed += (biomeColor & 16711680) >> 16;
        totalGreen += (biomeColor & '\uff00') >> 8;
        totalBlue += biomeColor & 255;
      }
    }

    int averageColor = (totalRed / 9 & 255) << 16 | (totalGreen / 9 & 255) << 8 | totalBlue / 9
        & 255;
    // small position-dependent shift of hue and saturation
    long seed = (long) x * 3129871L ^ (long) z * 116129781L ^ (long) y;
    // The seed depends only on x, y and z, so a given block always gets the same shift.
    seed = seed * seed * 42317861L + seed * 11L;
    float[] hsv = Color.RGBtoHSB(averageColor >> 16 & 255, averageColor >> 8 & 255,
        averageColor & 255, null);
    // Java's remainder keeps the sign of a negative seed, so (seed>>16)%31 lies in -30..30 and the
    // hue shift in -0.0225..0.0075; likewise the saturation shift lies in -0.048..0.016.
    float hue = ((seed >> 16) % 31L - 15.0F) / 2000.0F;
    float saturation = ((seed >> 8) % 17L - 8.0F) / 500.0F;
    hsv[0] += hue;
    hsv[1] += saturation;
    // Saturation is clamped to 0..1; hue needs no clamp because HSBtoRGB uses only its fractional
    // part.
    if (hsv[1] < 0.0F) {
      hsv[1] = 0.0F;
    }

    if (hsv[1] > 1.0F) {
      hsv[1] = 1.0F;
    }

    // Masks off the alpha byte that HSBtoRGB sets, leaving 24-bit RGB.
    return Color.HSBtoRGB(hsv[0], hsv[1], hsv[2]) & 16777215;
  }

  @Override
  public void randomTick(ChunkPrimer chunkPrimer, int x, int y, int z, Random random) {
    if (!chunkPrimer.isRemote) {
      // Reverts to dirt when light above is under 4 and the block above has opacity over 2.
      if (chunkPrimer.getBlockLightValue(x, y + 1, z) < 4
          && Block.lightOpacity[chunkPrimer.getBlockId(x, y + 1, z)] > 2) {
        chunkPrimer.setBlockWithNotify(x, y, z, Block.dirt.blockID);
      } else if (chunkPrimer.getBlockLightValue(x, y + 1, z) >= 9) {
        // With light 9 or more above, four tries pick a spot within one block horizontally and
        // from 3 below to 1 above (nextInt(5)-3 gives -3..1); dirt there becomes grass only if the
        // block above it has light 4 or more and opacity 2 or less.
        for (int attempt = 0; attempt < 4; ++attempt) {
          int sampleX = x + random.nextInt(3) - 1;
          int sampleY = y + random.nextInt(5) - 3;
          int sampleZ = z + random.nextInt(3) - 1;
          int blockAbove = chunkPrimer.getBlockId(sampleX, sampleY + 1, sampleZ);
          if (chunkPrimer.getBlockId(sampleX, sampleY, sampleZ) == Block.dirt.blockID
              && chunkPrimer.getBlockLightValue(sampleX, sampleY + 1, sampleZ) >= 4
              && Block.lightOpacity[blockAbove] <= 2) {
            chunkPrimer.setBlockWithNotify(sampleX, sampleY, sampleZ, Block.grass.blockID);
          }
        }
      }
    }

  }

  @Override
  public int idDropped(int metadata, Random random, int fortuneLevel) {
    // Drops whatever dirt drops for metadata 0.
    return Block.dirt.idDropped(0, random, fortuneLevel);
  }
}
