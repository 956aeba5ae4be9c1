/* Stand-in for the game's button. Not part of the mod. */
package unnamed;

public class abp extends oo {
    public int id;
    /** Width and height. */
    public int a, b;
    /** Position. */
    public int c, d;
    /** Text. */
    public String e;
    /** Visible. */
    public boolean i = true;

    public abp(int id, int x, int y, int width, int height, String text) {
        this.id = id;
        this.c = x;
        this.d = y;
        this.a = width;
        this.b = height;
        this.e = text;
    }

    public void drawCenteredStringWithoutShadow(nl font, String text, int x, int y, int colour) {
        font.drawString(text, x - font.getStringWidth(text) / 2, y, colour);
    }
}
