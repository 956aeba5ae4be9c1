/* Stand-in for the game's player inventory: slots 0-8 are the hotbar, 9-35 the rest. Not part of the mod. */
package unnamed;

public class aak extends InventoryBasic {
    /** The player. */
    public final yw d;
    public int currentItem;

    public aak(yw player) {
        super(36);
        this.d = player;
    }

    /** The held stack. */
    public aan b() {
        return this.stacks[this.currentItem];
    }

    public boolean addItemStackToInventory(aan stack) {
        for (int slot = 0; slot < this.stacks.length && stack.a > 0; ++slot) {
            aan held = this.stacks[slot];
            if (held != null && held.itemID == stack.itemID && held.getItemDamage() == stack.getItemDamage()) {
                int moved = Math.min(stack.a, held.getMaxStackSize() - held.a);
                held.a += moved;
                stack.a -= moved;
            }
        }
        for (int slot = 0; slot < this.stacks.length && stack.a > 0; ++slot) {
            if (this.stacks[slot] == null) {
                this.stacks[slot] = stack.k();
                stack.a = 0;
            }
        }
        return stack.a == 0;
    }
}
