/*
 * Checks that chunk 3, -2 of a flat world has bedrock, two dirt and grass at y 0 to 3 and air
 * above in all 256 columns, and that its biome array matches the provider's biomes for the same
 * area.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class FlatWorldTest {
    @Test
    void bedrockTwoDirtGrassThenAirOverTheWorldsBiomes() {
        xd w = OverworldTest.world(3L, TerrainType.FLAT, WorldTheme.DEFAULT);
        int[] layers = {Block.bedrock.blockID, Block.dirt.blockID, Block.dirt.blockID, Block.grass.blockID};
        for (int i = 0; i < 256; i++)
            for (int y = 0; y < 128; y++)
                assertEquals(y < 4 ? layers[y] : 0, OverworldTest.id(w, 3, -2, i, y));
        // Chunk 3, -2 starts at block x 48, z -32, so the provider is asked for exactly that 16 by
        // 16 area.
        Biome[] biomes = w.getBiomeProvider().getBiomes(null, 48, -32, 16, 16);
        byte[] ids = w.getChunkFromChunkCoords(3, -2).getBiomeArray();
        for (int i = 0; i < 256; i++)
            assertEquals(biomes[i].biomeID, ids[i]);
    }
}
