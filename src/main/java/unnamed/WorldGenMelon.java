package unnamed;

import java.util.Random;

/**
 * Makes 64 tries around a point, setting pb.br in each air cell that sits on pb.u; it always
 * returns true.
 */
public class WorldGenMelon extends li {
	@Override
	public boolean a(xd world, Random random, int x, int y, int z) {
		for (int attempt = 0; attempt < 64; ++attempt) {
			// The difference of two draws gives -7 to 7 on x and z and -3 to 3 on y, with offsets
			// near the point more likely.
			final int melonX = x + random.nextInt(8) - random.nextInt(8);
			final int melonY = y + random.nextInt(4) - random.nextInt(4);
			final int melonZ = z + random.nextInt(8) - random.nextInt(8);

			if (world.a(melonX, melonY, melonZ) == 0 && world.a(melonX, melonY - 1, melonZ) == pb.u.bO)
				world.g(melonX, melonY, melonZ, pb.br.bO);
		}

		return true;
	}
}
