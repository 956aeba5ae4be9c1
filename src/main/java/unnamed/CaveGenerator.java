package unnamed;

import java.util.Random;

public class CaveGenerator extends MapGenBase {

	protected void generateLargeCaveNode(int chunkX, int chunkZ, short[] blocks, double x, double y, double z) {
		this.generateCaveNode(chunkX, chunkZ, blocks, x, y, z, 1.0F + this.rand.nextFloat() * 6.0F, 0.0F, 0.0F, -1, -1, 0.5);
	}

	protected void generateCaveNode(int chunkX, int chunkZ, short[] blocks, double d7, double d9, double d11, float f13, float f14, float f15, int i16, int i17, double d18) {
		double d20 = (double)(chunkX * 16 + 8);
		double d22 = (double)(chunkZ * 16 + 8);
		float f24 = 0.0F;
		float f25 = 0.0F;
		Random random26 = new Random(this.rand.nextLong());
		if(i17 <= 0) {
			int i27 = this.range * 16 - 16;
			i17 = i27 - random26.nextInt(i27 / 4);
		}

		boolean z44 = false;
		if(i16 == -1) {
			i16 = i17 / 2;
			z44 = true;
		}

		int i28 = random26.nextInt(i17 / 2) + i17 / 4;

		for(boolean z29 = random26.nextInt(6) == 0; i16 < i17; ++i16) {
			double d30 = 1.5D + (double)(MathHelper.sin((float)i16 * 3.1415927F / (float)i17) * f13 * 1.0F);
			double d32 = d30 * d18;
			float f34 = MathHelper.cos(f15);
			float f35 = MathHelper.sin(f15);
			d7 += (double)(MathHelper.cos(f14) * f34);
			d9 += (double)f35;
			d11 += (double)(MathHelper.sin(f14) * f34);
			if(z29) {
				f15 *= 0.92F;
			} else {
				f15 *= 0.7F;
			}

			f15 += f25 * 0.1F;
			f14 += f24 * 0.1F;
			f25 *= 0.9F;
			f24 *= 0.75F;
			f25 += (random26.nextFloat() - random26.nextFloat()) * random26.nextFloat() * 2.0F;
			f24 += (random26.nextFloat() - random26.nextFloat()) * random26.nextFloat() * 4.0F;
			if(!z44 && i16 == i28 && f13 > 1.0F) {
				this.generateCaveNode(chunkX, chunkZ, blocks, d7, d9, d11, random26.nextFloat() * 0.5F + 0.5F, f14 - 1.5707964F, f15 / 3.0F, i16, i17, 1.0D);
				this.generateCaveNode(chunkX, chunkZ, blocks, d7, d9, d11, random26.nextFloat() * 0.5F + 0.5F, f14 + 1.5707964F, f15 / 3.0F, i16, i17, 1.0D);
				return;
			}

			if(z44 || random26.nextInt(4) != 0) {
				double d45 = d7 - d20;
				double d36 = d11 - d22;
				double d38 = (double)(i17 - i16);
				double d40 = (double)(f13 + 2.0F + 16.0F);
				if(d45 * d45 + d36 * d36 - d38 * d38 > d40 * d40) {
					return;
				}

				if(d7 >= d20 - 16.0D - d30 * 2.0D && d11 >= d22 - 16.0D - d30 * 2.0D && d7 <= d20 + 16.0D + d30 * 2.0D && d11 <= d22 + 16.0D + d30 * 2.0D) {
					int i47 = MathHelper.floor(d7 - d30) - chunkX * 16 - 1;
					int i29 = MathHelper.floor(d7 + d30) - chunkX * 16 + 1;
					int i48 = MathHelper.floor(d9 - d32) - 1;
					int i31 = MathHelper.floor(d9 + d32) + 1;
					int i49 = MathHelper.floor(d11 - d30) - chunkZ * 16 - 1;
					int i33 = MathHelper.floor(d11 + d30) - chunkZ * 16 + 1;
					if(i47 < 0) {
						i47 = 0;
					}

					if(i29 > 16) {
						i29 = 16;
					}

					if(i48 < 1) {
						i48 = 1;
					}

					if(i31 > 120) {
						i31 = 120;
					}

					if(i49 < 0) {
						i49 = 0;
					}

					if(i33 > 16) {
						i33 = 16;
					}

					boolean z50 = false;

					// no carving where the cave would touch water
					int i36;
					for(int i51 = i47; !z50 && i51 < i29; ++i51) {
						for(int i52 = i49; !z50 && i52 < i33; ++i52) {
							for(int i37 = i31 + 1; !z50 && i37 >= i48 - 1; --i37) {
								i36 = (i51 * 16 + i52) * 128 + i37;
								if(i37 >= 0 && i37 < 128) {
									if(blocks[i36] == Block.waterMoving.blockID || blocks[i36] == Block.waterStill.blockID) {
										z50 = true;
									}

									if(i37 != i48 - 1 && i51 != i47 && i51 != i29 - 1 && i52 != i49 && i52 != i33 - 1) {
										i37 = i48;
									}
								}
							}
						}
					}

					if(!z50) {
						for(int i53 = i47; i53 < i29; ++i53) {
							double d54 = ((double)(i53 + chunkX * 16) + 0.5D - d7) / d30;

							for(int i39 = i49; i39 < i33; ++i39) {
								double d41 = ((double)(i39 + chunkZ * 16) + 0.5D - d11) / d30;
								i36 = (i53 * 16 + i39) * 128 + i31;

								for(int i43 = i31 - 1; i43 >= i48; --i43) {
									double d55 = ((double)i43 + 0.5D - d9) / d32;
									if(d55 > -0.7D && d54 * d54 + d55 * d55 + d41 * d41 < 1.0D) {
										short s46 = blocks[i36];
										if(s46 == Block.stone.blockID || (s46 == Block.dirt.blockID || s46 == Block.grass.blockID)) {
											blocks[i36] = 0;
										}
									}

									--i36;
								}
							}
						}

						if(z44) {
							break;
						}
					}
				}
			}
		}

	}

	@Override
	protected void recursiveGenerate(ChunkPrimer primer, int sourceChunkX, int sourceChunkZ, int targetChunkX, int targetChunkZ, short[] blocks) {
		int i8 = this.rand.nextInt(this.rand.nextInt(this.rand.nextInt(10) + 1) + 1);
		if(this.rand.nextInt(5) != 0) {
			i8 = 0;
		}

		for(int i9 = 0; i9 < i8; ++i9) {
			double d10 = (double)(sourceChunkX * 16 + this.rand.nextInt(16));
			double d12 = (double)this.rand.nextInt(128);
			double d14 = (double)(sourceChunkZ * 16 + this.rand.nextInt(16));
			int i16 = 1;
			if(this.rand.nextInt(4) == 0) {
				this.generateLargeCaveNode(targetChunkX, targetChunkZ, blocks, d10, d12, d14);
				i16 += this.rand.nextInt(4);
			}

			for(int i17 = 0; i17 < i16; ++i17) {
				float f18 = this.rand.nextFloat() * 3.1415927F * 2.0F;
				float f19 = (this.rand.nextFloat() - 0.5F) * 2.0F / 8.0F;
				float f20 = this.rand.nextFloat() * 2.0F + this.rand.nextFloat();
				this.generateCaveNode(targetChunkX, targetChunkZ, blocks, d10, d12, d14, f20 * 2.0F, f18, f19, 0, 0, 0.5D);
			}
		}

	}
}
