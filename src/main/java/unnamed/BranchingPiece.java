/*
 * Builds a corridor-like piece with a fixed orientation and box. When it expands, it tries rooms
 * along both sides and then perhaps corridors off its ends. When it is built, it lays gravel at
 * the surface of its footprint. findValidBounds picks a 3 by 3 box of random length for a new
 * piece, shortening it until no piece in the list overlaps it. The expanding addComponentParts
 * casts its start argument to BoundingBox, so callers must pass one.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class BranchingPiece extends AbstractBranchingPiece {

	/**
	 * The longer horizontal side of the box. Side rooms are only tried at offsets below maxSize -
	 * 8.
	 */
	private int maxSize;

	public BranchingPiece(int type, Random random, BoundingBox2 boundingBox, int rotation) {
		super(type);
		coordBaseMode = rotation;
		this.boundingBox = boundingBox;
		maxSize = Math.max(boundingBox.getXSize(), boundingBox.getZSize());
	}

	public void addComponentParts(StructureStart start, List list, Random random) {
		boolean branched = false;
		// Offsets start at 0 to 4 and advance by 2 to 6. After a room is placed they also advance
		// by that room's longer side, so the next try begins past it. Example: maxSize 21 gives a
		// limit of 13; a 5-long room at offset 2 moves it to 7, then the step moves it to
		// somewhere from 9 to 13.
		int offset = random.nextInt(5);
		for (; offset < maxSize - 8; offset += 2 + random.nextInt(5)) {
			StructureStart branch = createLeftBranch((BoundingBox) start, list, random, 0, offset);
			if (branch != null) {
				offset += Math.max(branch.boundingBox.getXSize(), branch.boundingBox.getZSize());
				branched = true;
			}
		}
		// The right side draws its own starting offset, independent of the left side.
		for (int offset2 = random.nextInt(5); offset2 < maxSize - 8; offset2 += 2
				+ random.nextInt(5)) {
			StructureStart branch = createRightBranch((BoundingBox) start, list, random, 0, offset2);
			if (branch != null) {
				offset2 += Math.max(branch.boundingBox.getXSize(), branch.boundingBox.getZSize());
				branched = true;
			}
		}
		// End corridors are only tried if a room was placed on either side. Each end then has its
		// own 2 in 3 chance, since nextInt(3) > 0 holds for 1 and 2.
		if (branched && random.nextInt(3) > 0) {
			switch (coordBaseMode) {
			case 0:
				// Corridor starts lie just outside the box on the same faces used for rooms. They
				// are aligned to minX or minZ, or to two less than maxX or maxZ, depending on the
				// mode.
				StructureRegistry.tryCorridor((BoundingBox) start, list, random, boundingBox.minX - 1, boundingBox.minY, boundingBox.maxZ - 2, 1, getComponentType());
				break;
			case 1:
				StructureRegistry.tryCorridor((BoundingBox) start, list, random, boundingBox.minX, boundingBox.minY, boundingBox.minZ - 1, 2, getComponentType());
				break;
			case 2:
				StructureRegistry.tryCorridor((BoundingBox) start, list, random, boundingBox.minX - 1, boundingBox.minY, boundingBox.minZ, 1, getComponentType());
				break;
			case 3:
				StructureRegistry.tryCorridor((BoundingBox) start, list, random, boundingBox.maxX - 2, boundingBox.minY, boundingBox.minZ - 1, 2, getComponentType());
				break;
			default:
				break;
			}
		}
		if (branched && random.nextInt(3) > 0) {
			switch (coordBaseMode) {
			case 0:
				StructureRegistry.tryCorridor((BoundingBox) start, list, random, boundingBox.maxX + 1, boundingBox.minY, boundingBox.maxZ - 2, 3, getComponentType());
				break;
			case 1:
				StructureRegistry.tryCorridor((BoundingBox) start, list, random, boundingBox.minX, boundingBox.minY, boundingBox.maxZ + 1, 0, getComponentType());
				break;
			case 2:
				StructureRegistry.tryCorridor((BoundingBox) start, list, random, boundingBox.maxX + 1, boundingBox.minY, boundingBox.minZ, 3, getComponentType());
				break;
			case 3:
				StructureRegistry.tryCorridor((BoundingBox) start, list, random, boundingBox.maxX - 2, boundingBox.minY, boundingBox.maxZ + 1, 0, getComponentType());
				break;
			default:
				break;
			}
		}
	}

	/**
	 * The first length is 7 times MathHelper.randomInRange(random, 3, 5), and each overlap takes 7
	 * off. A start of 21 tries 21, then 14, then 7, and returns null if even 7 overlaps. The box
	 * and random parameters are not read.
	 */
	public static BoundingBox2 findValidBounds(BoundingBox box, List list, Random random, int x, int y, int z,
			int coordBaseMode) {
		// try lengths of 35 down to 7 in steps of 7 until one fits
		int length = 7 * MathHelper.randomInRange(random, 3, 5);
		while (length >= 7) {
			BoundingBox2 bounds = BoundingBox2.createOriented(x, y, z, 0, 0, 0, 3, 3, length, coordBaseMode);
			// A null from findIntersecting means no piece in list overlaps the candidate box.
			if (StructureStart.findIntersecting(list, bounds) == null) {
				return bounds;
			}
			length -= 7;
		}
		return null;
	}

	/**
	 * Turns the block one below getTopSolidBlock's height into gravel in every footprint column
	 * inside bounds. It returns true in every case.
	 */
	public boolean addComponentParts(ChunkPrimer primer, Random random, BoundingBox2 bounds) {
		for (int x = boundingBox.minX; x <= boundingBox.maxX; ++x) {
			for (int z = boundingBox.minZ; z <= boundingBox.maxZ; ++z) {
				if (bounds.isVecInside(x, 64, z)) {
					int groundY = primer.getTopSolidBlock(x, z) - 1;
					primer.setBlock(x, groundY, z, Block.gravel.blockID);
				}
			}
		}
		return true;
	}
}
