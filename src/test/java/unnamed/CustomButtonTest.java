/*
 * Draws a GuiButtonCustom into the test client's frame three ways. Hidden, it leaves the pixel
 * black and draws no text. Under the mouse, it fills with the hover colour and draws yellow text
 * centred near x 61 within its rows. With the mouse away, it uses the normal colour over exactly
 * its 80 by 20 box.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;

class CustomButtonTest {
    @Test
    void drawsUnderAndAwayFromTheMouseAndHidden() {
        Minecraft mc = new Minecraft(new xd(1));
        ContentLoader.load(mc);
        GuiButtonCustom button = new GuiButtonCustom(1, 20, 20, 80, 20, "Play", 0xFF404040, 0xFF8080FF, 0xFFFF00);
        button.i = false;
        button.a(mc, 50, 30);
        assertEquals(0xFF000000, mc.frame.getRGB(21, 21));
        assertTrue(mc.q.drawn.isEmpty());
        button.i = true;
        button.a(mc, 50, 30);
        assertEquals(0xFF8080FF, mc.frame.getRGB(21, 21));
        int minX = 999, maxX = -1;
        for (int x = 0; x < 320; x++) {
            for (int y = 0; y < 240; y++) {
                // The frame returns the text colour 0xFFFF00 with full alpha, which is why the
                // check looks for 0xFFFFFF00.
                if (mc.frame.getRGB(x, y) == 0xFFFFFF00) {
                    minX = Math.min(minX, x);
                    maxX = Math.max(maxX, x);
                    assertTrue(y > 20 && y < 40);
                }
            }
        }
        // The button spans x 20 to 99, so its centre is near 60; the label's midpoint must be
        // within 2.5 of 61.
        assertEquals(61, (minX + maxX) / 2.0, 2.5);
        button.a(mc, 100, 30);
        assertEquals(0xFF404040, mc.frame.getRGB(21, 21));
        // (99, 39) is the last pixel inside the box, at 20 + 80 - 1 and 20 + 20 - 1; (100, 40)
        // lies outside it and stays black.
        assertEquals(0xFF404040, mc.frame.getRGB(99, 39));
        assertEquals(0xFF000000, mc.frame.getRGB(100, 40));
    }
}
