package unnamed;

import net.minecraft.client.Minecraft;

/**
 * Draws a button as a flat rectangle whose fill switches between two stored colors on mouse hover,
 * with the label drawn centered in a third color.
 */
public class GuiButtonCustom extends abp {
    private int normalColor;
    private int hoverColor;
    private int textColor;
    
    public GuiButtonCustom(int id, int x, int y, int width, int height, 
                         String text, int normalColor, int hoverColor, int textColor) {
        super(id, x, y, width, height, text);
        this.normalColor = normalColor;
        this.hoverColor = hoverColor;
        this.textColor = textColor;
    }
    
    /**
     * Nothing is drawn unless i is set; hover is inclusive at c and d and exclusive at c + a and d
     * + b.
     */
    public void a(Minecraft minecraft, int mouseX, int mouseY) {
        if (this.i) {
            boolean mouseOver = mouseX >= this.c && mouseY >= this.d 
                             && mouseX < this.c + this.a 
                             && mouseY < this.d + this.b;
            
            int color = mouseOver ? this.hoverColor : this.normalColor;
            this.a(this.c, this.d, this.c + this.a, this.d + this.b, color);
            
            // With a width of 200 the text x is c + 101, and with a height of 20 the text y is d +
            // (20 - 8) / 2 + 1 = d + 7.
            this.drawCenteredStringWithoutShadow(
                minecraft.q,
                this.e,
                this.c + this.a / 2 + 1,
                this.d + (this.b - 8) / 2 + 1,
                this.textColor
            );
        }
    }
}
