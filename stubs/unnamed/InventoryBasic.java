/* Stand-in for the game's plain inventory: a row of slots that tells a listener of changes. Not part of the mod. */
package unnamed;

public class InventoryBasic implements io {
    protected final aan[] stacks;

    public InventoryBasic(int size) {
        this.stacks = new aan[size];
    }

    @Override
    public int a() {
        return this.stacks.length;
    }

    @Override
    public aan b(int slot) {
        return this.stacks[slot];
    }

    @Override
    public aan a(int slot, int amount) {
        aan stack = this.stacks[slot];
        if (stack == null) {
            return null;
        }
        if (stack.a <= amount) {
            this.a(slot, (aan) null);
            return stack;
        }
        aan taken = new aan(stack.itemID, amount, stack.getItemDamage());
        stack.a -= amount;
        this.onChanged();
        return taken;
    }

    @Override
    public void a(int slot, aan stack) {
        this.stacks[slot] = stack;
        this.onChanged();
    }

    protected void onChanged() {
    }
}
