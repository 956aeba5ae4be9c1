/*
 * Stand-in for the game's chunk: 16x16 columns, 128 high, in eight sections that are the mod's
 * ExtendedBlockStorage, with a biome id per column. Not part of the mod.
 */
package unnamed;

import java.util.Arrays;

/**
 * Sets blocks without the relighting the game's chunk does on every change, and a missing section
 * reads as air.
 */
public class Chunk {
    public final int xPosition;
    public final int zPosition;
    public boolean isTerrainPopulated;
    private final ExtendedBlockStorage[] storageArrays = new ExtendedBlockStorage[8];
    private final byte[] blockBiomeArray = new byte[256];

    /** Builds the chunk from a block array laid out as x << 11 | z << 7 | y. */
    public Chunk(ChunkPrimer world, short[] blocks, int chunkX, int chunkZ) {
        this.xPosition = chunkX;
        this.zPosition = chunkZ;
        // Each column starts as plains, whereas the game's chunk fills biomes from the world's
        // biome source on first use.
        Arrays.fill(this.blockBiomeArray, (byte) Biome.plains.biomeID);
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                for (int y = 0; y < 128; ++y) {
                    int id = blocks[x << 11 | z << 7 | y] & 0xFFF;
                    if (id != 0) {
                        this.getStorage(y).setBlockId(x, y & 15, z, id);
                    }
                }
            }
        }
    }

    private ExtendedBlockStorage getStorage(int y) {
        if (this.storageArrays[y >> 4] == null) {
            this.storageArrays[y >> 4] = new ExtendedBlockStorage(y >> 4 << 4);
        }
        return this.storageArrays[y >> 4];
    }

    public ExtendedBlockStorage[] getBlockStorageArray() {
        return this.storageArrays;
    }

    public byte[] getBiomeArray() {
        return this.blockBiomeArray;
    }

    public int getBlockID(int x, int y, int z) {
        ExtendedBlockStorage storage = this.storageArrays[y >> 4];
        return storage == null ? 0 : storage.getBlockId(x, y & 15, z);
    }

    public int getBlockMetadata(int x, int y, int z) {
        ExtendedBlockStorage storage = this.storageArrays[y >> 4];
        return storage == null ? 0 : storage.getBlockMetadata(x, y & 15, z);
    }

    public void setBlockIDWithMetadata(int x, int y, int z, int id, int metadata) {
        ExtendedBlockStorage storage = this.getStorage(y);
        storage.setBlockId(x, y & 15, z, id);
        storage.setBlockMetadata(x, y & 15, z, metadata);
    }

    public void setBlockMetadata(int x, int y, int z, int metadata) {
        this.getStorage(y).setBlockMetadata(x, y & 15, z, metadata);
    }

    public int getBlockLight(int x, int y, int z) {
        ExtendedBlockStorage storage = this.storageArrays[y >> 4];
        return storage == null ? 0 : storage.getBlocklight(x, y & 15, z);
    }

    public void setBlockLight(int x, int y, int z, int value) {
        this.getStorage(y).setBlocklight(x, y & 15, z, value);
    }

    /** One above the highest block that stops light. */
    public int getHeightValue(int x, int z) {
        for (int y = 127; y >= 0; --y) {
            if (Block.lightOpacity[this.getBlockID(x, y, z)] > 0) {
                return y + 1;
            }
        }
        return 0;
    }

    /** Fills the sections' sky light: 15 above each column's height, 0 below. */
    public void generateSkylightMap() {
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                int height = this.getHeightValue(x, z);
                for (ExtendedBlockStorage storage : this.storageArrays) {
                    if (storage != null) {
                        for (int y = 0; y < 16; ++y) {
                            // Only 15 or 0, where the game's sky light also dims through water and
                            // leaves and spreads sideways.
                            storage.setSkylight(x, y, z, storage.getYLocation() + y >= height ? 15 : 0);
                        }
                    }
                }
            }
        }
    }
}
