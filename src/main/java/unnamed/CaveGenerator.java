/*
 * Carves winding tunnels and rooms out of one chunk's block array. recursiveGenerate decides how
 * many cave starts a source chunk gets and launches a room, tunnels or both from each start into
 * the target chunk's blocks. generateCaveNode walks a tunnel one unit per step, bends its heading
 * and slope by decaying random deltas, and may split it once into two side tunnels. At each step
 * it clears an ellipsoid of stone, dirt and grass inside the target chunk unless water is nearby.
 * Every node takes exactly one long from the inherited rand to seed its own Random, so the number
 * and order of calls decide the result.
 */
package unnamed;

import java.util.Random;

public class CaveGenerator extends MapGenBase {

	/**
	 * Starts a room: width in [1, 7), size -1 so the length is derived from range, step -1 to mark
	 * a room, and a depth scale of 0.5 that makes it half as tall as it is wide.
	 */
	protected void generateLargeCaveNode(int chunkX, int chunkZ, short[] blocks, double x, double y, double z) {
		this.generateCaveNode(chunkX, chunkZ, blocks, x, y, z, 1.0F + this.rand.nextFloat() * 6.0F, 0.0F, 0.0F, -1, -1, 0.5);
	}

	/**
	 * Position moves along direction (yaw) and slope (pitch); step and size give the progress, and
	 * a size of 0 or less means the length is derived from range.
	 */
	protected void generateCaveNode(int chunkX, int chunkZ, short[] blocks, double xPos, double yPos, double zPos, float width, float direction, float slope, int step, int size, double depthScale) {
		// Centre of the target chunk, used by the reach cutoff below.
		double centerX = (double)(chunkX * 16 + 8);
		double centerZ = (double)(chunkZ * 16 + 8);
		float directionChange = 0.0F;
		float slopeChange = 0.0F;
		Random random = new Random(this.rand.nextLong());
		if(size <= 0) {
			// With range 8, maxSize is 112 and size falls in 85..112; a range below 2 gives
			// nextInt a bound of zero, which throws.
			int maxSize = this.range * 16 - 16;
			size = maxSize - random.nextInt(maxSize / 4);
		}

		boolean isRoom = false;
		// A room starts halfway, where the sine swell is widest, and carves only one step because
		// of the break further down.
		if(step == -1) {
			step = size / 2;
			isRoom = true;
		}

		// For size 100 this picks a step from 25 to 74.
		int branchStep = random.nextInt(size / 2) + size / 4;

		// One tunnel in six keeps its slope longer, decaying by 0.92 per step instead of 0.7.
		for(boolean keepSlope = random.nextInt(6) == 0; step < size; ++step) {
			// The radius swells along a half sine: 1.5 at both ends and 1.5 + width in the middle,
			// so step 50 of 100 with width 4 gives 5.5.
			double realWidth = 1.5D + (double)(MathHelper.sin((float)step * (float)Math.PI / (float)size) * width * 1.0F);
			double realHeight = realWidth * depthScale;
			float cosSlope = MathHelper.cos(slope);
			float sinSlope = MathHelper.sin(slope);
			xPos += (double)(MathHelper.cos(direction) * cosSlope);
			yPos += (double)sinSlope;
			zPos += (double)(MathHelper.sin(direction) * cosSlope);
			if(keepSlope) {
				slope *= 0.92F;
			} else {
				slope *= 0.7F;
			}

			// Heading and slope change through rates that decay and get random kicks each step,
			// which makes the curves smooth rather than jagged.
			slope += slopeChange * 0.1F;
			direction += directionChange * 0.1F;
			slopeChange *= 0.9F;
			directionChange *= 0.75F;
			slopeChange += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 2.0F;
			directionChange += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 4.0F;
			// At branchStep a tunnel wider than 1 splits into two tunnels turned by plus and minus
			// 90 degrees and continues from the same step, and the parent stops here. The children
			// are 0.5 to 1.0 wide, so they never split again.
			if(!isRoom && step == branchStep && width > 1.0F) {
				this.generateCaveNode(chunkX, chunkZ, blocks, xPos, yPos, zPos, random.nextFloat() * 0.5F + 0.5F, direction - (float)Math.PI / 2F, slope / 3.0F, step, size, 1.0D);
				this.generateCaveNode(chunkX, chunkZ, blocks, xPos, yPos, zPos, random.nextFloat() * 0.5F + 0.5F, direction + (float)Math.PI / 2F, slope / 3.0F, step, size, 1.0D);
				return;
			}

			// One tunnel step in four still moves but carves nothing.
			if(isRoom || random.nextInt(4) != 0) {
				double distX = xPos - centerX;
				double distZ = zPos - centerZ;
				double remaining = (double)(size - step);
				double maxDist = (double)(width + 2.0F + 16.0F);
				// Stops once the horizontal distance to the chunk centre, less the steps still
				// left, exceeds width + 18.
				if(distX * distX + distZ * distZ - remaining * remaining > maxDist * maxDist) {
					return;
				}

				// Carves only when the ellipsoid's box, padded by twice the radius, overlaps the
				// area around this chunk.
				if(xPos >= centerX - 16.0D - realWidth * 2.0D && zPos >= centerZ - 16.0D - realWidth * 2.0D && xPos <= centerX + 16.0D + realWidth * 2.0D && zPos <= centerZ + 16.0D + realWidth * 2.0D) {
					// Chunk-local bounds padded by one block, then clamped to x and z 0..16 and y
					// 1..120.
					int minX = MathHelper.floor(xPos - realWidth) - chunkX * 16 - 1;
					int maxX = MathHelper.floor(xPos + realWidth) - chunkX * 16 + 1;
					int minY = MathHelper.floor(yPos - realHeight) - 1;
					int maxY = MathHelper.floor(yPos + realHeight) + 1;
					int minZ = MathHelper.floor(zPos - realWidth) - chunkZ * 16 - 1;
					int maxZ = MathHelper.floor(zPos + realWidth) - chunkZ * 16 + 1;
					if(minX < 0) {
						minX = 0;
					}

					if(maxX > 16) {
						maxX = 16;
					}

					if(minY < 1) {
						minY = 1;
					}

					if(maxY > 120) {
						maxY = 120;
					}

					if(minZ < 0) {
						minZ = 0;
					}

					if(maxZ > 16) {
						maxZ = 16;
					}

					boolean hitWater = false;

					// no carving where the cave would touch water
					int blockIndex;
					// Edge columns are checked over their full height. The reset below makes inner
					// columns check only the layer above maxY and the layer below minY.
					for(int cX = minX; !hitWater && cX < maxX; ++cX) {
						for(int cZ = minZ; !hitWater && cZ < maxZ; ++cZ) {
							for(int cY = maxY + 1; !hitWater && cY >= minY - 1; --cY) {
								// Blocks are stored as 16 x 16 columns of 128, with y changing
								// fastest.
								blockIndex = (cX * 16 + cZ) * 128 + cY;
								if(cY >= 0 && cY < 128) {
									if(blocks[blockIndex] == Block.waterMoving.blockID || blocks[blockIndex] == Block.waterStill.blockID) {
										hitWater = true;
									}

									if(cY != minY - 1 && cX != minX && cX != maxX - 1 && cZ != minZ && cZ != maxZ - 1) {
										cY = minY;
									}
								}
							}
						}
					}

					if(!hitWater) {
						for(int cX = minX; cX < maxX; ++cX) {
							double dx = ((double)(cX + chunkX * 16) + 0.5D - xPos) / realWidth;

							for(int cZ = minZ; cZ < maxZ; ++cZ) {
								double dz = ((double)(cZ + chunkZ * 16) + 0.5D - zPos) / realWidth;
								blockIndex = (cX * 16 + cZ) * 128 + maxY;

								for(int cY = maxY - 1; cY >= minY; --cY) {
									double dy = ((double)cY + 0.5D - yPos) / realHeight;
									// Points inside the unit ellipsoid are cleared, except the
									// bottom 30%, which leaves the floor flat.
									if(dy > -0.7D && dx * dx + dy * dy + dz * dz < 1.0D) {
										short block = blocks[blockIndex];
										// Only stone, dirt and grass become 0; any other block is
										// left in place.
										if(block == Block.stone.blockID || (block == Block.dirt.blockID || block == Block.grass.blockID)) {
											blocks[blockIndex] = 0;
										}
									}

									--blockIndex;
								}
							}
						}

						if(isRoom) {
							break;
						}
					}
				}
			}
		}

	}

