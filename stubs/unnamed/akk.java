/* Stand-in for the game's one-slot crafting result. Not part of the mod. */
package unnamed;

public class akk extends InventoryBasic {
    public akk() {
        super(1);
    }
}
