/*
 * Carves ravines into one chunk's 16x16x128 block array. recursiveGenerate, run for each nearby
 * source chunk, starts a ravine one time in 50 at a random point in that source chunk.
 * generateRavine then walks the ravine step by step with drifting yaw and pitch, carving a
 * stretched ellipsoid at each step that reaches the target chunk, unless water touches its shell.
 * The radii field is refilled with per-height width factors at the start of every generateRavine
 * call and read by its carving loop.
 */
package unnamed;

import java.util.Random;

public class RavineGenerator extends MapGenBase {
  /**
   * One squared width factor for each height 0..127, looked up by y while carving.
   */
  private float[] radii = new float[1024];

  protected void generateRavine(long seed, int chunkX, int chunkZ, short[] blockArray, double startX,
      double startY, double startZ, float thickness, float yaw, float pitch, int currentSteps,
      int totalSteps, double verticalStretchFactor) {
    // All randomness comes from the passed seed, so the same seed traces the same path whichever
    // chunk is carved.
    Random random = new Random(seed);
    double centerX = (double) (chunkX * 16 + 8);
    double centerZ = (double) (chunkZ * 16 + 8);
    float yawChange = 0.0F;
    float pitchChange = 0.0F;
    // Length comes from range when none is given: if range is 8, maxSteps is 112 and totalSteps
    // falls in 85..112.
    if (totalSteps <= 0) {
      int maxSteps = this.range * 16 - 16;
      totalSteps = maxSteps - random.nextInt(maxSteps / 4);
    }

    boolean isLastSegment = false;
    // -1 starts halfway along and marks a last segment, which skips the one-in-four skip below and
    // stops after carving once.
    if (currentSteps == -1) {
      currentSteps = totalSteps / 2;
      isLastSegment = true;
    }

    float widthScale = 1.0F;

    // A width factor 1 + f1*f2 (1..2) is drawn at y 0 and then with chance 1/3 per height,
    // otherwise the previous one repeats; its square, 1..4, is stored.
    for (int widthIndex = 0; widthIndex < 128; ++widthIndex) {
      if (widthIndex == 0 || random.nextInt(3) == 0) {
        widthScale = 1.0F + random.nextFloat() * random.nextFloat() * 1.0F;
      }

      this.radii[widthIndex] = widthScale * widthScale;
    }

    for (; currentSteps < totalSteps; ++currentSteps) {
      // Radius follows a sine over the length: 1.5 at both ends and 1.5 + thickness midway, e.g.
      // thickness 4 gives 5.5 at step totalSteps/2.
      double horizontalRadius =
          1.5D + (double) (MathHelper.sin((float) currentSteps * (float) Math.PI / (float) totalSteps)
              * thickness * 1.0F);
      // Vertical radius is stretched by the factor, then each radius is scaled by a random
      // 0.75..1.
      double verticalRadius = horizontalRadius * verticalStretchFactor;
      horizontalRadius *= (double) random.nextFloat() * 0.25D + 0.75D;
      verticalRadius *= (double) random.nextFloat() * 0.25D + 0.75D;
      float pitchCos = MathHelper.cos(pitch);
      float pitchSin = MathHelper.sin(pitch);
      startX += (double) (MathHelper.cos(yaw) * pitchCos);
      startY += (double) pitchSin;
      startZ += (double) (MathHelper.sin(yaw) * pitchCos);
      // Pitch decays toward level each step while both turn rates are damped and nudged randomly,
      // yaw twice as strongly.
      pitch *= 0.7F;
      pitch += pitchChange * 0.05F;
      yaw += yawChange * 0.05F;
      pitchChange *= 0.8F;
      yawChange *= 0.5F;
      pitchChange += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 2.0F;
      yawChange += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 4.0F;
      // Otherwise roughly one step in four carves nothing, though the position still advances.
      if (isLastSegment || random.nextInt(4) != 0) {
        double dx = startX - centerX;
        double dz = startZ - centerZ;
        double stepsRemaining = (double) (totalSteps - currentSteps);
        double maxReach = (double) (thickness + 2.0F + 16.0F);
        // the ravine can no longer reach this chunk
        if (dx * dx + dz * dz - stepsRemaining * stepsRemaining > maxReach * maxReach) {
          return;
        }

        // Carves only when the point lies within 16 plus twice the radius of the chunk center on
        // both axes.
        if (startX >= centerX - 16.0D - horizontalRadius * 2.0D
            && startZ >= centerZ - 16.0D - horizontalRadius * 2.0D
            && startX <= centerX + 16.0D + horizontalRadius * 2.0D
            && startZ <= centerZ + 16.0D + horizontalRadius * 2.0D) {
          // Local bounds are widened by one, then clamped to 0..16 in x and z and 1..120 in y;
          // upper bounds are exclusive in the loops.
          int minX = MathHelper.floor(startX - horizontalRadius) - chunkX * 16 - 1;
          int maxX = MathHelper.floor(startX + horizontalRadius) - chunkX * 16 + 1;
          int minY = MathHelper.floor(startY - verticalRadius) - 1;
          int maxY = MathHelper.floor(startY + verticalRadius) + 1;
          int minZ = MathHelper.floor(startZ - horizontalRadius) - chunkZ * 16 - 1;
          int maxZ = MathHelper.floor(startZ + horizontalRadius) - chunkZ * 16 + 1;
          if (minX < 0) {
            minX = 0;
          }

          if (maxX > 16) {
            maxX = 16;
          }

          if (minY < 1) {
            minY = 1;
          }

          if (maxY > 120) {
            maxY = 120;
          }

          if (minZ < 0) {
            minZ = 0;
          }

          if (maxZ > 16) {
            maxZ = 16;
          }

          boolean containsFluid = false;

          // only the shell of the area is checked for water
          for (int xIndex = minX; !containsFluid && xIndex < maxX; ++xIndex) {
            for (int zIndex = minZ; !containsFluid && zIndex < maxZ; ++zIndex) {
              for (int yIndex = maxY + 1; !containsFluid && yIndex >= minY - 1; --yIndex) {
                // Layout is (x*16+z)*128+y, so each column's heights are contiguous.
                int blockIndex = (xIndex * 16 + zIndex) * 128 + yIndex;
                if (yIndex >= 0 && yIndex < 128) {
                  if (blockArray[blockIndex] == Block.waterMoving.blockID
                      || blockArray[blockIndex] == Block.waterStill.blockID) {
                    containsFluid = true;
                  }

                  // Interior columns jump to minY, and the loop's decrement then tests minY-1, so
                  // only their top and bottom layers are read; edge columns are read in full.
                  if (yIndex != minY - 1 && xIndex != minX && xIndex != maxX - 1
                      && zIndex != minZ && zIndex != maxZ - 1) {
                    yIndex = minY;
                  }
                }
              }
            }
          }

          // Any water found means this step carves nothing.
          if (!containsFluid) {
            for (int xIndex = minX; xIndex < maxX; ++xIndex) {
              // Distances are measured from block centers (+0.5) and divided by the radius, so 1.0
              // is the ellipsoid edge.
              double xDistance =
                  ((double) xIndex + (double) chunkX * 16.0D + 0.5D - startX) / horizontalRadius;

              for (int zIndex = minZ; zIndex < maxZ; ++zIndex) {
                double zDistance =
                    ((double) zIndex + (double) chunkZ * 16.0D + 0.5D - startZ) / horizontalRadius;
                int blockIndex = (xIndex * 16 + zIndex) * 128 + maxY;
                boolean hasGrass = false;
                if (xDistance * xDistance + zDistance * zDistance < 1.0D) {
                  for (int yIndex = maxY - 1; yIndex >= minY; --yIndex) {
                    double yDistance = ((double) yIndex + 0.5D - startY) / verticalRadius;
                    // A width factor of 4 halves the horizontal reach at that height, since
                    // (x²+z²)*4 < 1 needs x²+z² < 0.25.
                    if ((xDistance * xDistance + zDistance * zDistance) * (double) this.radii[yIndex]
                        + yDistance * yDistance / 6.0D < 1.0D) {
                      short blockId = blockArray[blockIndex];
                      // The column is scanned top down, so hasGrass records grass met above the
                      // current block.
                      if (blockId == Block.grass.blockID) {
                        hasGrass = true;
                      }

                      if (blockId == Block.stone.blockID || blockId == Block.dirt.blockID
                          || blockId == Block.grass.blockID) {
                        // Only stone, dirt and grass are carved: below y 10 they become flowing
                        // lava, above it air.
                        if (yIndex < 10) {
                          blockArray[blockIndex] = (short) Block.lavaMoving.blockID;
                        } else {
                          blockArray[blockIndex] = 0;
                          // restore the biome's top block on dirt exposed below cut grass
                          if (hasGrass && blockArray[blockIndex - 1] == Block.dirt.blockID) {
                            blockArray[blockIndex - 1] = (short) this.worldObj
                                .getBiome(xIndex + chunkX * 16, zIndex + chunkZ * 16).topBlock;
                          }
                        }
                      }
                    }

                    --blockIndex;
                  }
                }
              }
            }

            // A last segment stops after its first carved step; steps skipped for water or
            // distance keep it going.
            if (isLastSegment) {
              break;
            }
          }
        }
      }
    }

  }

