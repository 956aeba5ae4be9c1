/*
 * Checks terrain generated by worlds that world() builds from a seed, a terrain type and a theme.
 * Equal seeds give equal blocks, desert stone and nephrite appear only under their biomes, and the
 * far-lands type leaves near chunks alone. id() turns a column index into block coordinates inside
 * a chunk, and find() searches a biome grid for a chunk to test. PopulationTest and VillageTest
 * reuse world() and find().
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;

class OverworldTest {
    static final TerrainType DEFAULT = TerrainType.DEFAULT;

    /** A new world with the mod's start run on it. */
    static xd world(long seed, TerrainType type, WorldTheme theme) {
        xd w = new xd(seed, type, theme);
        // Loading the content installs the world's chunk provider (StartTest checks which one), so
        // it runs here, before any block is read.
        ContentLoader.load(new Minecraft(w));
        return w;
    }

    /** The block at column i (x + z * 16) of chunk (cx, cz). */
    static int id(ChunkPrimer w, int cx, int cz, int i, int y) {
        // For i = 37 the block is at x offset 5 and z offset 2 in the chunk.
        return w.getBlockId(cx * 16 + (i & 15), y, cz * 16 + (i >> 4));
    }

    /** A chunk, near the origin, with the biome in it. */
    static int[] find(ChunkPrimer w, Biome biome) {
        Biome[] cells = w.getBiomeProvider().getBiomesForGeneration(null, -128, -128, 256, 256);
        // Cell i lies at column i % 256 and row i / 256, counted from −128. For example, i = 300
        // gives (44 − 128) >> 2 = −21 and (1 − 128) >> 2 = −32.
        for (int i = 0;; i++)
            if (cells[i] == biome)
                return new int[] {(i % 256 - 128) >> 2, (i / 256 - 128) >> 2};
    }

    @Test
    void sameSeedSameChunkOfStoneWaterAndAirOnBedrock() {
        xd a = world(5L, DEFAULT, WorldTheme.DEFAULT), b = world(5L, DEFAULT, WorldTheme.DEFAULT), c = world(6L, DEFAULT, WorldTheme.DEFAULT);
        int differ = 0, stone = 0;
        for (int i = 0; i < 256; i++) {
            assertEquals(Block.bedrock.blockID, id(a, 2, 3, i, 0));
            for (int y = 0; y < 128; y++) {
                int got = id(a, 2, 3, i, y);
                assertEquals(id(b, 2, 3, i, y), got);
                differ += got != id(c, 2, 3, i, y) ? 1 : 0;
                stone += got == Block.stone.blockID ? 1 : 0;
                // Still water must never reach y 63 or above, and y 127 must be air in every
                // column.
                assertTrue(got != Block.waterStill.blockID || y < 63);
            }
            assertEquals(0, id(a, 2, 3, i, 127));
        }
        // Of the chunk's 32768 blocks, over 1000 must differ under another seed and over 10000
        // must be stone.
        assertTrue(differ > 1000 && stone > 10000, differ + " " + stone);
    }

    @Test
    void desertAndNephriteStoneOnlyInTheirBiomes() {
        xd w = world(1L, DEFAULT, WorldTheme.CLASSIC);
        int found = 0;
        for (Biome biome : new Biome[] {Biome.desert, Biome.nephriteBiome}) {
            int[] at = find(w, biome);
            for (int i = 0; i < 256; i++) {
                Biome here = w.getBiome(at[0] * 16 + (i & 15), at[1] * 16 + (i >> 4));
                boolean desert = false, nephrite = false;
                for (int y = 1; y < 60; y++) {
                    desert |= id(w, at[0], at[1], i, y) == Block.desertstone.blockID;
                    nephrite |= id(w, at[0], at[1], i, y) == Block.nephrite.blockID;
                }
                // A column has desert stone exactly when its own biome is desert or desert hills,
                // and nephrite exactly when its biome is the nephrite biome.
                assertEquals(here == Biome.desert || here == Biome.desertHillsBiome, desert);
                assertEquals(here == Biome.nephriteBiome, nephrite);
                found += here == biome ? 1 : 0;
            }
        }
        assertTrue(found > 0);
    }

    @Test
    void farLandsMoveOnlyChunksBeyondFour() {
        // Chunk (4, −4) must match block for block, while chunk (5, 3) must differ in over 1000
        // blocks.
        xd far = world(5L, TerrainType.FARLANDS, WorldTheme.DEFAULT), near = world(5L, DEFAULT, WorldTheme.DEFAULT);
        int moved = 0;
        for (int i = 0; i < 256; i++)
            for (int y = 0; y < 128; y++) {
                assertEquals(id(near, 4, -4, i, y), id(far, 4, -4, i, y));
                moved += id(near, 5, 3, i, y) != id(far, 5, 3, i, y) ? 1 : 0;
            }
        assertTrue(moved > 1000, "" + moved);
    }
}
