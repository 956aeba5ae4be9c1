/* Stand-in for the game's container, the slots a screen shows. Not part of the mod. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class dd {
    /** The slots. */
    public List e = new ArrayList();

    /** Adds a slot. */
    protected yu a(yu slot) {
        this.e.add(slot);
        return slot;
    }

    /** Called when a grid of this container changes. */
    public void a(io inventory) {
    }

    /** Called when the player closes the container. */
    public void a(yw player) {
    }

    /** Whether the player may still use the container. */
    public abstract boolean b(yw player);

    /** Moves the stack of a slot elsewhere on a shift-click. */
    public aan a(int slotIndex) {
        return null;
    }

    /** Moves a stack into the slots from start to end (excluded), first onto like stacks, then into empty slots. */
    protected boolean a(aan stack, int start, int end, boolean backwards) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && stack.a > 0; ++pass) {
            for (int i = 0; i < end - start && stack.a > 0; ++i) {
                yu slot = (yu) this.e.get(backwards ? end - 1 - i : start + i);
                aan held = slot.b();
                if (pass == 0 && held != null && held.itemID == stack.itemID && held.getItemDamage() == stack.getItemDamage()) {
                    int amount = Math.min(stack.a, held.getMaxStackSize() - held.a);
                    if (amount > 0) {
                        held.a += amount;
                        stack.a -= amount;
                        slot.d();
                        moved = true;
                    }
                } else if (pass == 1 && held == null) {
                    slot.d(stack.k());
                    stack.a = 0;
                    moved = true;
                }
            }
        }
        return moved;
    }
}
