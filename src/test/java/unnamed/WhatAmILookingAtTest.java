/*
 * Checks the text the HUD draws while the crosshair rests on a block. look starts a new client on
 * a new world, places the block at (0, 100, 0), aims mc.z at it, passes held to mc.h.ap.a with 0,
 * and renders one frame. It then returns the font renderer's record, which maps each string drawn
 * to its ARGB colour.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;

class WhatAmILookingAtTest {
    static Map<String, Integer> look(Block block, aan held) {
        Minecraft mc = new Minecraft(new xd(1));
        ContentLoader.load(mc);
        mc.f.setBlock(0, 100, 0, block.blockID);
        mc.z = new HitResult(0, 100, 0, 1);
        mc.h.ap.a(0, held);
        mc.runFrame(0);
        return mc.q.drawn;
    }

    @Test
    void looksAtStoneWithPickaxeAndBareHands() {
        Map<String, Integer> drawn = look(Block.stone, new aan(Item.g));
        // The name is drawn white, a yes or a speed above 1x green, and a missing tool red.
        assertEquals(0xFFFFFFFF, drawn.get("Stone"));
        assertEquals(0xFF00FF00, drawn.get("Harvestable: Yes"));
        assertEquals(0xFF00FF00, drawn.get("Mining Speed: 6.0x"));
        drawn = look(Block.stone, null);
        assertEquals(0xFFFF0000, drawn.get("Harvestable: No (Needs Pickaxe)"));
        assertEquals(0xFFFFFFFF, drawn.get("Mining Speed: 1.0x"));
        assertEquals(3, drawn.size());
    }

    @Test
    void harvestRules() {
        assertEquals(0xFFFF0000, look(Block.bedrock, new aan(Item.g)).get("Harvestable: No (Needs Pickaxe)"));
        assertEquals(0xFF00FF00, look(Block.plantRed, null).get("Harvestable: Yes"));
        assertEquals(0xFF00FF00, look(Block.dirt, new aan(Item.f)).get("Mining Speed: 6.0x"));
        assertEquals(0xFFFFFFFF, look(Block.dirt, new aan(Item.g)).get("Mining Speed: 1.0x"));
    }
}
