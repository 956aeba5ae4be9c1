/* Stand-in for the game's shovel. Not part of the mod. */
package unnamed;

public class akd extends da {
    akd(int id) {
        super(id, Material.grass, Material.ground, Material.sand, Material.snow, Material.craftedSnow);
    }
}