  @Override
  protected void recursiveGenerate(ChunkPrimer chunkPrimer, int sourceChunkX, int sourceChunkZ,
      int chunkX, int chunkZ, short[] blockArray) {
    // One source chunk in 50 starts a ravine.
    if (this.rand.nextInt(50) == 0) {
      double startX = (double) (sourceChunkX * 16 + this.rand.nextInt(16));
      // Inner bound is 8..47, so start heights run from 20 to 66, weighted toward lower values.
      double startY = (double) (this.rand.nextInt(this.rand.nextInt(40) + 8) + 20);
      double startZ = (double) (sourceChunkZ * 16 + this.rand.nextInt(16));
      byte ravineCount = 1;

      for (int i = 0; i < ravineCount; ++i) {
        float yaw = this.rand.nextFloat() * (float) Math.PI * 2.0F;
        // Pitch lies in -0.125..0.125 and thickness (2a+b)*2 in 0..6.
        float pitch = (this.rand.nextFloat() - 0.5F) * 2.0F / 8.0F;
        float thickness = (this.rand.nextFloat() * 2.0F + this.rand.nextFloat()) * 2.0F;
        // Steps 0 and 0 make generateRavine choose its own length and start from the first step,
        // with vertical stretch 3.
        this.generateRavine(this.rand.nextLong(), chunkX, chunkZ, blockArray, startX, startY,
            startZ, thickness, yaw, pitch, 0, 0, 3.0D);
      }
    }

  }
}
