/*
 * Builds a single moss-stone room with a gabled plank roof, glass windows, a door, a crafting
 * table and inhabitants. The static factory reserves an oriented 9×9×6 box only when no earlier
 * piece overlaps it. addComponentParts() then moves the box so its floor sits on the measured ground and
 * fills it piece by piece in local coordinates. It also clears the sky above the footprint and
 * builds a cobblestone foundation down to the terrain below. The piece never adds child pieces.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class MossyRoomPiece extends AbstractBranchingPiece
{
    /**
     * Holds -1 until the first build measures the ground; after that it stays fixed, so later
     * calls for other clipping boxes neither re-measure nor move the room again.
     */
    private int groundLevel = -1;

    public MossyRoomPiece(int componentType, Random random, BoundingBox2 boundingBox, int coordBaseMode)
    {
        super(componentType);
        this.coordBaseMode = coordBaseMode;
        this.boundingBox = boundingBox;
    }

    public void addComponentParts(StructureStart start, List pieces, Random random)
    {
    }

    /**
     * Creates and returns a new component piece. Or null if it could not find enough room to place it.
     */
    public static MossyRoomPiece createPiece(List pieces, Random random, int x, int y, int z, int coordBaseMode, int componentType)
    {
        // The local extent is 9 wide, 9 tall and 6 deep (offsets 0..8, 0..8, 0..5), rotated by
        // coordBaseMode around the given corner.
        BoundingBox2 box = BoundingBox2.createOriented(x, y, z, 0, 0, 0, 9, 9, 6, coordBaseMode);
        // Returns null when the box fails isLargeEnough or overlaps any piece already in the list,
        // so callers must handle null.
        return isLargeEnough(box) && StructureStart.findIntersecting(pieces, box) == null ? new MossyRoomPiece(componentType, random, box, coordBaseMode) : null;
    }

    /**
     * Builds the room inside the given bounding box, first moving the piece onto the average ground level.
     */
    public boolean addComponentParts(ChunkPrimer world, Random random, BoundingBox2 box)
    {
        // The ground is only measured on the first call; a negative average means no usable ground
        // was found, and the method then reports success without placing anything.
        if (this.groundLevel < 0)
        {
            this.groundLevel = this.getAverageGroundLevel(world, box);

            if (this.groundLevel < 0)
            {
                return true;
            }

            // Moves the box up by groundLevel - maxY + 8, so the new maxY is groundLevel + 8 and,
            // with a height of 9, minY lands on groundLevel. Example: minY 0 and maxY 8 at ground
            // 64 gives an offset of 64, so the box spans 64..72.
            this.boundingBox.offset(0, this.groundLevel - this.boundingBox.maxY + 9 - 1, 0);
        }

        // Clears the interior (x 1..7, y 1..5, z 1..4) to air before the walls are drawn around
        // it.
        this.fillWithBlocks(world, box, 1, 1, 1, 7, 5, 4, 0, 0, false);
        // Floor at y 0, then three roof layers that narrow in z (0..5, 1..4, 2..3) to give a
        // stepped ridge.
        this.fillWithMossyRandom(world, box, 0, 0, 0, 8, 0, 5);
        this.fillWithMossyRandom(world, box, 0, 5, 0, 8, 5, 5);
        this.fillWithMossyRandom(world, box, 0, 6, 1, 8, 6, 4);
        this.fillWithMossyRandom(world, box, 0, 7, 2, 8, 7, 3);
        int row;
        int column;

        // Two sloping plank roof planes: row -1..2 raises y from 5 to 8 while z moves inward from
        // both ends (z = row and z = 5 - row). x runs from -1 to 9, one block past each end wall.
        for (row = -1; row <= 2; ++row)
        {
            for (column = 0; column <= 10; ++column)
            {
                this.placeBlock(world, Block.planks.blockID, 0, column - 1, 6 + row, row, box);
                this.placeBlock(world, Block.planks.blockID, 0, column - 1, 6 + row, 5 - row, box);
            }
        }

        // A base ring at y 1 first, then corner posts and the four walls for y 2..4.
        this.fillWithMossyRandom(world, box, 0, 1, 0, 0, 1, 5);
        this.fillWithMossyRandom(world, box, 1, 1, 5, 8, 1, 5);
        this.fillWithMossyRandom(world, box, 8, 1, 0, 8, 1, 4);
        this.fillWithMossyRandom(world, box, 2, 1, 0, 7, 1, 0);
        this.fillWithMossyRandom(world, box, 0, 2, 0, 0, 4, 0);
        this.fillWithMossyRandom(world, box, 0, 2, 5, 0, 4, 5);
        this.fillWithMossyRandom(world, box, 8, 2, 5, 8, 4, 5);
        this.fillWithMossyRandom(world, box, 8, 2, 0, 8, 4, 0);
        this.fillWithMossyRandom(world, box, 0, 2, 1, 0, 4, 4);
        this.fillWithMossyRandom(world, box, 1, 2, 5, 7, 4, 5);
        this.fillWithMossyRandom(world, box, 8, 2, 1, 8, 4, 4);
        this.fillWithMossyRandom(world, box, 1, 2, 0, 7, 4, 0);
        // Glass panes are set into the already-built walls: a 3×2 window on the z=0 wall, 2×2
        // windows on both x walls, and four panes on the z=5 wall.
        this.placeBlock(world, Block.glass.blockID, 0, 4, 2, 0, box);
        this.placeBlock(world, Block.glass.blockID, 0, 5, 2, 0, box);
        this.placeBlock(world, Block.glass.blockID, 0, 6, 2, 0, box);
        this.placeBlock(world, Block.glass.blockID, 0, 4, 3, 0, box);
        this.placeBlock(world, Block.glass.blockID, 0, 5, 3, 0, box);
        this.placeBlock(world, Block.glass.blockID, 0, 6, 3, 0, box);
        this.placeBlock(world, Block.glass.blockID, 0, 0, 2, 2, box);
        this.placeBlock(world, Block.glass.blockID, 0, 0, 2, 3, box);
        this.placeBlock(world, Block.glass.blockID, 0, 0, 3, 2, box);
        this.placeBlock(world, Block.glass.blockID, 0, 0, 3, 3, box);
        this.placeBlock(world, Block.glass.blockID, 0, 8, 2, 2, box);
        this.placeBlock(world, Block.glass.blockID, 0, 8, 2, 3, box);
        this.placeBlock(world, Block.glass.blockID, 0, 8, 3, 2, box);
        this.placeBlock(world, Block.glass.blockID, 0, 8, 3, 3, box);
        this.placeBlock(world, Block.glass.blockID, 0, 2, 2, 5, box);
        this.placeBlock(world, Block.glass.blockID, 0, 3, 2, 5, box);
        this.placeBlock(world, Block.glass.blockID, 0, 5, 2, 5, box);
        this.placeBlock(world, Block.glass.blockID, 0, 6, 2, 5, box);
        this.getOrientedMetadata(Block.torch.blockID, 3);
        this.placeBlock(world, Block.workbench.blockID, 0, 7, 1, 1, box);
        // Air at (1,1,0) and (1,2,0) opens the doorway in the front wall; the door is then placed
        // into that gap.
        this.placeBlock(world, 0, 0, 1, 1, 0, box);
        this.placeBlock(world, 0, 0, 1, 2, 0, box);
        this.placeDoor(world, box, random, 1, 1, 0, getOrientedMetadata(Block.door.blockID, 1));

        // For each of the 9×6 footprint columns, clears everything from y 9 upward and fills
        // downward from y -1. Each column's fill block is chosen between mossy and plain
        // cobblestone with the world's own random generator.
        for (row = 0; row < 6; ++row)
        {
            for (column = 0; column < 9; ++column)
            {
                this.clearUpwards(world, column, 9, row, box);
                this.fillDownwards(world, world.rand.nextBoolean() ? Block.cobblestoneMossy.blockID : Block.cobblestone.blockID, 0, column, -1, row, box);
            }
        }

        this.spawnInhabitants(world, box, 2, 1, 2, 1);
        return true;
    }

    @Override
    protected int getRandomWeight(int index)
    {
        // Every index gets the same weight of 1.
        return 1;
    }
}
