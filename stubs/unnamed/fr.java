/* Stand-in for the game's crafting manager under its obfuscated name; see CraftingManager. Not part of the mod. */
package unnamed;

public class fr extends CraftingManager {
    private static final fr instance = new fr();

    /** The game's crafting manager. */
    public static fr a() {
        return instance;
    }

    /** The result for a grid, or null. */
    public aan a(ade grid) {
        return this.findMatchingRecipe(grid);
    }
}
