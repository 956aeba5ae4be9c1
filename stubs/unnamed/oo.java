/* Stand-in for the game's Gui: draws rectangles and text onto the frame. Not part of the mod. */
package unnamed;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class oo {
    /** The frame being drawn (the game's screen). */
    public static BufferedImage target;

    /** Fills a rectangle with an ARGB colour. */
    protected void a(int x1, int y1, int x2, int y2, int colour) {
        Graphics2D g = target.createGraphics();
        g.setColor(new Color(colour, true));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
        g.dispose();
    }

    /** Draws text centred on x, with a shadow. */
    public void a(nl font, String text, int x, int y, int colour) {
        font.drawStringWithShadow(text, x - font.getStringWidth(text) / 2, y, colour);
    }

    /** Draws the overlay over the frame. */
    public void render(nl font, int screenWidth, int screenHeight) {
    }
}
