/*
 * Tests the grass block on an empty ModWorld: it spreads to dirt and dies under an opaque block,
 * and it leaves dirt alone under leaves and stone. The tests also cover its side textures with and
 * without snow above, its dirt drop, and its colour read from a 65536-entry map. setColorMap
 * replaces a static map, so each colour test installs its own map before reading.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import org.junit.jupiter.api.Test;

class GrassTest extends ModWorld {
    static final Biome COLD = Biome.icePlains;
    final Block g = Block.grass;
    final int dirt = Block.dirt.blockID;

    @Test
    void grassSpreadsInLightAndDiesInTheDark() {
        w.setBlock(0, 64, 0, g.blockID);
        w.setBlock(1, 65, 1, dirt);
        g.updateTick(w, 0, 64, 0, fixed(true)); // samples (1, 65, 1)
        assertEquals(g.blockID, id(1, 65, 1));
        // Stone right above the source makes the same top-valued tick turn the grass itself into
        // dirt.
        w.setBlock(0, 65, 0, Block.stone.blockID);
        g.updateTick(w, 0, 64, 0, fixed(true));
        assertEquals(dirt, id(0, 64, 0));
    }

    @Test
    void noChangeUnderLeavesNorSpreadUnderStone() {
        w.setBlock(0, 64, 0, g.blockID);
        w.setBlock(0, 65, 0, Block.leaves.blockID);
        w.setBlock(1, 65, 1, dirt);
        g.updateTick(w, 0, 64, 0, fixed(true));
        assertEquals(g.blockID, id(0, 64, 0));
        assertEquals(dirt, id(1, 65, 1));
        w.setBlock(0, 65, 0, 0);
        w.setBlock(1, 66, 1, Block.stone.blockID);
        g.updateTick(w, 0, 64, 0, fixed(true));
        assertEquals(dirt, id(1, 65, 1));
    }

    @Test
    void texturesAndDrop() {
        // Side 0, side 1 and side 4 give textures 2, 0 and 3 when no world is consulted.
        assertArrayEquals(new int[] {2, 0, 3}, new int[] {g.getTexture(0, 0), g.getTexture(1, 0), g.getTexture(4, 0)});
        w.setBlock(0, 64, 0, g.blockID);
        assertEquals(3, g.getTextureForSide(w, 0, 64, 0, 2));
        w.setBlock(0, 65, 0, Block.snow.blockID);
        // Snow above switches only the side texture, from 3 to 68; the top (side 1) and the bottom
        // (side 0) stay 0 and 2.
        assertEquals(68, g.getTextureForSide(w, 0, 64, 0, 2));
        assertEquals(0, g.getTextureForSide(w, 0, 64, 0, 1));
        assertEquals(2, g.getTextureForSide(w, 0, 64, 0, 0));
        g.harvestBlock(w, p, 0, 64, 0, 0);
        assertEquals(dirt, dropped().itemID);
    }

    @Test
    void colourBlendsTheNineBiomesAround() {
        int[] map = new int[65536];
        Arrays.fill(map, 0x4080C0);
        map[65535] = 0xD080C0; // the ice plains' colour
        GrassColorizer.setColorMap(map);
        w.getChunkFromBlockCoords(0, 0).getBiomeArray()[0] = (byte) COLD.biomeID;
        w.getChunkFromBlockCoords(0, 0).getBiomeArray()[1] = (byte) Biome.desert.biomeID; // hot: the map's edge
        int blend = g.getBlendedColor(w, 0, 64, 0), plain = g.getBlendedColor(w, 8, 64, 8);
        near(0x5080C0, blend); // (8 * 0x40 + 0xD0) / 9 red
        near(0x4080C0, plain);
        assertNotEquals(plain, g.getBlendedColor(w, 9, 64, 8)); // shifted by position
    }

    /**
     * Compares blue, green and red separately, allowing a difference of 4 in each, and shows the
     * hex value on failure.
     */
    void near(int want, int got) {
        for (int shift = 0; shift < 24; shift += 8)
            assertEquals(want >> shift & 255, got >> shift & 255, 4, Integer.toHexString(got));
    }

    @Test
    void colourMapLookup() {
        int[] map = new int[65536];
        map[65535] = 0xFF123456;
        map[127 << 8 | 127] = 0xABCDEF;
        map[191 << 8 | 127] = 0x654321;
        GrassColorizer.setColorMap(map);
        // The item colour reads the centre cell 127 << 8 | 127. (0.0, 1.0) picks cell 65535 and
        // the result loses the 0xFF top byte. (0.5, 0.5) picks cell 191 << 8 | 127.
        assertEquals(0xABCDEF, g.getDroppedItemCount(0)); // the grass item's colour
        assertEquals(0x123456, GrassColorizer.getGrassColor(0.0, 1.0));
        assertEquals(0x654321, GrassColorizer.getGrassColor(0.5, 0.5));
        assertEquals(0x123456, COLD.getGrassColor());
    }
}
