/*
 * Exercises the stone workbench: opening it with a right-click, crafting through its grid, routing
 * stacks by shift-click, and closing it, which hands the grid's leftovers back. In the container,
 * slot 3 is grid slot 2, slot 5 is grid slot 4, slot 10 is inventory slot 9 and slot 37 is
 * inventory slot 0.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class WorkbenchTest extends ModWorld {
    aan s(Block b, int n) {
        return new aan(b.blockID, n, 0);
    }

    @Test
    void workbenchCraftsAndGivesTheGridBack() {
        w.setBlock(0, 64, 0, Block.workbenchStone.blockID);
        p.setPosition(0.5, 65, 2.5);
        mc.z = new HitResult(0, 64, 0, 1);
        assertTrue(mc.useItem()); // the right-click
        aah c = (aah) p.openContainer;
        for (int i : new int[] {0, 1, 3, 4})
            c.a.a(i, s(Block.cobblestone, 2));
        assertEquals(Block.workbenchStone.blockID, c.b.b(0).itemID);
        // One shift-click crafts once, so each of the four cobblestone piles drops from 2 to 1 and
        // the crafted block lands in inventory slot 8.
        assertEquals(Block.workbenchStone.blockID, c.a(0).itemID); // shift-click the result
        assertEquals(Block.workbenchStone.blockID, p.inventory.b(8).itemID);
        assertEquals(1, c.a.b(4).a);
        p.closeScreen();
        assertNull(p.openContainer);
        // The four leftovers, one from each grid slot, came back merged into a single stack of
        // four.
        assertEquals(4, p.inventory.b(0).a);
    }

    @Test
    void reachAndClientSide() {
        w.setBlock(0, 64, 0, Block.workbenchStone.blockID);
        p.setPosition(0.5, 72.5, 0.5);
        mc.z = new HitResult(0, 64, 0, 1);
        mc.useItem();
        aah c = (aah) p.openContainer;
        c.a.a(0, s(Block.dirt, 1));
        mc.runTick(false);
        assertSame(c, p.openContainer); // 8 blocks away: still in reach
        // The block's centre is at y 64.5, so 72.5 is 8.0 away and 72.6 is 8.1; runTick closes the
        // container only in the second case.
        p.setPosition(0.5, 72.6, 0.5);
        mc.runTick(false);
        assertNull(p.openContainer); // out of reach: closed, and the grid given back
        assertEquals(Block.dirt.blockID, p.inventory.b(0).itemID);
        xd client = new xd(1, true);
        yw cp = new yw(client);
        assertTrue(Block.workbenchStone.onBlockActivated(client, 0, 64, 0, cp));
        // On the world built with true, activation still returns true but opens nothing, and
        // closing a container built there leaves the inventory untouched.
        assertNull(cp.openContainer);
        c = new aah(cp.inventory, client, 0, 64, 0);
        c.a.a(0, s(Block.dirt, 1));
        c.a(cp);
        assertNull(cp.inventory.b(0));
    }

    @Test
    void shiftClickRoutes() {
        aah c = new aah(p.inventory, w, 0, 64, 0);
        p.inventory.a(9, s(Block.dirt, 5));
        c.a(10); // inventory -> hotbar
        assertEquals(5, p.inventory.b(0).a);
        assertNull(p.inventory.b(9));
        c.a(37); // hotbar -> inventory
        assertEquals(5, p.inventory.b(9).a);
        c.a.a(2, s(Block.dirt, 3)); // grid -> inventory, onto the like stack
        c.a(3);
        assertEquals(8, p.inventory.b(9).a);
        assertNull(c.a(5)); // an empty slot
        for (int i = 0; i < 9; i++)
            p.inventory.a(i, s(Block.stone, 64));
        assertNull(c.a(10)); // the hotbar is full
        assertEquals(8, p.inventory.b(9).a);
    }
}
