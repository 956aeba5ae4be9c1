/* Stand-in for the game's pickaxe. Not part of the mod. */
package unnamed;

public class au extends da {
    au(int id) {
        super(id, Material.rock, Material.iron, Material.ice);
    }

    @Override
    public boolean canHarvestBlock(Block block) {
        return this.suits(block);
    }
}
