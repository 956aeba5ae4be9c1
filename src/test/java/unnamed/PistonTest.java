/*
 * Tests pistons placed in an empty ModWorld: their facing on placement, extending when a redstone
 * torch powers them, what stops a push, breaking blocks and pushing entities, sticky retraction,
 * and bounds and textures. The low bits of piston metadata hold the facing, with 5 being +x here,
 * and bit 8 marks the piston extended, so 13 is an extended +x piston. pushes() builds each case
 * three rows further along z so the cases stay apart.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PistonTest extends ModWorld {
    final int stone = Block.stone.blockID, torch = 76; // the redstone torch, a power source
    /**
     * Starts at 0 and grows by 3 before each layout, so the first pushes() call works at z = 3.
     */
    int row = 0;

    /** A piston facing +x at a new row with the blocks in front; powered, it reports whether it extended. */
    boolean pushes(Block piston, Block... line) {
        row += 3;
        w.setBlockAndMetadata(0, 64, row, piston.blockID, 5);
        for (int i = 0; i < line.length; i++)
            w.setBlock(1 + i, 64, row, line[i].blockID);
        w.setBlockWithNotify(0, 63, row, torch);
        // Bit 8 is read straight after the torch goes in with notify, before any world tick; the
        // head block appears only after w.tick().
        return (meta(0, 64, row) & 8) != 0;
    }

    @Test
    void placedPistonPushesWhenPoweredAndRetracts() {
        p.setPosition(5, 64, 0.5);
        p.rotationYaw = 90;
        // Using the item on side 5 of (−1, 64, 0) puts the piston at (0, 64, 0), and the player
        // standing at x 5 with yaw 90 gives it facing 5.
        new ItemStack(Block.pistonBase).useItem(p, w, -1, 64, 0, 5);
        assertEquals(5, meta(0, 64, 0));
        fill(1, 64, 0, 3, 64, 0, Block.stone);
        w.setBlockWithNotify(0, 64, -1, torch);
        assertEquals(13, meta(0, 64, 0));
        w.tick();
        assertEquals(Block.pistonExtension.blockID, id(1, 64, 0));
        // Three stones move one block, so the last ends at x 4; after retraction the plain piston
        // leaves the first stone at x 2.
        assertEquals(stone, id(4, 64, 0));
        w.setBlockWithNotify(0, 64, -1, 0);
        w.tick();
        assertEquals(Block.pistonBase.blockID, id(0, 64, 0));
        assertEquals(5, meta(0, 64, 0));
        assertEquals(0, id(1, 64, 0));
        assertEquals(stone, id(2, 64, 0));
    }

    @Test
    void placementFacesThePlayer() {
        // Yaws 0, 180 and 270 give facings 2, 3 and 4; standing well above or below the block
        // gives facing 1 or 0 instead.
        float[] yaws = {0, 180, 270};
        int[] facings = {2, 3, 4};
        for (int i = 0; i < 3; i++) {
            p.setPosition(10, 64, 3 * i);
            p.rotationYaw = yaws[i];
            new ItemStack(Block.pistonStickyBase).useItem(p, w, 0, 63, 3 * i, 1);
            assertEquals(facings[i], meta(0, 64, 3 * i));
        }
        p.setPosition(20.5, 70, 0.5); // close above
        new ItemStack(Block.pistonBase).useItem(p, w, 20, 63, 0, 1);
        assertEquals(1, meta(20, 64, 0));
        p.setPosition(30.5, 60, 0.5); // close below
        new ItemStack(Block.pistonBase).useItem(p, w, 30, 63, 0, 1);
        assertEquals(0, meta(30, 64, 0));
    }

    @Test
    void whatStopsThePush() {
        Block s = Block.stone, z = Block.pistonBase;
        Block[] twelve = new Block[12], thirteen = new Block[13];
        java.util.Arrays.fill(twelve, s);
        java.util.Arrays.fill(thirteen, s);
        // Twelve blocks are pushed and thirteen are not; bedrock, Block.ap, or a chest behind
        // stone also stops the push.
        assertTrue(pushes(z, twelve));
        assertFalse(pushes(z, thirteen));
        assertFalse(pushes(z, Block.bedrock));
        assertFalse(pushes(z, Block.ap));
        assertFalse(pushes(z, s, Block.chest));
        // This piston stands where the next pushes() call puts its first block in front, at row +
        // 3.
        w.setBlockAndMetadata(1, 64, row + 3, z.blockID, 5);
        w.setBlockMetadata(1, 64, row + 3, 13);
        assertFalse(pushes(z)); // an extended piston in front
        assertTrue(pushes(z, s, Block.pistonStickyBase));
    }

    @Test
    void breaksCrushesAndMovesEntities() {
        Entity e = new Entity(w);
        e.setPosition(1.5, 64, 3.5);
        w.spawnEntityInWorld(e);
        // The first push gives the entity in front motionX 1.2 and drops the flower. In the second
        // row Block.ap ends at x 2 after the tick, and the last drop is stone.
        assertTrue(pushes(Block.pistonBase, Block.plantRed));
        assertEquals(1.2, e.motionX, 1e-9);
        assertEquals(Block.plantRed.blockID, dropped().itemID);
        assertTrue(pushes(Block.pistonBase, Block.stone, Block.ap));
        assertEquals(stone, dropped().itemID);
        w.tick();
        assertEquals(Block.pistonExtension.blockID, id(1, 64, 3));
        assertEquals(Block.pistonExtension.blockID, id(1, 64, 6));
        assertEquals(Block.ap.blockID, id(2, 64, 6));
    }

    @Test
    void stickyPistonPullsBack() {
        assertTrue(pushes(Block.pistonStickyBase, Block.stone));
        w.tick();
        assertEquals(8 | 5, meta(1, 64, 3)); // the sticky head
        w.setBlockWithNotify(0, 63, 3, 0);
        w.tick();
        assertEquals(stone, id(1, 64, 3));
        assertEquals(0, id(2, 64, 3));
        assertEquals(5, meta(0, 64, 3));
    }

    @Test
    void boundsAndTextures() {
        Block z = Block.pistonBase;
        w.setBlockAndMetadata(0, 64, 0, z.blockID, 5);
        w.setBlockMetadata(0, 64, 0, 13);
        // Metadata 13 shortens the +x box to maxX 0.75; metadata 9 (bit 8 with facing 1) gives
        // maxY 0.75.
        assertEquals(0.75, z.c((World) w, 0, 64, 0).maxX, 1e-6);
        w.setBlockMetadata(0, 64, 0, 9);
        z.a((ali) w, 0, 64, 0);
        assertEquals(0.75, z.maxY, 1e-6);
        z.h();
        assertArrayEquals(new int[] {108, 108, 108, 108, 109, 107, 110, 106, 107},
                new int[] {z.getTexture(0, 5), z.getTexture(1, 5), z.getTexture(2, 5), z.getTexture(3, 5),
                        z.getTexture(4, 5), z.getTexture(5, 5), z.getTexture(5, 13),
                        Block.pistonStickyBase.getTexture(5, 5), z.getTexture(2, 6)});
    }
}