	@Override
	protected void recursiveGenerate(ChunkPrimer primer, int sourceChunkX, int sourceChunkZ, int targetChunkX, int targetChunkZ, short[] blocks) {
		// Nested draws give 0..9 caves and favour small counts; only one source chunk in five gets
		// any.
		int caveCount = this.rand.nextInt(this.rand.nextInt(this.rand.nextInt(10) + 1) + 1);
		if(this.rand.nextInt(5) != 0) {
			caveCount = 0;
		}

		for(int cave = 0; cave < caveCount; ++cave) {
			// The start lies anywhere in the source chunk at height 0..127, but carving only
			// touches the target chunk.
			double x = (double)(sourceChunkX * 16 + this.rand.nextInt(16));
			double y = (double)this.rand.nextInt(128);
			double z = (double)(sourceChunkZ * 16 + this.rand.nextInt(16));
			int tunnelCount = 1;
			// One start in four also gets a room and 0 to 3 extra tunnels from the same point.
			if(this.rand.nextInt(4) == 0) {
				this.generateLargeCaveNode(targetChunkX, targetChunkZ, blocks, x, y, z);
				tunnelCount += this.rand.nextInt(4);
			}

			for(int tunnel = 0; tunnel < tunnelCount; ++tunnel) {
				float direction = this.rand.nextFloat() * (float)Math.PI * 2.0F;
				// Slope lies within ±0.25 radians, and width within [0, 3), doubled when passed
				// on.
				float slope = (this.rand.nextFloat() - 0.5F) * 2.0F / 8.0F;
				float width = this.rand.nextFloat() * 2.0F + this.rand.nextFloat();
				// Step 0 and size 0 give a full-length tunnel whose length is derived from range.
				this.generateCaveNode(targetChunkX, targetChunkZ, blocks, x, y, z, width * 2.0F, direction, slope, 0, 0, 0.5D);
			}
		}

	}
}
