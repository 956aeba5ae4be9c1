/* Stand-in for the game's container slot. Not part of the mod. */
package unnamed;

public class yu {
    public final io inventory;
    public final int slotIndex;

    /** A slot of the inventory; x and y are where the screen draws it, which the stand-in does not draw. */
    public yu(io inventory, int slotIndex, int x, int y) {
        this.inventory = inventory;
        this.slotIndex = slotIndex;
    }

    /** Whether the slot holds a stack. */
    public boolean c() {
        return this.b() != null;
    }

    /** The slot's stack. */
    public aan b() {
        return this.inventory.b(this.slotIndex);
    }

    /** Puts a stack in the slot. */
    public void d(aan stack) {
        this.inventory.a(this.slotIndex, stack);
    }

    /** Tells the slot its stack changed. */
    public void d() {
    }

    /** Called when a stack was moved out of the slot, with the stack before the move. */
    public void a(aan stack, aan before) {
    }

    /** Called when the player takes the slot's stack. */
    public void b(aan stack) {
    }
}
