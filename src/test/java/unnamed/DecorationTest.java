/*
 * Tests the biome decorator. After population, five ores must lie at or below their top heights;
 * plains decoration must lay sand, gravel and clay under the pond water; and a biome whose tree
 * step starts a second decoration gets the "Already decorating!!" error.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;
import org.junit.jupiter.api.Test;

class DecorationTest {
    @Test
    void oresLieInTheirDepthBands() {
        xd w = OverworldTest.world(2L, TerrainType.DEFAULT, WorldTheme.DEFAULT);
        int[] ores = {Block.oreDiamond.blockID, Block.oreRedstone.blockID, Block.oreLapis.blockID, Block.oreGold.blockID, Block.oreIron.blockID};
        int[] top = {16, 16, 31, 33, 65}, highest = new int[5], count = new int[5];
        // Chunks 0 to 2 on both axes are generated so that, as the comment says, chunks 0 to 1 get
        // populated; the scan below covers all nine chunks, x and z 0 to 47.
        for (int i = 0; i < 9; i++)
            w.getChunkFromChunkCoords(i % 3, i / 3); // populates chunks 0..1
        for (int x = 0; x < 48; x++)
            for (int z = 0; z < 48; z++)
                for (int y = 0; y < 128; y++)
                    for (int i = 0; i < 5; i++)
                        if (w.getBlockId(x, y, z) == ores[i]) {
                            highest[i] = Math.max(highest[i], y);
                            count[i]++;
                        }
        for (int i = 0; i < 5; i++)
            assertTrue(count[i] > 0 && highest[i] <= top[i], i + ": " + count[i] + " up to " + highest[i]);
    }

    @Test
    void sandGravelAndClayPatchesUnderWater() {
        int[] found = new int[3];
        for (long seed = 1; seed <= 4; seed++) {
            xd w = BiomeTest.pond(seed);
            Biome.plains.decorate(w, new Random(seed), 0, 0);
            for (int x = 0; x < 32; x++)
                for (int z = 0; z < 32; z++)
                    for (int y = 1; y < 4; y++) {
                        int id = w.getBlockId(x, y, z);
                        found[0] += id == Block.sand.blockID ? 1 : 0;
                        found[1] += id == Block.gravel.blockID ? 1 : 0;
                        found[2] += id == Block.clay.blockID ? 1 : 0;
                    }
        }
        assertTrue(found[0] > 0 && found[1] > 0 && found[2] > 0);
    }

    @Test
    void decoratingAgainBeforeItFinishesIsRefused() {
        OverworldTest.world(0L, TerrainType.DEFAULT, WorldTheme.DEFAULT);
        xd w = BiomeTest.pond(1L);
        abn biome = new abn(200) {
            {
                this.I.treesPerChunk = 1;
            }

            @Override
            public li a(Random random) {
                decorate(w, random, 32, 32);
                return null;
            }
        };
        RuntimeException e = assertThrows(RuntimeException.class, () -> biome.decorate(w, new Random(1L), 0, 0));
        assertEquals("Already decorating!!", e.getMessage());
    }
}
