/*
 * Tests flint and steel through the client's use path: the test sets a HitResult on the client to
 * aim, and useItem acts with the held stack. Fire appears in the block beside the clicked face.
 * Each use costs one point of damage, even when fire is already there, and costs nothing when the
 * player may not edit. The 257th use breaks the item and empties the hand.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class FlintAndSteelTest extends ModWorld {
    final int fire = Block.fire.blockID;

    /** Right-clicks a side of the block at (x, 64, 0) with the held item, as the game does. */
    boolean use(int x, int side) {
        mc.z = new HitResult(x, 64, 0, side);
        return mc.useItem();
    }

    @Test
    void lightsFireBesideTheClickedFaceAndWearsOut() {
        w.setBlock(0, 64, 0, Block.stone.blockID);
        aan s = new aan(Item.flintAndSteel);
        p.inventory.a(0, s);
        assertTrue(use(0, 1));
        assertEquals(fire, id(0, 65, 0));
        assertEquals("fire.ignite", w.lastSound);
        // These follow side order without side 1: 0 is below, 2 is z - 1, 3 is z + 1, 4 is x - 1
        // and 5 is x + 1.
        int[][] spots = {{0, 63, 0}, {0, 64, -1}, {0, 64, 1}, {-1, 64, 0}, {1, 64, 0}};
        for (int side = 0; side < 6; side++)
            if (side != 1)
                use(0, side);
        for (int[] at : spots)
            assertEquals(fire, id(at[0], at[1], at[2]));
        w.setBlock(2, 64, 0, Block.stone.blockID);
        assertTrue(use(2, 4)); // fire already there: worn all the same
        // Seven uses so far: the first, the five other sides, and the one at x 2.
        assertEquals(7, s.getItemDamage());
        assertEquals(1, s.getMaxStackSize());
        w.setBlock(0, 65, 0, 0);
        p.allowEdit = false;
        assertFalse(use(0, 1));
        assertEquals(0, id(0, 65, 0));
        assertEquals(7, s.getItemDamage());
        p.allowEdit = true;
        // Uses 7 through 255 raise the damage to 256 while the stack is still held.
        for (int i = 7; i < 256; i++)
            use(0, 1);
        assertEquals(256, s.getItemDamage());
        assertSame(s, p.getCurrentItem());
        use(0, 1); // the 257th use breaks it and empties the hand
        assertNull(p.getCurrentItem());
        w.setBlock(0, 65, 0, 0);
        // With nothing in hand, the use fails and places no fire.
        assertFalse(use(0, 1));
        assertEquals(0, id(0, 65, 0));
    }
}
