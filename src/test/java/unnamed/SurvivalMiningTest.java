/*
 * Tests survival mining by ticking a client whose hit result points at one block at (0, 100, 0).
 * It covers break timing with and without a pickaxe, the progress text and hand offset, sounds,
 * tool wear, drops, and using an item on a block. runTick(true) advances the mining, while a
 * runTick(false) tick sets the progress back to 0.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;

class SurvivalMiningTest {
    /**
     * held is null in the bare-hand cases.
     */
    static Minecraft game(Block block, aan held) {
        Minecraft mc = new Minecraft(new xd(1));
        ContentLoader.load(mc);
        mc.f.setBlock(0, 100, 0, block.blockID);
        mc.z = new HitResult(0, 100, 0, 1);
        mc.h.ap.a(0, held);
        return mc;
    }

    static long drops(Minecraft mc) {
        return mc.f.loadedEntityList.stream().filter(e -> e instanceof fq).count();
    }

    @Test
    void minesStoneToItsBreak() {
        aan pickaxe = new aan(Item.g);
        Minecraft mc = game(Block.stone, pickaxe);
        for (int tick = 0; tick < 4; tick++) {
            mc.runTick(true);
        }
        mc.runFrame(0.5F);
        // After four ticks and half a frame the text 40% is drawn and the hand offset is 1/3; the
        // block breaks on the ninth tick.
        assertTrue(mc.q.drawn.containsKey("40%"));
        assertEquals(1 / 3.0F, mc.w.handOffset, 1e-4);
        for (int tick = 4; tick < 8; tick++) {
            mc.runTick(true);
        }
        assertEquals(Block.stone.blockID, mc.f.getBlockId(0, 100, 0));
        mc.runTick(true);
        assertEquals(0, mc.f.getBlockId(0, 100, 0));
        assertEquals(List.of("step.stone", "step.stone"), mc.C.played);
        assertEquals(1, pickaxe.getItemDamage());
        assertEquals(1, drops(mc));
    }

    @Test
    void miningRules() {
        Minecraft mc = game(Block.plantRed, null);
        mc.runTick(true);
        assertEquals(0, mc.f.getBlockId(0, 100, 0));

        mc = game(Block.stone, null);
        SurvivalBlockBreaker breaker = (SurvivalBlockBreaker) mc.c;
        for (int tick = 0; tick < 3; tick++) {
            mc.runTick(true);
        }
        mc.runTick(false);
        // One tick without mining resets progress to 0; bare-handed stone then takes 150 ± 1 ticks
        // and drops nothing.
        assertEquals(0.0F, breaker.breakProgress);
        int ticks = 0;
        while (mc.f.getBlockId(0, 100, 0) != 0 && ticks++ < 200) {
            mc.runTick(true);
        }
        assertEquals(150, ticks, 1);
        assertEquals(0, drops(mc));

        mc.f.setBlock(0, 100, 0, Block.stone.blockID);
        for (int tick = 0; tick < 5; tick++) {
            mc.runTick(true);
        }
        // After a break, five more mining ticks make no progress, and the sixth starts it.
        assertEquals(0.0F, breaker.breakProgress);
        mc.runTick(true);
        assertTrue(breaker.breakProgress > 0.0F);

        mc = game(Block.stone, new aan(Item.g.shiftedIndex, 1, 250));
        for (int tick = 0; tick < 9; tick++) {
            mc.runTick(true);
        }
        // A pickaxe at damage 250 is used up within nine ticks, leaving nothing held.
        assertNull(mc.h.getCurrentItem());
    }

    @Test
    void usingAnItemActivatesTheBlockFirst() {
        Minecraft mc = game(Block.stone, null);
        mc.f.setBlock(0, 100, 0, Block.workbenchStone.blockID);
        mc.h.ap.a(0, new aan(Item.flintAndSteel));
        // On workbenchStone the use opens a container and no fire appears; on stone the use places
        // fire above.
        assertTrue(mc.useItem());
        assertNotNull(mc.h.openContainer);
        assertEquals(0, mc.f.getBlockId(0, 101, 0));
        mc.f.setBlock(0, 100, 0, Block.stone.blockID);
        assertTrue(mc.useItem());
        assertEquals(Block.fire.blockID, mc.f.getBlockId(0, 101, 0));
    }
}
