/* Stand-in for the game's inventory interface. Not part of the mod. */
package unnamed;

public interface io {
    /** Number of slots. */
    int a();

    /** The stack in a slot. */
    aan b(int slot);

    /** Takes up to amount items from a slot. */
    aan a(int slot, int amount);

    /** Sets a slot's stack. */
    void a(int slot, aan stack);
}
