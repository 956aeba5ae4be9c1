/*
 * Runs each of three carvers over 36 synthetic chunks in a 12 by 3 grid. Every chunk is carved
 * once as dry land and once under a sea. Each changed block must be air, flowing lava, or the top
 * block of its column's biome, and water must never change. Tallies then check that all three
 * carvers cut dry and wet ground and cut the stone under the sea only where it is dry. They also
 * check that only the two carvers other than CaveGenerator lay lava, leave no air below y 10, and
 * put top blocks back.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CarverTest {
    /** A chunk's blocks: stone to 49, then sea to 63 where wet, else stone to 59, three dirt and grass at 63. */
    static short[] ground(boolean sea) {
        short[] blocks = new short[32768];
        for (int i = 0; i < blocks.length; i++) {
            // The low 7 bits of the index give y, so each column holds 128 blocks. i >> 7 & 15 and
            // i >> 11 give the two horizontal coordinates, which the biome lookup below reuses.
            int y = i & 127;
            blocks[i] = (short) (y > 63 ? 0 : sea && y >= 50 ? Block.waterStill.blockID : y == 63 ? Block.grass.blockID : y >= 60 ? Block.dirt.blockID : Block.stone.blockID);
        }
        return blocks;
    }

    @Test
    void carversCutStoneDirtAndGrassButNeverIntoWater() {
        xd w = OverworldTest.world(66L, TerrainType.DEFAULT, WorldTheme.DEFAULT); // a seed whose ravines reach the grass
        for (MapGenBase carver : new MapGenBase[] {new CaveGenerator(), new CaveGenerator2(), new RavineGenerator()}) {
            int[][] tally = new int[2][5]; // dry, wet: carved, carved under the sea floor, lava, air below 10, biome top put back
            for (int c = 0; c < 36; c++)
                for (int wet = 0; wet < 2; wet++) {
                    short[] blocks = ground(wet == 1), before = blocks.clone();
                    // Chunk c sits at chunk x c % 12 and chunk z c / 12, so the biome area asked
                    // for starts at 16 times each. For example, c = 13 gives blocks 16 and 16.
                    Biome[] biomes = w.getBiomeProvider().getBiomes(null, c % 12 * 16, c / 12 * 16, 16, 16);
                    carver.generate(w.getChunkProvider(), w, c % 12, c / 12, blocks);
                    for (int i = 0; i < blocks.length; i++) {
                        int y = i & 127, id = blocks[i];
                        assertTrue(id == before[i] || id == 0 || id == Block.lavaMoving.blockID || id == biomes[(i >> 11) + (i >> 7 & 15) * 16].topBlock);
                        assertTrue(before[i] != Block.waterStill.blockID || id == before[i]);
                        int[] t = tally[wet];
                        t[0] += id == 0 && y < 64 ? 1 : 0;
                        // In the wet case y 49 is the top stone right under the sea, so the wet
                        // tally here must stay 0.
                        t[1] += id == 0 && y == 49 ? 1 : 0;
                        t[2] += id == Block.lavaMoving.blockID ? 1 : 0;
                        t[3] += id == 0 && y < 10 ? 1 : 0;
                        t[4] += id != before[i] && id != 0 && id != Block.lavaMoving.blockID ? 1 : 0;
                    }
                }
            // CaveGenerator is the only carver expected to leave no lava, to reach below y 10, and
            // to restore no top blocks; the other two must do all three.
            boolean lavaFloored = !(carver instanceof CaveGenerator);
            String what = carver.getClass().getSimpleName();
            assertTrue(tally[0][0] > 0 && tally[1][0] > 0 && tally[0][1] > 0, what);
            assertEquals(0, tally[1][1], what); // the sea floor holds, where dry ground was cut
            assertEquals(lavaFloored, tally[0][2] > 0, what);
            assertEquals(lavaFloored, tally[0][3] == 0, what);
            assertEquals(lavaFloored, tally[0][4] > 0, what);
        }
    }
}
