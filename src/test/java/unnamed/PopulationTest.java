/*
 * Checks what happens when chunks are populated: snow and ice appear in cold columns under each
 * theme. It also checks the chunk generator's creature lists and structure searches.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class PopulationTest {
    @Test
    void coldBiomesGetSnowAndIceWhenChunksPopulate() {
        for (WorldTheme theme : new WorldTheme[] {WorldTheme.WINTER, WorldTheme.DEFAULT}) {
            xd w = OverworldTest.world(1L, TerrainType.DEFAULT, theme);
            int cold = 0, snow = 0, ice = 0;
            for (int i = 0; i < 4; i++)
                w.getChunkFromChunkCoords(i & 1, i >> 1); // loading the fourth populates chunk 0, 0
            // x and z from 8 to 23 cover the area the test expects the population of chunk 0, 0 to
            // change.
            for (int x = 8; x < 24; x++)
                for (int z = 8; z < 24; z++) {
                    int y = w.getPrecipitationHeight(x, z), top = w.getBlockId(x, y, z), below = w.getBlockId(x, y - 1, z);
                    boolean isCold = w.getBiome(x, z).getTemperature() < 0.15F;
                    cold += isCold ? 1 : 0;
                    snow += top == Block.snow.blockID ? 1 : 0;
                    ice += below == Block.ice.blockID ? 1 : 0;
                    // Snow on top or ice below may appear only in columns colder than 0.15, and a
                    // cold column must never show still water below.
                    assertTrue(isCold || top != Block.snow.blockID && below != Block.ice.blockID);
                    assertFalse(isCold && below == Block.waterStill.blockID);
                }
            // WINTER must give some cold columns, with snow or ice in over half of them; DEFAULT
            // must fail that check, for example by having no cold column at all.
            assertEquals(theme == WorldTheme.WINTER, cold > 0 && snow + ice > cold / 2, cold + " " + snow + " " + ice);
        }
    }

    @Test
    void creaturesOfTheBiomeAndTheNearestStronghold() {
        xd w = OverworldTest.world(1L, TerrainType.DEFAULT, WorldTheme.DEFAULT);
        ChunkProvider gen = w.getChunkProvider();
        int[] birch = OverworldTest.find(w, Biome.birchForest), plains = OverworldTest.find(w, Biome.plains);
        // The birch forest's creature list starts with yo, the plains list is empty, and a
        // Stronghold is found near the origin but no Village.
        List<bg> wolves = gen.getMobsAt(CreatureType.creature, birch[0] * 16 + 8, 64, birch[1] * 16 + 8);
        assertEquals(yo.class, wolves.get(0).entityClass);
        assertTrue(gen.getMobsAt(CreatureType.creature, plains[0] * 16 + 8, 64, plains[1] * 16 + 8).isEmpty());
        assertNotNull(gen.findNearestStructure(w, "Stronghold", 0, 64, 0));
        assertNull(gen.findNearestStructure(w, "Village", 0, 64, 0));
    }
}
