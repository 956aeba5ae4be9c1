/*
 * Tests biome decoration and swamp colours on a flat world from OverworldTest.world, with a strip
 * of water added so that water-bound features have somewhere to grow. decorate counts every block
 * below y 40 in chunks 0 to 1. Past the 4096 block ids it keeps log counts by metadata and a count
 * of trunk bases. The first test sums these over several seeds to check tree kinds and numbers,
 * shrubs and swamp plants. The second fills the colour map with a single colour and checks the
 * swamp's blend.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Random;
import org.junit.jupiter.api.Test;

class BiomeTest {
    /** The start's flat world, with a pond at y 3 along the edge of the area chunk 0, 0 decorates (x, z 8..23). */
    static xd pond(long seed) {
        xd w = OverworldTest.world(seed, TerrainType.FLAT, WorldTheme.DEFAULT);
        // At y 3 the strip x 8..23, z 20..23 replaces the flat world's grass layer with still
        // water.
        for (int x = 8; x < 24; x++)
            for (int z = 20; z < 24; z++)
                w.setBlock(x, 3, z, Block.waterStill.blockID);
        return w;
    }

    /** Block counts in chunks 0..1 after the biome decorates chunk 0, 0 of a pond world; [4096 + m] counts logs of metadata m. */
    static int[] decorate(Biome biome, long seed) {
        xd w = pond(seed);
        biome.decorate(w, new Random(seed), 0, 0);
        // Slots 0..4095 count block ids, 4096..4098 count logs of metadata 0..2, and 4099 counts
        // trunks.
        int[] count = new int[4100];
        for (int x = 0; x < 32; x++)
            for (int z = 0; z < 32; z++)
                for (int y = 0; y < 40; y++) {
                    int id = w.getBlockId(x, y, z);
                    count[id]++;
                    if (id == Block.log.blockID) {
                        count[4096 + w.getBlockMetadata(x, y, z)]++;
                        // A log counts as a trunk base when the block below it is not a log, so
                        // each tree adds one to the count however tall it is.
                        count[4099] += w.getBlockId(x, y - 1, z) == Block.log.blockID ? 0 : 1; // trunks
                    }
                }
        return count;
    }

    @Test
    void forestsShrublandAndSwampDecorateTheirWay() {
        OverworldTest.world(0L, TerrainType.DEFAULT, WorldTheme.DEFAULT);
        int[] birch = new int[4100], oak = new int[4100], swamp = new int[4100], shrubs = new int[4];
        int pumpkins = 0;
        // Shrubland is decorated for all 16 seeds; the two forests and the swamp are decorated
        // only for the first six.
        for (long seed = 1; seed <= 16; seed++) {
            int[] sh = decorate(Biome.shrubland, seed);
            if (seed <= 6) {
                int[] b = decorate(Biome.birchForest, seed), o = decorate(Biome.oakForest, seed), s = decorate(Biome.swampland, seed);
                Arrays.setAll(birch, i -> birch[i] + b[i]);
                Arrays.setAll(oak, i -> oak[i] + o[i]);
                Arrays.setAll(swamp, i -> swamp[i] + s[i]);
            }
            pumpkins += sh[Block.pumpkin.blockID];
            assertEquals(sh[4099], sh[Block.log.blockID]); // a shrub is one log under leaves
            shrubs[Math.min(sh[4099], 3)]++; // up to two shrubs, one more one time in ten
        }
        // Over six seeds there are at least 16 trunks, and every birch log has metadata 2 while
        // every oak log has metadata 0.
        assertTrue(birch[4099] >= 16 && birch[4098] == birch[Block.log.blockID], "ten birch trees a chunk");
        assertTrue(oak[4099] >= 16 && oak[4096] == oak[Block.log.blockID], "ten oak trees a chunk");
        assertTrue(shrubs[0] > 0 && shrubs[2] > 0 && shrubs[3] < 2, Arrays.toString(shrubs));
        // The swamp has at most seven trees over six seeds, plus some lilies and reeds.
        assertTrue(swamp[4099] <= 7 && swamp[Block.waterlily.blockID] > 0 && swamp[Block.reed.blockID] > 0, "swamp");
        assertEquals(0, swamp[Block.plantYellow.blockID] + swamp[Block.plantRed.blockID]);
        assertEquals(0, pumpkins + swamp[Block.pumpkin.blockID], "no biome asks for pumpkins");
        assertTrue(swamp[Block.bn.blockID] + swamp[Block.bn.blockID + 1] > 0, "big mushrooms");
    }

    @Test
    void swampColoursBlendWithItsOwnGreen() {
        OverworldTest.world(0L, TerrainType.DEFAULT, WorldTheme.DEFAULT);
        int[] map = new int[65536];
        Arrays.fill(map, 0x204060);
        GrassColorizer.setColorMap(map);
        // Worked example: 0x204060 & 0xFEFEFE is still 0x204060, and 0x204060 + 0x4E0E4E (5115470)
        // = 0x6E4EAE, which halves to 0x372757. The mask clears each channel's low bit so that
        // halving never carries into the channel below.
        assertEquals(0x372757, Biome.swampland.getGrassColor());
        assertEquals(0x372757, Biome.swampland.getFoliageColor());
        // The colour map is static, so it is reset to all zeros for the other tests.
        GrassColorizer.setColorMap(new int[65536]);
    }
}
