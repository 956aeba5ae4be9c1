/*
 * Tests the climate biome layer for each WorldTheme. On real worlds, the first 1024 blocks square,
 * read as 256 by 256 generation cells, must show each theme's land biomes. On a fake parent that
 * repeats ids 0, 1, 2 and the mushroom id, the checks are fixed by position. Ocean (0) and
 * mushroom pass through unchanged, 2 becomes ice plains, and 1 becomes land taken from the theme's
 * list. Outside WINTER, about one in five of the plains-or-shrubland cells is shrubland.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import org.junit.jupiter.api.Test;

class ClimateLayerTest {
    /** The biomes of the world's first 1024 x 1024 blocks. */
    static Set<Biome> biomes(WorldTheme theme) {
        xd w = OverworldTest.world(3L, TerrainType.DEFAULT, theme);
        return new HashSet<>(Arrays.asList(w.getBiomeProvider().getBiomesForGeneration(null, 0, 0, 256, 256)));
    }

    @Test
    void eachThemeGivesItsLandBiomes() {
        Set<Biome> winter = biomes(WorldTheme.WINTER), classic = biomes(WorldTheme.CLASSIC), all = biomes(WorldTheme.DEFAULT);
        List<Biome> cold = List.of(Biome.snowyForest, Biome.glacier, Biome.icePlains, Biome.snowyHills, Biome.alpine, Biome.taiga);
        assertTrue(winter.containsAll(cold));
        winter.removeAll(cold);
        // Once the six cold biomes are removed, only ocean and mushroom island may be left in
        // WINTER.
        assertTrue(Set.of(Biome.ocean, Biome.mushroomIsland).containsAll(winter));
        assertTrue(classic.containsAll(List.of(Biome.desert, Biome.forest, Biome.extremeHills, Biome.swampland, Biome.plains, Biome.taiga, Biome.shrubland)));
        assertFalse(classic.contains(Biome.birchForest) || classic.contains(Biome.savanna));
        assertTrue(all.containsAll(List.of(Biome.rainforest, Biome.birchForest, Biome.oakForest, Biome.savanna, Biome.alpine, Biome.shrubland)));
    }

    @Test
    void landPicksFromTheListPlainsSometimesShrublandOceanAndMushroomStayElseIce() {
        OverworldTest.world(0L, TerrainType.DEFAULT, WorldTheme.DEFAULT);
        int mushroom = Biome.mushroomIsland.biomeID;
        GenLayer parent = new GenLayer(0L) {
            @Override
            public int[] generateBiomeIds(int x, int z, int width, int height) {
                int[] ids = new int[width * height];
                for (int i = 0; i < ids.length; i++)
                    ids[i] = new int[] {0, 1, 2, mushroom}[i & 3];
                return ids;
            }
        };
        for (WorldTheme theme : WorldTheme.values()) {
            GenLayer layer = new ClimateBiomeLayer(7L, parent, theme);
            layer.initWorldGenSeed(1L);
            int[] out = layer.generateBiomeIds(0, 0, 100, 100);
            int plains = 0, shrubs = 0;
            Set<Integer> land = new HashSet<>();
            for (int i = 0; i < out.length; i++) {
                // Slots where i & 3 is 1 hold land, which varies, so they are masked to -1 and
                // collected separately.
                assertEquals(new int[] {0, -1, Biome.icePlains.biomeID, mushroom}[i & 3], (i & 3) == 1 ? -1 : out[i]);
                if ((i & 3) == 1)
                    land.add(out[i]);
                plains += out[i] == Biome.plains.biomeID ? 1 : 0;
                shrubs += out[i] == Biome.shrubland.biomeID ? 1 : 0;
            }
            // Distinct land biomes: twelve for DEFAULT, seven for CLASSIC (the classic six plus
            // shrubland taken from plains), and six for WINTER.
            assertEquals(theme == WorldTheme.DEFAULT ? 12 : theme == WorldTheme.CLASSIC ? 7 : 6, land.size(), theme.name());
            if (theme != WorldTheme.WINTER)
                assertEquals(0.2, shrubs / (double) (plains + shrubs), 0.04);
            else
                assertFalse(land.contains(Biome.plains.biomeID) || land.contains(Biome.shrubland.biomeID));
        }
    }
}
