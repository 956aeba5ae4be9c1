/*
 * Tests ash layers and the ash block on a ModWorld fixture. Where the chunks around it are loaded,
 * ash falls as a falling-block entity over several ticks. Where they are not, or when
 * BlockAsh.fallInstantly is set, it drops straight to its resting place and keeps its metadata.
 * Other tests cover layer height and collision, face drawing, the single item dropped on harvest,
 * and the ash block's three-tick delay before it falls.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AshTest extends ModWorld {
    final int ash = Block.ash.blockID, stone = Block.stone.blockID;

    /** Loads the chunks 32 blocks around the origin. */
    void load() {
        // Chunks -2 to 2 cover blocks -32 to 47 on both x and z, so the area 32 blocks around the
        // origin is loaded.
        for (int x = -2; x <= 2; x++)
            for (int z = -2; z <= 2; z++)
                w.getChunkFromChunkCoords(x, z);
    }

    void tick(int n) {
        for (int i = 0; i < n; i++)
            w.tick();
    }

    @Test
    void ashFallsAsAnEntityWhereLoaded() {
        load();
        w.setBlock(0, 60, 0, stone);
        w.setBlock(0, 70, 0, ash);
        // The falling entity is the first entry in the loaded list, and the ash's id travels with
        // it.
        assertEquals(ash, ((abf) w.loadedEntityList.get(0)).blockID);
        // Twelve ticks are enough for the entity to fall from 70 and settle as a block at 61, on
        // the stone at 60.
        tick(12);
        assertEquals(ash, id(0, 61, 0));
        assertEquals(0, id(0, 70, 0));
    }

    @Test
    void ashFallsAtOnceKeepingItsLayers() {
        w.setBlock(0, 59, 0, stone);
        w.setBlock(0, 60, 0, Block.water.blockID);
        // No chunks are loaded in this test, so the ash falls at once. It replaces the water at
        // 60, comes to rest on the stone at 59, and keeps its metadata of 5.
        w.setBlockAndMetadata(0, 70, 0, ash, 5); // the area is not loaded
        assertEquals(0, id(0, 70, 0));
        assertEquals(ash, id(0, 60, 0));
        assertEquals(5, meta(0, 60, 0));
        w.setBlock(0, 58, 0, stone);
        // Swapping the stone under the ash for fire is a neighbour change. The ash drops one more
        // block into the fire's place and still carries metadata 5.
        w.setBlockWithNotify(0, 59, 0, Block.fire.blockID); // a change beside it
        assertEquals(ash, id(0, 59, 0));
        assertEquals(5, meta(0, 59, 0));
        w.setBlock(0, 57, 0, stone);
        load();
        // Now the area is loaded, so ash would normally fall as an entity; the flag forces the
        // instant fall. The finally clears it because the flag is static and shared by every test.
        BlockAsh.fallInstantly = true;
        try {
            w.setBlockWithNotify(0, 58, 0, Block.lava.blockID);
        } finally {
            BlockAsh.fallInstantly = false;
        }
        assertTrue(w.loadedEntityList.isEmpty());
        assertEquals(ash, id(0, 58, 0));
    }

    @Test
    void layersBoundsAndCollision() {
        Block b = Block.ash;
        w.setBlock(0, 60, 0, stone);
        // Worked example: the height is (metadata % 8 + 1) / 8. So 0 gives 0.125, 2 gives 0.375, 3
        // gives 0.5, and both 7 and 15 (15 % 8 = 7) give 1.0. Only metadata whose value mod 8 is 3
        // or more has a collision box.
        int[] layers = {0, 2, 3, 7, 15};
        double[] heights = {0.125, 0.375, 0.5, 1.0, 1.0};
        for (int i = 0; i < 5; i++) {
            w.setBlockAndMetadata(0, 61, 0, ash, layers[i]);
            b.a((ali) w, 0, 61, 0);
            assertEquals(heights[i], b.maxY, 1e-6);
            assertEquals(layers[i] % 8 < 3, b.c((World) w, 0, 61, 0) == null);
        }
        // This uses the last metadata set, 15, whose collision box tops out at 61.5, half a block
        // up.
        assertEquals(61.5, b.c((World) w, 0, 61, 0).maxY, 1e-6);
        assertTrue(b.a((ali) w, 0, 60, 0, 1)); // the top face even against stone
        assertFalse(b.a((ali) w, 0, 60, 0, 2));
        // Full block light and a random tick leave the ash in place.
        w.setLightValue(wl.b, 0, 61, 0, 15);
        b.updateTick(w, 0, 61, 0, w.rand);
        assertEquals(ash, id(0, 61, 0));
    }

    @Test
    void breakingAshDropsAnAshItem() {
        w.setBlock(0, 60, 0, stone);
        w.setBlockAndMetadata(0, 61, 0, ash, 4);
        // Metadata 4 still drops one ash item, and the harvest raises the player's stat for the
        // ash id by one.
        Block.ash.harvestBlock(w, p, 0, 61, 0, 4);
        fq drop = (fq) w.loadedEntityList.get(0);
        assertEquals(ash, drop.item.itemID);
        assertEquals(1, drop.item.a);
        assertEquals(10, drop.c);
        assertEquals(0, id(0, 61, 0));
        assertEquals(1, p.stats.get(gv.C[ash]));
    }

    @Test
    void ashBlockTicksAtRateThreeThenFalls() {
        load();
        int ab = Block.ashBlock.blockID;
        w.setBlock(0, 60, 0, stone);
        w.setBlock(0, 70, 0, ab);
        // After two ticks there is no entity yet; the third tick spawns it, showing the block
        // waits three ticks before it falls.
        tick(2);
        assertEquals(ab, id(0, 70, 0));
        assertTrue(w.loadedEntityList.isEmpty());
        tick(1);
        assertEquals(ab, ((abf) w.loadedEntityList.get(0)).blockID);
        tick(12);
        assertEquals(ab, id(0, 61, 0));
        assertEquals(0, id(0, 70, 0));
    }

    @Test
    void ashBlockFallsAtOnceAfterAChangeBelowWhereNotLoaded() {
        int ab = Block.ashBlock.blockID;
        // Blocks at x 5, z 5 sit in an unloaded area. The stone at 58 is the floor the block will
        // land on once 59 becomes water.
        w.setBlock(5, 58, 5, stone);
        w.setBlock(5, 59, 5, stone);
        w.setBlock(5, 60, 5, ab);
        tick(3);
        assertEquals(ab, id(5, 60, 5));
        w.setBlockWithNotify(5, 59, 5, Block.water.blockID);
        // The fall waits the same three ticks after the change below, then drops at once into the
        // water's place at 59.
        tick(2);
        assertEquals(ab, id(5, 60, 5));
        tick(1);
        assertEquals(ab, id(5, 59, 5));
        assertEquals(0, id(5, 60, 5));
    }
}
