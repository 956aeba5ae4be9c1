/* Stand-in for the game's birch tree generator: a plain tree of birch wood. Not part of the mod. */
package unnamed;

public class WorldGenTrees extends WorldGenDefaultTree {
    public WorldGenTrees(boolean notify) {
        super(notify, 5, 2, 2, false);
    }
}
