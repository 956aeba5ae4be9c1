package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class FlintAndSteelTest extends ModWorld {
    final int fire = Block.fire.blockID;

    @Test
    void lightsFireBesideTheClickedFace() {
        w.setBlock(0, 64, 0, Block.stone.blockID);
        aan s = new aan(Item.flintAndSteel);
        assertTrue(s.useItem(p, w, 0, 64, 0, 1));
        assertEquals(fire, id(0, 65, 0));
        assertEquals(1, s.getItemDamage());
        assertEquals("fire.ignite", w.lastSound);
    }

    @Test
    void facesWearAndRefusal() {
        aan s = new aan(Item.flintAndSteel);
        int[][] spots = {{0, 63, 0}, {0, 64, -1}, {0, 64, 1}, {-1, 64, 0}, {1, 64, 0}};
        for (int side = 0; side < 6; side++)
            if (side != 1)
                s.useItem(p, w, 0, 64, 0, side);
        for (int[] at : spots)
            assertEquals(fire, id(at[0], at[1], at[2]));
        w.setBlock(2, 64, 0, Block.stone.blockID);
        assertTrue(s.useItem(p, w, 2, 64, 0, 4)); // fire already there: worn all the same
        assertEquals(6, s.getItemDamage());
        assertEquals(1, s.getMaxStackSize());
        p.allowEdit = false;
        assertFalse(s.useItem(p, w, 0, 64, 0, 1));
        assertEquals(0, id(0, 65, 0));
        assertEquals(6, s.getItemDamage());
        p.allowEdit = true;
        for (int i = 6; i < 256; i++)
            s.useItem(p, w, 0, 64, 0, 1);
        assertEquals(256, s.getItemDamage());
        assertEquals(1, s.a);
        s.useItem(p, w, 0, 64, 0, 1); // the 257th use breaks it
        assertEquals(0, s.a);
    }
}
