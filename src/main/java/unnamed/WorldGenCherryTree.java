package unnamed;

import java.util.Random;

/**
 * Grows a small tree 5 to 7 blocks tall. It checks for free space, needs pb.u or pb.v beneath and
 * turns that block into pb.v. It then lays pb.K metadata 4 over the top four levels and runs a
 * pb.J metadata 4 trunk through air or pb.K.
 */
public class WorldGenCherryTree extends li {
	public WorldGenCherryTree() {
		// The no-argument form passes true to the parent.
		this(true);
	}

	public WorldGenCherryTree(boolean notify) {
		super(notify);
	}

	@Override
	public boolean a(xd world, Random random, int x, int y, int z) {
		int height = random.nextInt(3) + 5;
		boolean canGrow = true;

		if (y < 1 || y + height + 1 > 256)
			return false;

		for (int checkY = y; checkY <= y + 1 + height; ++checkY) {
			byte radius = 1;

			if (checkY == y)
				radius = 0;

			// The top two checked levels use a 5×5 square, the base only its own column, and the
			// levels between use 3×3.
			if (checkY >= y + 1 + height - 2)
				radius = 2;

			for (int checkX = x - radius; checkX <= x + radius && canGrow; ++checkX) {
				for (int checkZ = z - radius; checkZ <= z + radius && canGrow; ++checkZ) {
					if (checkY >= 0 && checkY < 256) {
						int blockId = world.a(checkX, checkY, checkZ);

						if (blockId != 0 && blockId != pb.K.bO)
							canGrow = false;
					} else
						canGrow = false;
				}
			}
		}

		if (!canGrow)
			return false;
		else {
			int blockBelow = world.a(x, y - 1, z);

			if ((blockBelow == pb.u.bO || blockBelow == pb.v.bO) && y < 256 - height - 1) {
				this.a(world, x, y - 1, z, pb.v.bO);

				for (int leafY = y - 3 + height; leafY <= y + height; ++leafY) {
					final int layerOffset = leafY - (y + height);
					// Integer division gives radius 1 at offsets 0 and -1 and radius 2 at offsets
					// -2 and -3.
					final int leafRadius = 1 - layerOffset / 2;

					for (int leafX = x - leafRadius; leafX <= x + leafRadius; ++leafX) {
						final int dx = leafX - x;

						for (int leafZ = z - leafRadius; leafZ <= z + leafRadius; ++leafZ) {
							final int dz = leafZ - z;

							// A layer's corners are kept only on a coin flip and never on the top
							// layer; the random draw happens only for corner cells.
							if ((Math.abs(dx) != leafRadius || Math.abs(dz) != leafRadius || random.nextInt(2) != 0 && layerOffset != 0)
									&& !pb.n[world.a(leafX, leafY, leafZ)])
								this.a(world, leafX, leafY, leafZ, pb.K.bO, 4);
						}
					}
				}

				for (int trunkY = 0; trunkY < height; ++trunkY) {
					final int trunkBlockId = world.a(x, y + trunkY, z);

					// The trunk overwrites only air or pb.K, so it never replaces other blocks in
					// its path.
					if (trunkBlockId == 0 || trunkBlockId == pb.K.bO)
						this.a(world, x, y + trunkY, z, pb.J.bO, 4);
				}

				return true;
			} else
				return false;
		}
	}
}
