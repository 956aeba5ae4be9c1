/*
 * Tests the log block's drop, the marking of leaves when a log is removed, log textures by side
 * and metadata, and the colours and icon of the leaves item.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import org.junit.jupiter.api.Test;

class LogTest extends ModWorld {
    final Block log = Block.log;
    final int leaves = Block.leaves.blockID;

    @Test
    void logDropsItsWoodAndMarksLeavesOnRemoval() {
        // The harvest drops one item whose damage equals the log's metadata, 2.
        w.setBlockAndMetadata(8, 64, 8, log.blockID, 2);
        log.harvestBlock(w, p, 8, 64, 8, 2);
        assertEquals(log.blockID, dropped().itemID);
        assertEquals(2, dropped().getItemDamage());
        assertEquals(1, dropped().a);
        w.setBlock(8, 68, 8, leaves);
        w.setBlockAndMetadata(12, 60, 4, leaves, 2);
        w.setBlockAndMetadata(8, 65, 8, leaves, 9);
        w.setBlock(8, 69, 8, leaves);
        w.setBlock(8, 64, 8, 0);
        // Removing the log at (8, 64, 8) sets bit 8 in leaves up to 4 blocks away on each axis (0
        // → 8, 2 → 10, and 9 already has it), but not in leaves 5 blocks above.
        assertArrayEquals(new int[] {8, 10, 9, 0},
                new int[] {meta(8, 68, 8), meta(12, 60, 4), meta(8, 65, 8), meta(8, 69, 8)});
    }

    @Test
    void noMarksWhereChunksAreMissingAndTextures() {
        w.setBlock(0, 64, 0, log.blockID);
        w.setBlock(0, 66, 0, leaves);
        w.setBlock(0, 64, 0, 0); // the chunks west and north are not there
        assertEquals(0, meta(0, 66, 0));
        int[] sides = new int[7];
        for (int m = 0; m < 5; m++)
            sides[m] = log.getTexture(2, m);
        sides[5] = log.getTexture(0, 3);
        sides[6] = log.getTexture(1, 1);
        // Side 2 changes with metadata 0 to 4, while sides 0 and 1 give 21 for metadata 3 and 1.
        assertArrayEquals(new int[] {20, 116, 117, 153, 41, 21, 21}, sides);
    }

    @Test
    void leavesItemColourAndIcon() {
        int[] map = new int[65536];
        Arrays.fill(map, 0x336699);
        GrassColorizer.setColorMap(map);
        Item item = Item.itemsList[leaves];
        // Masking with 0xFEFEFE clears each channel's low bit, so the sum cannot carry across
        // channels before halving: 0x326698 + 0x4E0E4E = 0x8074E6, which halves to 0x403A73.
        int swamp = ((0x336699 & 0xFEFEFE) + 0x4E0E4E) / 2;
        assertArrayEquals(new int[] {0x336699, 0x336699, swamp, 0xF0A8C8, swamp},
                new int[] {item.getRenderColor(0, 0), item.getRenderColor(1, 0), item.getRenderColor(2, 0),
                        item.getRenderColor(4, 0), item.getRenderColor(6, 0)});
        assertEquals(Block.leaves.blockIndexInTexture, item.getItemDrop(4));
    }
}
