/*
 * Places one 3 x 3 road piece of a village layout. The constructor picks a random orientation and
 * sets a 3 x 3 footprint spanning y 64 to 78. The list-based addComponentParts asks
 * StructureRegistry to try a corridor just outside each of the four sides. The primer-based
 * overload moves the piece onto the average ground level the first time it runs, then lays a 3 x 3
 * patch of a single block type.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class VillageRoadPiece extends AbstractBranchingPiece {

	private final boolean enabled = true;
	private int groundLevel = -1;

	public VillageRoadPiece(int depth, Random random, int x, int z) {
		super(depth);
		// The box is the same for every orientation; only coordBaseMode differs.
		this.coordBaseMode = random.nextInt(4);
		switch(this.coordBaseMode) {
		case 0:
		case 2:
			this.boundingBox = new BoundingBox2(x, 64, z, x + 3 - 1, 78, z + 3 - 1);
			break;
		default:
			this.boundingBox = new BoundingBox2(x, 64, z, x + 3 - 1, 78, z + 3 - 1);
		}

	}

	public void addComponentParts(StructureStart structureStart, List list, Random random) {
		// Each attempt starts one block outside a side and 4 below minY, with a side code of 1, 3,
		// 2 or 0.
		StructureRegistry.tryCorridor((BoundingBox) structureStart, list, random, this.boundingBox.minX - 1, this.boundingBox.minY - 4, this.boundingBox.minZ + 1, 1, this.getComponentType());
		StructureRegistry.tryCorridor((BoundingBox) structureStart, list, random, this.boundingBox.maxX + 1, this.boundingBox.minY - 4, this.boundingBox.minZ + 1, 3, this.getComponentType());
		StructureRegistry.tryCorridor((BoundingBox) structureStart, list, random, this.boundingBox.minX + 1, this.boundingBox.minY - 4, this.boundingBox.minZ - 1, 2, this.getComponentType());
		StructureRegistry.tryCorridor((BoundingBox) structureStart, list, random, this.boundingBox.minX + 1, this.boundingBox.minY - 4, this.boundingBox.maxZ + 1, 0, this.getComponentType());
	}

	public boolean addComponentParts(ChunkPrimer primer, Random random, BoundingBox2 box) {
		// move the piece onto the ground once its level is known
		if(this.groundLevel < 0) {
			this.groundLevel = this.getAverageGroundLevel(primer, box);
			// A negative level means the ground is not yet known; the call returns without placing
			// anything and tries again next time.
			if(this.groundLevel < 0) {
				return true;
			}

			// Moves minY to groundLevel + 3; for example, ground at 70 shifts a box at 64 up by 9.
			this.boundingBox.offset(0, this.groundLevel - this.boundingBox.minY + 3, 0);
		}

		// One coin flip per call picks cobblestone or grass for the whole patch.
		int blockId = primer.random.nextBoolean() ? Block.cobblestone.blockID : Block.grass.blockID;
		this.fillWithBlocks(primer, box, 0, -4, 0, 2, -4, 2, blockId, blockId, false);
		return true;
	}
}
