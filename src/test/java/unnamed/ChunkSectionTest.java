/*
 * Tests how the world stores blocks in vertical sections. A block at y 70 lands in section 4 at
 * local y 6, along with its metadata and light, and the section keeps counts that say whether it
 * is empty and whether it needs random ticks. A lone section stores ids above 255 through an extra
 * nibble array, cuts ids down to 12 bits, and drops unknown ids when it recounts.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ChunkSectionTest extends ModWorld {
    @Test
    void worldKeepsBlocksInTheSections() {
        w.setBlockAndMetadata(3, 70, 5, Block.grass.blockID, 9);
        Chunk chunk = w.getChunkFromBlockCoords(3, 5);
        // 70 / 16 = 4 picks the section, and 70 % 16 = 6 gives the local y used below.
        ExtendedBlockStorage s = chunk.getBlockStorageArray()[4];
        assertEquals(Block.grass.blockID, s.getBlockId(3, 6, 5));
        assertEquals(9, s.getBlockMetadata(3, 6, 5));
        assertEquals(1, s.getBlockRefCount());
        // Grass makes the section want random ticks; once stone replaces it, the section no longer
        // does.
        assertTrue(s.needsRandomTick());
        w.setLightValue(wl.b, 3, 71, 5, 12);
        assertEquals(12, s.getBlocklight(3, 7, 5));
        chunk.generateSkylightMap();
        // The grass itself gets no skylight, while the open block above it gets the full 15.
        assertEquals(0, s.getSkylight(3, 6, 5));
        assertEquals(15, s.getSkylight(3, 7, 5));
        w.setBlock(3, 70, 5, Block.stone.blockID);
        assertFalse(s.needsRandomTick());
        w.setBlock(3, 70, 5, 0);
        assertTrue(s.isEmpty());
    }

    @Test
    void idsUpTo4095AndRecount() {
        ExtendedBlockStorage s = new ExtendedBlockStorage(16);
        s.setBlockId(1, 2, 3, 4095);
        assertEquals(4095, s.getBlockId(1, 2, 3));
        // 4095 is 0xFFF: the main array holds its low 8 bits, and the extended nibble holds the
        // high 4 bits, 15.
        assertEquals(15, s.getExtendedIds().get(1, 2, 3));
        // 4396 is cut to 12 bits, which leaves 300.
        s.setBlockId(1, 2, 3, 4096 + 300);
        assertEquals(300, s.getBlockId(1, 2, 3));
        s.setBlockId(1, 2, 3, Block.planks.blockID);
        assertEquals(Block.planks.blockID, s.getBlockId(1, 2, 3));
        s.setBlockId(0, 0, 0, 3000);
        s.setBlockId(15, 15, 15, Block.grass.blockID);
        assertEquals(3, s.getBlockRefCount());
        // The recount clears 3000 to air, which leaves planks and grass for a count of 2; the
        // grass keeps the random-tick flag set.
        s.recalculateCounts(); // 3000 is no known block
        assertEquals(0, s.getBlockId(0, 0, 0));
        assertEquals(2, s.getBlockRefCount());
        assertTrue(s.needsRandomTick());
        s.setBlockId(15, 15, 15, 0);
        assertFalse(s.needsRandomTick());
    }
}
