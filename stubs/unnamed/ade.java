/* Stand-in for the game's crafting grid, which tells its container of every change. Not part of the mod. */
package unnamed;

public class ade extends InventoryBasic {
    private final dd container;
    public final int width;

    public ade(dd container, int width, int height) {
        super(width * height);
        this.container = container;
        this.width = width;
    }

    @Override
    protected void onChanged() {
        this.container.a(this);
    }
}
