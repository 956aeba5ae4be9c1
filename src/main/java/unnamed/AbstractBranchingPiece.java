/*
 * Builds structure pieces that open onto side rooms and gives them shared helpers for placing
 * blocks. The two branch methods work out a corner just outside this piece's bounding box and pass
 * the start box, the shared piece list and the random source to StructureRegistry.tryRoom. They
 * return its result, or null when coordBaseMode is not 0 to 3. The other helpers find the average
 * surface height over the part of the footprint inside a clipping box, test a box's lowest Y, and
 * fill a region with a random mix of cobblestone and mossy cobblestone.
 */
package unnamed;

import java.util.List;
import java.util.Random;

abstract class AbstractBranchingPiece extends StructureStart
{
    private int extraLength;

    protected AbstractBranchingPiece(int type)
    {
        super(type);
    }

    /**
     * Returns 0 for every index.
     */
    protected int getRandomWeight(int index)
    {
        return 0;
    }

    /**
     * Modes 0 and 2 give the same call, as do modes 1 and 3. Example: minX 10, minZ 20, offset 3
     * in mode 0 asks for a room at x 9, z 23 with orientation 1. Mode 1 would use x 13, z 19 and
     * orientation 2. yOffset always counts from minY.
     */
    protected StructureStart createLeftBranch(BoundingBox start, List list, Random random, int yOffset, int offset)
    {
        switch (this.coordBaseMode)
        {
            case 0:
                return StructureRegistry.tryRoom(start, list, random, this.boundingBox.minX - 1, this.boundingBox.minY + yOffset, this.boundingBox.minZ + offset, 1, getComponentType());
            case 1:
                return StructureRegistry.tryRoom(start, list, random, this.boundingBox.minX + offset, this.boundingBox.minY + yOffset, this.boundingBox.minZ - 1, 2, getComponentType());
            case 2:
                return StructureRegistry.tryRoom(start, list, random, this.boundingBox.minX - 1, this.boundingBox.minY + yOffset, this.boundingBox.minZ + offset, 1, getComponentType());
            case 3:
                return StructureRegistry.tryRoom(start, list, random, this.boundingBox.minX + offset, this.boundingBox.minY + yOffset, this.boundingBox.minZ - 1, 2, getComponentType());
            default:
                return null;
        }
    }

    /**
     * Mirrors createLeftBranch on the far side. It uses maxX + 1 with orientation 3 for modes 0
     * and 2, or maxZ + 1 with orientation 0 for modes 1 and 3.
     */
    protected StructureStart createRightBranch(BoundingBox start, List list, Random random, int yOffset, int offset)
    {
        switch (this.coordBaseMode)
        {
            case 0:
                return StructureRegistry.tryRoom(start, list, random, this.boundingBox.maxX + 1, this.boundingBox.minY + yOffset, this.boundingBox.minZ + offset, 3, getComponentType());
            case 1:
                return StructureRegistry.tryRoom(start, list, random, this.boundingBox.minX + offset, this.boundingBox.minY + yOffset, this.boundingBox.maxZ + 1, 0, getComponentType());
            case 2:
                return StructureRegistry.tryRoom(start, list, random, this.boundingBox.maxX + 1, this.boundingBox.minY + yOffset, this.boundingBox.minZ + offset, 3, getComponentType());
            case 3:
                return StructureRegistry.tryRoom(start, list, random, this.boundingBox.minX + offset, this.boundingBox.minY + yOffset, this.boundingBox.maxZ + 1, 0, getComponentType());
            default:
                return null;
        }
    }

    /**
     * Each column in the footprint that lies inside bounds adds its top solid height, raised to
     * the provider's average ground level if lower. Integer division truncates: columns of 65 and
     * 66 give 131 / 2 = 65.
     */
    protected int getAverageGroundLevel(ChunkPrimer world, BoundingBox2 bounds)
    {
        int total = 0;
        int count = 0;
        for (int z = this.boundingBox.minZ; z <= this.boundingBox.maxZ; ++z)
        {
            for (int x = this.boundingBox.minX; x <= this.boundingBox.maxX; ++x)
            {
                if (bounds.isVecInside(x, 64, z))
                {
                    total += Math.max(world.getTopSolidBlock(x, z), world.provider.getAverageGroundLevel());
                    ++count;
                }
            }
        }
        // The result -1 means that no column of the footprint fell inside bounds.
        if (count == 0)
        {
            return -1;
        }
        return total / count;
    }

    /**
     * A null box gives false instead of throwing. Otherwise the result is true only when minY is
     * above 10.
     */
    protected static boolean isLargeEnough(BoundingBox2 bounds)
    {
        return bounds != null && bounds.minY > 10;
    }

    /**
     * All six limits are inclusive. Each block takes its own coin flip from world.rand, so this
     * fill advances that shared generator by one draw per block.
     */
    protected void fillWithMossyRandom(ChunkPrimer world, BoundingBox2 bounds, int minX, int minY, int minZ, int maxX, int maxY, int maxZ)
    {
        for (int y = minY; y <= maxY; ++y)
        {
            for (int x = minX; x <= maxX; ++x)
            {
                for (int z = minZ; z <= maxZ; ++z)
                {
                    this.placeBlock(world, world.rand.nextBoolean() ? Block.cobblestoneMossy.blockID : Block.cobblestone.blockID, 0, x, y, z, bounds);
                }
            }
        }
    }

    /**
     * Does nothing here; it is a hook for subclasses to override.
     */
    protected void processChunk(ChunkPrimer world, BoundingBox2 bounds, int minX, int minZ, int maxX, int maxZ)
    {
    }
}
