/* Stand-in for the game's chunk provider: makes and populates a world's chunks. Not part of the mod. */
package unnamed;

import java.util.List;

public interface ChunkProvider {
    boolean canGenerateAt(int chunkX, int chunkZ);

    Chunk provideChunk(int chunkX, int chunkZ);

    void populate(ChunkProvider provider, int chunkX, int chunkZ);

    boolean saveChunks(boolean saveAll, ProgressUpdate progress);

    boolean isSaveDisabled();

    boolean canSave();

    String getName();

    List getMobsAt(CreatureType type, int x, int y, int z);

    BlockPosition findNearestStructure(ChunkPrimer world, String name, int x, int y, int z);
}
