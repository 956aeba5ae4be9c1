package unnamed;

import java.util.Random;

/**
 * A high spire, that starts below any lava and narrows towards the top. It may wiggle.
 */
public class WorldGenSodaliteSpire extends li {

  @Override
  public boolean a(final xd world, final Random random, int centerX, int centerY, final int centerZ) {
    // sink down through any lava below this location
    while (centerY > 1) {
      final int blockID = world.a(centerX, centerY - 1, centerZ);
      if (!this.isLava(blockID))
        break;
      --centerY;
    }

    // between 12 and 47 blocks high
    final int maxHeight = random.nextInt(36) + 12;
    final int maxRadius = 4; // radius at the base

    final int centerTopY = centerY + maxHeight;
    int xOffset = 0;
    int zOffset = 0;
    for (int testY = centerY; testY <= centerTopY; ++testY) {
      // radius of this section, based on height (percentage)
      float heightProgress = (testY - centerY) / (float)maxHeight;
      float currentRadius = (1.0F - heightProgress) * maxRadius;
      if (heightProgress < 0.9f && currentRadius < 1.2f)
        currentRadius = 1.2f;

      // wiggle X/Z offsets?
      if (testY % 10 == 0 && random.nextBoolean()) {
        xOffset += random.nextInt(3) - 1;
        zOffset += random.nextInt(3) - 1;
      }

      for (int xRelative = -5; xRelative <= 5; ++xRelative) {
        for (int zRelative = -5; zRelative <= 5; ++zRelative) {
          final float randomOffset = random.nextFloat() * 0.4f - 0.2f; // +-0.2
          final double distance = Math.sqrt(xRelative * xRelative + zRelative * zRelative) + randomOffset;
          if (distance <= currentRadius) {
            // this is valid place, x/z is inside the radius
            int blockX = centerX + xRelative + xOffset;
            int blockZ = centerZ + zRelative + zOffset;
            
            // Only place sodalite if we can replace the block
            int currentID = world.a(blockX, testY, blockZ);
            if (this.canReplace(currentID)) {
              world.d(blockX, testY, blockZ, pb.sodalite.bO);
            }
          }
        }
      }
    }

    return true;
  }

  private boolean isLava(final int blockID) {
    return blockID == pb.D.bO || blockID == pb.C.bO;
  }

  /**
   * Returns whether or not the spire may replace the block. We
   * replace air, lava, and pb.bb blocks.
   */
  private boolean canReplace(final int blockID) {
    return blockID == 0 || this.isLava(blockID) || blockID == pb.bb.bO;
  }

}
