/*
 * Tests sapling growth with a random whose nextInt always returns 0. A tick on an unmarked sapling
 * sets bit 8 of its metadata. A tick on a marked sapling grows the tree of its type, held in the
 * low bits, or clears the mark when the tree has no room.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;
import org.junit.jupiter.api.Test;

class SaplingTest extends ModWorld {
    final Block sapling = Block.sapling;
    final int log = Block.log.blockID;
    final Random zero = fixed(false);

    /** A sapling of the metadata on grass at (x, 64, 0). */
    void plant(int x, int z, int meta) {
        w.setBlock(x, 63, z, Block.grass.blockID);
        w.setBlockAndMetadata(x, 64, z, sapling.blockID, meta);
    }

    @Test
    void cherrySaplingIsMarkedThenGrows() {
        plant(0, 0, 4);
        sapling.updateTick(w, 0, 64, 0, zero);
        assertEquals(12, meta(0, 64, 0));
        // The second tick grows the cherry tree: logs of metadata 4 from y 64 to 68, leaves at 69,
        // and the grass below turned to dirt.
        sapling.updateTick(w, 0, 64, 0, zero);
        for (int y = 64; y < 69; y++) {
            assertEquals(log, id(0, y, 0));
            assertEquals(4, meta(0, y, 0));
        }
        assertEquals(Block.leaves.blockID, id(0, 69, 0));
        assertEquals(4, meta(0, 69, 0));
        assertEquals(Block.dirt.blockID, id(0, 63, 0));
    }

    @Test
    void growsOnlyWithLightNineAbove() {
        plant(0, 0, 0);
        w.setBlock(0, 66, 0, Block.stone.blockID);
        sapling.updateTick(w, 0, 64, 0, zero);
        // Light 8 in the block above leaves the metadata at 0; at light 9 the next tick marks it
        // as 8.
        w.setLightValue(wl.b, 0, 65, 0, 8);
        sapling.updateTick(w, 0, 64, 0, zero);
        assertEquals(0, meta(0, 64, 0));
        w.setLightValue(wl.b, 0, 65, 0, 9);
        sapling.updateTick(w, 0, 64, 0, zero);
        assertEquals(8, meta(0, 64, 0));
    }

    @Test
    void eachTypeGrowsItsTree() {
        for (int type = 0; type < 4; type++) {
            // type | 8 is already marked, so one tick grows each tree, and each log keeps the type
            // as its metadata.
            plant(10 * type, 0, type | 8);
            sapling.updateTick(w, 10 * type, 64, 0, zero);
            assertEquals(log, id(10 * type, 64, 0));
            assertEquals(type, meta(10 * type, 64, 0));
        }
        assertEquals(log, id(0, 71, 0)); // the big oak
        assertNotEquals(log, id(30, 68, 0)); // a small tree for a single type 3
    }

    @Test
    void twoByTwoGrowsAHugeTreeOrComesBack() {
        for (int i = 0; i < 4; i++)
            plant(i & 1, i >> 1, 3);
        // Marking (1, 64, 1) as 11 (8 | 3) starts the two-by-two tree. Stone at (0, 70, 0) leaves
        // no room, so all four saplings stay, and their metadata goes back to 3.
        w.setBlockMetadata(1, 64, 1, 11);
        w.setBlock(0, 70, 0, Block.stone.blockID);
        sapling.updateTick(w, 1, 64, 1, zero);
        for (int i = 0; i < 4; i++) {
            assertEquals(sapling.blockID, id(i & 1, 64, i >> 1));
            assertEquals(3, meta(i & 1, 64, i >> 1));
        }
        w.setBlock(0, 70, 0, 0);
        w.setBlockMetadata(1, 64, 1, 11);
        sapling.updateTick(w, 1, 64, 1, zero);
        for (int i = 0; i < 4; i++)
            assertEquals(log, id(i & 1, 73, i >> 1));
        assertEquals(3, meta(0, 73, 0));
    }

    @Test
    void texturesAndDrops() {
        int[] textures = {15, 63, 79, 30, 57, 57};
        int[] metas = {0, 1, 2, 3, 4, 12};
        for (int i = 0; i < 6; i++)
            assertEquals(textures[i], sapling.getTexture(0, metas[i]));
        plant(0, 0, 12);
        w.setBlock(1, 66, 0, Block.stone.blockID); // no room for the cherry tree
        sapling.updateTick(w, 0, 64, 0, zero);
        // Blocked growth clears the mark (12 to 4), and the harvest drops damage 4.
        assertEquals(sapling.blockID, id(0, 64, 0));
        assertEquals(4, meta(0, 64, 0));
        sapling.harvestBlock(w, p, 0, 64, 0, 12);
        assertEquals(sapling.blockID, dropped().itemID);
        assertEquals(4, dropped().getItemDamage());
    }
}
