/* Stand-in for the game's axe. Not part of the mod. */
package unnamed;

public class nx extends da {
    nx(int id) {
        super(id, Material.wood);
    }
}
