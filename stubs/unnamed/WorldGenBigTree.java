/* Stand-in for the game's big oak generator: a tall plain oak. Not part of the mod. */
package unnamed;

public class WorldGenBigTree extends WorldGenDefaultTree {
    public WorldGenBigTree(boolean notify) {
        super(notify, 8, 0, 0, false);
    }
}
