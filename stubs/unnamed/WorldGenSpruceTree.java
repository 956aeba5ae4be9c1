/* Stand-in for the game's spruce tree generator: a plain tree of spruce wood. Not part of the mod. */
package unnamed;

public class WorldGenSpruceTree extends WorldGenDefaultTree {
    public WorldGenSpruceTree(boolean notify) {
        super(notify, 6, 1, 1, false);
    }
}
