/*
 * Fills a workbench grid and checks the result for each recipe and for grids that must match
 * nothing. craft() builds a new aah on each call, so no grid carries over from the call before.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RecipeTest extends ModWorld {
    /** The workbench's result for a grid of nine cells; 'a' and 'b' are the keys. */
    aan craft(String grid, aan... keys) {
        aah c = new aah(p.inventory, w, 0, 64, 0);
        for (int i = 0; i < 9; i++)
            if (grid.charAt(i) != ' ')
                c.a.a(i, keys[grid.charAt(i) - 'a'].k());
        return c.b.b(0);
    }

    aan s(Block b, int d) {
        return new aan(b.blockID, 1, d);
    }

    void check(String grid, Block out, int n, int d, aan... keys) {
        aan r = craft(grid, keys);
        assertEquals(out.blockID, r.itemID);
        assertEquals(n, r.a);
        assertEquals(d, r.getItemDamage());
    }

    @Test
    void everyRecipeGivesItsOutput() {
        // ring fills every cell but the centre, square fills the top-left 2 × 2, and column fills
        // two cells, one above the other.
        String ring = "aaaa aaaa", square = "aa aa    ", column = "a  a     ";
        check(ring, Block.chest, 2, 0, s(Block.planks, 0));
        check(ring, Block.aB, 1, 0, s(Block.cobblestone, 0));
        check(square, Block.workbench, 1, 0, s(Block.planks, 3));
        check(square, Block.cobbledSandStone, 4, 0, s(Block.sand, 0));
        check(column, Block.Q, 2, 0, s(Block.sand, 0));
        // The input's metadata matters: Q of damage 0 in a square gives four of damage 2, and ak
        // needs damage 1 in a column, since damage 0 matches nothing below.
        check(square, Block.Q, 4, 2, s(Block.Q, 0));
        check(column, Block.Q, 1, 1, s(Block.ak, 1));
        check(square, Block.bm, 4, 0, s(Block.stone, 0));
        check("aaaaaa   ", Block.bp, 16, 0, new aan(Item.o));
        check("aaaaaa   ", Block.bq, 16, 0, s(Block.glass, 0));
        check(" a aba a ", Block.bL, 1, 0, new aan(Item.aC), s(Block.bd, 0));
        check(square, Block.workbenchStone, 1, 0, s(Block.cobblestone, 0));
        // The same square in the grid's lower right still matches.
        check("    aa aa", Block.workbenchStone, 1, 0, s(Block.cobblestone, 0));
    }

    @Test
    void gridsThatMatchNothing() {
        assertNull(craft("a        ", s(Block.dirt, 0)));
        assertNull(craft("a  a     ", s(Block.ak, 0)));
        assertNull(craft("aaaa aaab", s(Block.planks, 0), s(Block.stone, 0)));
        assertNull(craft("aa ab    ", s(Block.cobblestone, 0), s(Block.stone, 0)));
    }
}
