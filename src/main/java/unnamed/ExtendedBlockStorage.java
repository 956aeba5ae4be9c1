/*
 * Holds one 16x16x16 section of blocks in several arrays, all indexed by y<<8 | z<<4 | x. A byte
 * array holds the low 8 id bits, and an optional nibble array holds the high 4. Further nibble
 * arrays hold metadata, block light and sky light. setBlockId keeps two counters current, non-air
 * blocks and randomly ticking blocks, which isEmpty and needsRandomTick read. recalculateCounts
 * rebuilds both counters after arrays are swapped in through the setters. The getters return the
 * field arrays themselves, so writes made through them do not update the counters.
 */
package unnamed;

public class ExtendedBlockStorage
{

    /**
     * Stored from the constructor and only returned; nothing here uses it for indexing.
     */
    private int yLocation;
    private int blockRefCount;
    private int tickRefCount;
    private byte blockData[];
    private NibbleArray extendedBlockIds;
    private NibbleArray blocklightData;
    private NibbleArray skylightData;
    private NibbleArray blockMetaData;

    public ExtendedBlockStorage(int yBase)
    {
        yLocation = yBase;
        blockData = new byte[4096];
        // Each NibbleArray(4096, 4) holds one 4-bit value per block; the extended-id array is not
        // allocated until an id above 255 is stored.
        blocklightData = new NibbleArray(blockData.length, 4);
        blockMetaData = new NibbleArray(blockData.length, 4);
        skylightData = new NibbleArray(blockData.length, 4);
    }

    public int getBlockId(int x, int y, int z)
    {
        // Each coordinate must be 0..15; for example, x=1, y=2, z=3 gives 2<<8 | 3<<4 | 1 = 561.
        int id = blockData[y << 8 | z << 4 | x] & 0xff;
        // When high nibbles exist, the id is high<<8 | low; for example, high 1 and low 44 give
        // 300.
        if(extendedBlockIds != null)
            return extendedBlockIds.get(x, y, z) << 8 | id;
        else
            return id;
    }

    public void setBlockId(int x, int y, int z, int blockId)
    {
        // Ids are cut to 12 bits, so the largest stored id is 4095 and 4096 becomes 0.
        int newId = blockId & 0xfff;
        int oldId = blockData[y << 8 | z << 4 | x] & 0xff;
        if(extendedBlockIds != null)
            oldId |= extendedBlockIds.get(x, y, z) << 8;
        // blockRefCount changes only on air to non-air transitions or the reverse, so replacing
        // one solid block with another leaves it unchanged.
        if(oldId == 0 && newId != 0)
            blockRefCount++;
        else
        if(oldId != 0 && newId == 0)
            blockRefCount--;
        // The old type's tick contribution is removed and the new type's is added, so rewriting
        // the same ticking block leaves tickRefCount unchanged.
        if(Block.blocksList[oldId] != null && Block.blocksList[oldId].getTickRandomly())
            tickRefCount--;
        if(Block.blocksList[newId] != null && Block.blocksList[newId].getTickRandomly())
            tickRefCount++;
        blockData[y << 8 | z << 4 | x] = (byte)(newId & 0xff);
        // ids above 255 keep their upper 4 bits in a separate nibble array
        if(newId > 255)
        {
            if(extendedBlockIds == null)
                extendedBlockIds = new NibbleArray(blockData.length, 4);
            // For example, id 300 stores low byte 44 here and high nibble 1.
            extendedBlockIds.set(x, y, z, newId >> 8 & 0xf);
        } else
        if(extendedBlockIds != null)
            extendedBlockIds.set(x, y, z, 0);
    }

    public int getBlocklight(int x, int y, int z)
    {
        return blocklightData.get(x, y, z);
    }

    public void setBlocklight(int x, int y, int z, int value)
    {
        blocklightData.set(x, y, z, value);
    }

    public boolean isEmpty()
    {
        return blockRefCount == 0;
    }

    public boolean needsRandomTick()
    {
        return tickRefCount > 0;
    }

    public int getYLocation()
    {
        return yLocation;
    }

    public void setBlockMetadata(int x, int y, int z, int value)
    {
        blockMetaData.set(x, y, z, value);
    }

    public int getBlockMetadata(int x, int y, int z)
    {
        return blockMetaData.get(x, y, z);
    }

    public void setSkylight(int x, int y, int z, int value)
    {
        skylightData.set(x, y, z, value);
    }

    public int getSkylight(int x, int y, int z)
    {
        return skylightData.get(x, y, z);
    }

    public void recalculateCounts()
    {
        // Both counters restart from zero and are rebuilt from the current arrays; ids with no
        // registered block are zeroed, high nibble included, and are not counted.
        blockRefCount = 0;
        tickRefCount = 0;
        for(int x = 0; x < 16; x++)
        {
            for(int y = 0; y < 16; y++)
            {
                for(int z = 0; z < 16; z++)
                {
                    int id = getBlockId(x, y, z);
                    if(id > 0)
                        // unknown block ids are cleared
                        if(Block.blocksList[id] == null)
                        {
                            blockData[y << 8 | z << 4 | x] = 0;
                            if(extendedBlockIds != null)
                                extendedBlockIds.set(x, y, z, 0);
                        } else
                        {
                            blockRefCount++;
                            if(Block.blocksList[id].getTickRandomly())
                                tickRefCount++;
                        }
                }

            }

        }

    }

    public void tick()
    {
    }

    public int getBlockRefCount()
    {
        return blockRefCount;
    }

    public byte[] getBlockData()
    {
        return blockData;
    }

    /**
     * With the high nibbles dropped, every id reads as its low 8 bits only.
     */
    public void clearExtendedIds()
    {
        extendedBlockIds = null;
    }

    public NibbleArray getExtendedIds()
    {
        return extendedBlockIds;
    }

    public NibbleArray getBlocklightArray()
    {
        return blocklightData;
    }

    public NibbleArray getSkylightArray()
    {
        return skylightData;
    }

    public NibbleArray getMetadataArray()
    {
        return blockMetaData;
    }

    /**
     * Replaces the array without recounting; call recalculateCounts afterwards so isEmpty and
     * needsRandomTick match the new data.
     */
    public void setBlockData(byte data[])
    {
        blockData = data;
    }

    public void setExtendedIds(NibbleArray extendedIds)
    {
        extendedBlockIds = extendedIds;
    }

    public void setBlocklightArray(NibbleArray blocklight)
    {
        blocklightData = blocklight;
    }

    public void setSkylightArray(NibbleArray skylight)
    {
        skylightData = skylight;
    }

    public void setMetadataArray(NibbleArray metadata)
    {
        blockMetaData = metadata;
    }

    /**
     * Replaces any existing extended array with a zeroed one, which clears the high bits of every
     * id.
     */
    public NibbleArray createExtendedIds()
    {
        return extendedBlockIds = new NibbleArray(blockData.length, 4);
    }
}
