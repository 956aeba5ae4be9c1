/*
 * Defines a plant block whose low three metadata bits select a kind and whose bit 8 marks the
 * first growth stage. On a non-remote world, updateTick checks that the light above is at least 9
 * and then rolls 1 in 7; a success either sets bit 8 or calls growTree. growTree picks a generator
 * from the kind and clears the sapling, or the whole 2x2 group for a huge tree. It then runs the
 * generator there and puts the saplings back, with their kind, if generate returns false.
 */
package unnamed;

import java.util.Random;

public class BlockSapling extends BlockFlower
{

    protected BlockSapling(int id, int textureIndex)
    {
        super(id, textureIndex);
        // The box is 0.8 wide and centred in the block, spanning 0.1..0.9 on x and z, and 0.8
        // high.
        float halfWidth = 0.4F;
        setBlockBounds(0.5F - halfWidth, 0.0F, 0.5F - halfWidth, 0.5F + halfWidth, halfWidth * 2.0F, 0.5F + halfWidth);
    }

    @Override
    public void updateTick(ChunkPrimer world, int x, int y, int z, Random random)
    {
        if(!world.isRemote)
        {
            super.updateTick(world, x, y, z, random);
            // Light is read at the block above. The 1-in-7 roll applies on each tick that passes
            // the light test, so growth needs at least two successful rolls: one to set bit 8 and
            // one to grow.
            if(world.getBlockLightValue(x, y + 1, z) >= 9 && random.nextInt(7) == 0)
            {
                int meta = world.getBlockMetadata(x, y, z);
                // bit 8 marks a sapling that grows on its next successful tick
                if((meta & 8) == 0)
                    world.setBlockMetadataWithNotify(x, y, z, meta | 8);
                else
                    growTree(world, x, y, z, random);
            }
        }
    }

    @Override
    public int getBlockTextureFromSideAndMetadata(int side, int meta)
    {
        // Bit 8 is masked off, so a sapling waiting to grow draws the same texture as its kind;
        // kind 0 and kinds above 4 fall through to the parent.
        meta &= 7;
        return meta == 1 ? 63 : (meta == 2 ? 79 : (meta == 3 ? 30 : (meta == 4 ? 57 : super.getBlockTextureFromSideAndMetadata(side, meta))));
    }

    public void growTree(ChunkPrimer world, int x, int y, int z, Random random)
    {
        // Only the low three bits choose the generator, so the growth flag never affects which
        // tree grows.
        int type = world.getBlockMetadata(x, y, z) & 7;
        Object treeGen = null;
        int offsetX = 0;
        int offsetZ = 0;
        boolean hugeTree = false;
        if(type == 1)
            treeGen = new WorldGenSpruceTree(true);
        else
        if(type == 2)
            treeGen = new WorldGenTrees(true);
        else
        if(type == 3)
        {
            // look for a 2x2 square of type 3 saplings containing this one
            search:
            for(offsetX = 0; offsetX >= -1; offsetX--)
            {
                // offsetX and offsetZ each try 0 and then -1, covering the four 2x2 squares that
                // contain this block. The first square whose corners all pass isTwoByTwoOfType
                // wins, and its minimum corner becomes the origin. isTwoByTwoOfType compares only
                // the low two metadata bits.
                for(offsetZ = 0; offsetZ >= -1; offsetZ--)
                {
                    if(!isTwoByTwoOfType(world, x + offsetX, y, z + offsetZ, 3) || !isTwoByTwoOfType(world, (x + offsetX) + 1, y, z + offsetZ, 3) || !isTwoByTwoOfType(world, x + offsetX, y, (z + offsetZ) + 1, 3) || !isTwoByTwoOfType(world, (x + offsetX) + 1, y, (z + offsetZ) + 1, 3))
                        continue;
                    treeGen = new WorldGenHugeTree(true, 10 + random.nextInt(20), 3, 3);
                    hugeTree = true;
                    break search;
                }

            }

            if(treeGen == null)
            {
                // Without a full square, both offsets are reset because the exhausted loops leave
                // them at -2; a smaller tree then grows at this block.
                offsetZ = offsetX = 0;
                treeGen = new WorldGenDefaultTree(true, 4 + random.nextInt(7), 3, 3, false);
            }
        }
        else
        if(type == 4)
            treeGen = new WorldGenCherryTree(true);
        else
        {
            // Any other kind, including 0 and 5..7, gets the default tree, which is replaced by
            // the big tree with chance 1 in 10.
            treeGen = new WorldGenDefaultTree(true);
            if(random.nextInt(10) == 0)
                treeGen = new WorldGenBigTree(true);
        }
        // Sapling positions are set to id 0 before the generator runs, and a huge tree is
        // generated from the square's minimum corner.
        if(hugeTree)
        {
            world.setBlock(x + offsetX, y, z + offsetZ, 0);
            world.setBlock((x + offsetX) + 1, y, z + offsetZ, 0);
            world.setBlock(x + offsetX, y, (z + offsetZ) + 1, 0);
            world.setBlock((x + offsetX) + 1, y, (z + offsetZ) + 1, 0);
        } else
        {
            world.setBlock(x, y, z, 0);
        }
        // put the saplings back if the tree could not grow
        if(!((WorldGenerator)treeGen).generate(world, random, x + offsetX, y, z + offsetZ))
            if(hugeTree)
            {
                // Restored blocks get the kind alone, so bit 8 is cleared and the growth roll must
                // succeed twice again.
                world.setBlockAndMetadata(x + offsetX, y, z + offsetZ, blockID, type);
                world.setBlockAndMetadata((x + offsetX) + 1, y, z + offsetZ, blockID, type);
                world.setBlockAndMetadata(x + offsetX, y, (z + offsetZ) + 1, blockID, type);
                world.setBlockAndMetadata((x + offsetX) + 1, y, (z + offsetZ) + 1, blockID, type);
            } else
            {
                world.setBlockAndMetadata(x, y, z, blockID, type);
            }
    }

    public boolean isTwoByTwoOfType(ChunkPrimer world, int x, int y, int z, int type)
    {
        // True when the block has this block's id and the low two bits of its metadata equal type.
        return world.getBlockId(x, y, z) == blockID && (world.getBlockMetadata(x, y, z) & 3) == type;
    }

    @Override
    protected int getDamageDropped(int meta)
    {
        // Drops keep the kind but not bit 8.
        return meta & 7;
    }
}
