/* Stand-in for the game's item stack under its obfuscated name; see ItemStack. Not part of the mod. */
package unnamed;

public class aan extends ItemStack {
    public aan(Item item) {
        super(item);
    }

    public aan(int id, int size, int damage) {
        super(id, size, damage);
    }

    /** The stack's item. */
    public Item a() {
        return this.getItem();
    }

    /** Speed against a block. */
    public float a(Block block) {
        return this.getStrVsBlock(block);
    }

    /** A copy. */
    public aan k() {
        return this.copy();
    }
}
