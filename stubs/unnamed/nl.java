/* Stand-in for the game's font renderer: paints text onto an image and notes what it drew. Not part of the mod. */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.LinkedHashMap;
import java.util.Map;

public class nl {
    private static final Font FONT = new Font(Font.MONOSPACED, Font.PLAIN, 9);
    private final BufferedImage image;
    /** The text drawn since the last clear, with its colour. */
    public final Map<String, Integer> drawn = new LinkedHashMap<>();

    public nl(BufferedImage image) {
        this.image = image;
    }

    public int getStringWidth(String text) {
        Graphics2D g = this.image.createGraphics();
        int width = g.getFontMetrics(FONT).stringWidth(text);
        g.dispose();
        return width;
    }

    /** Draws text with its top left at x, y; a colour without alpha is opaque. */
    public void drawString(String text, int x, int y, int colour) {
        if ((colour & 0xFC000000) == 0) {
            colour |= 0xFF000000;
        }
        Graphics2D g = this.image.createGraphics();
        g.setFont(FONT);
        g.setColor(new Color(colour, true));
        g.drawString(text, x, y + g.getFontMetrics().getAscent());
        g.dispose();
        this.drawn.put(text, colour);
    }

    public void drawStringWithShadow(String text, int x, int y, int colour) {
        this.drawString(text, x + 1, y + 1, (colour & 0xFCFCFC) >> 2 | colour & 0xFF000000);
        this.drawString(text, x, y, colour);
    }
}
