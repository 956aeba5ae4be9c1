/*
 * Stand-in for the game's own village buildings (GardenHouse, Church, WoodHut, Field, LargeField,
 * Smithy, BigHouse), which the mod's piece list never offers: each is a plain plank box of its size.
 * Not part of the mod.
 */
package unnamed;

import java.util.List;
import java.util.Random;

abstract class VillageHouse extends AbstractBranchingPiece {
    protected VillageHouse(int depth, BoundingBox2 box, int coordBaseMode) {
        super(depth);
        this.boundingBox = box;
        this.coordBaseMode = coordBaseMode;
    }

    /** The building's box, or null where it would be too low or overlap another piece. */
    protected static BoundingBox2 findRoom(List pieces, int x, int y, int z, int direction, int sizeX, int sizeY, int sizeZ) {
        BoundingBox2 box = BoundingBox2.createOriented(x, y, z, 0, 0, 0, sizeX, sizeY, sizeZ, direction);
        return isLargeEnough(box) && StructureStart.findIntersecting(pieces, box) == null ? box : null;
    }

    @Override
    public boolean addComponentParts(ChunkPrimer world, Random random, BoundingBox2 clip) {
        this.fillWithBlocks(world, clip, 0, 0, 0, this.boundingBox.getXSize() - 1, 3,
                this.boundingBox.getZSize() - 1, Block.planks.blockID, 0, false);
        return true;
    }
}
