/*
 * Tests the mod's world features on a ModWorld fixture. Each feature is generated on a chosen
 * surface, then the test checks the blocks it placed and checks that it refuses the wrong ground
 * or a blocked space. count tallies one block over a box whose z range copies its x range.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;
import org.junit.jupiter.api.Test;

class FeatureTest extends ModWorld {
    final int log = Block.log.blockID, stone = Block.stone.blockID;

    int count(int x1, int y1, int x2, int y2, Block b) {
        // z runs over the same range as x, so count(19, 64, 41, 64, b) covers x and z 19 to 41 at
        // y 64.
        int n = 0;
        for (int x = x1; x <= x2; x++)
            for (int y = y1; y <= y2; y++)
                for (int z = x1; z <= x2; z++)
                    n += id(x, y, z) == b.blockID ? 1 : 0;
        return n;
    }

    @Test
    void cherryTreeOnGrassOnly() {
        w.setBlock(0, 63, 0, Block.grass.blockID);
        // The trunk is logs of metadata 4, 5 to 7 blocks tall, topped by metadata 4 leaves, and
        // the grass under it turns to dirt.
        assertTrue(new WorldGenCherryTree().generate(w, new Random(1), 0, 64, 0));
        int y = 64;
        for (; id(0, y, 0) == log; y++)
            assertEquals(4, meta(0, y, 0));
        assertTrue(y >= 69 && y <= 71, "height " + (y - 64));
        assertEquals(Block.leaves.blockID, id(0, y, 0));
        assertEquals(4, meta(0, y, 0));
        assertEquals(Block.dirt.blockID, id(0, 63, 0));
        w.setBlock(20, 63, 0, stone);
        // On stone, or on dirt with stone at 41, 65 in the way, generate fails; the count below
        // shows neither refused attempt left a log.
        assertFalse(new WorldGenCherryTree().generate(w, new Random(1), 20, 64, 0));
        w.setBlock(40, 63, 0, Block.dirt.blockID);
        w.setBlock(41, 65, 0, stone);
        assertFalse(new WorldGenCherryTree().generate(w, new Random(1), 40, 64, 0));
        assertEquals(0, count(19, 64, 41, 64, Block.log));
    }

    @Test
    void melonsOnlyOnGrass() {
        // Grass covers x -8 to -1 and stone covers x 0 to 8, both over z -8 to 8 at y 63. Blocks
        // of Block.br may appear only at y 64 over the grass.
        fill(-8, 63, -8, -1, 63, 8, Block.grass);
        fill(0, 63, -8, 8, 63, 8, Block.stone);
        assertTrue(new WorldGenMelon().generate(w, new Random(2), 0, 64, 0));
        assertTrue(count(-8, 64, -1, 64, Block.br) > 0);
        assertEquals(0, count(0, 60, 8, 68, Block.br) + count(-8, 65, -1, 68, Block.br));
    }

    @Test
    void swampMushroomCapOnAStem() {
        w.setBlock(0, 63, 0, Block.mycelium.blockID);
        assertTrue(new WorldGenBigMushroomSwamp().generate(w, new Random(3), 0, 64, 0));
        int cap = id(0, 64, 0), y = 64;
        assertTrue(cap == Block.bn.blockID || cap == Block.bn.blockID + 1);
        // The stem is metadata 10 of the cap's id, 4 to 6 blocks tall, with a metadata 5 block on
        // top; the mycelium beneath turns to dirt.
        for (; meta(0, y, 0) == 10; y++)
            assertEquals(cap, id(0, y, 0));
        assertTrue(y >= 68 && y <= 70, "height " + (y - 64));
        assertEquals(cap, id(0, y, 0));
        assertEquals(5, meta(0, y, 0));
        assertEquals(Block.dirt.blockID, id(0, 63, 0));
        w.setBlock(20, 63, 0, stone);
        assertFalse(new WorldGenBigMushroomSwamp().generate(w, new Random(3), 20, 64, 0));
        w.setBlock(40, 63, 0, Block.grass.blockID);
        w.setBlock(43, 66, 0, stone);
        assertFalse(new WorldGenBigMushroomSwamp().generate(w, new Random(3), 40, 64, 0));
        assertEquals(0, id(40, 64, 0));
        for (int type = 0; type < 2; type++) { // a fixed type whatever the random gives
            w.setBlock(60 + 20 * type, 63, 0, Block.mycelium.blockID);
            assertTrue(new WorldGenBigMushroomSwamp(type).generate(w, new Random(3), 60 + 20 * type, 64, 0));
            assertEquals(Block.bn.blockID + type, id(60 + 20 * type, 64, 0));
        }
    }

    @Test
    void sodaliteSpireRisesFromBelowTheLava() {
        // There is a stone floor at 59 and lava from 60 to 63, with one stone at 2, 61, 0 that the
        // spire must leave as it is.
        fill(-6, 59, -6, 6, 59, 6, Block.stone);
        fill(-6, 60, -6, 6, 63, 6, Block.lava);
        w.setBlock(2, 61, 0, stone);
        assertTrue(new WorldGenSodaliteSpire().generate(w, new Random(4), 0, 64, 0));
        assertEquals(Block.sodalite.blockID, id(0, 60, 0));
        assertEquals(stone, id(0, 59, 0));
        assertEquals(stone, id(2, 61, 0));
        int base = count(-8, 60, 8, 60, Block.sodalite), high = count(-8, 68, 8, 68, Block.sodalite), top = 60;
        while (count(-8, top + 1, 8, top + 1, Block.sodalite) > 0)
            top++;
        // The spire starts at 60, replaces lava there but not stone, and narrows going up: its
        // base layer is wider than y 68, y 68 is wider than its top, and it reaches past y 70.
        assertTrue(base > high && count(-8, top, 8, top, Block.sodalite) < high && top > 70, base + " " + high + " " + top);
    }
}
