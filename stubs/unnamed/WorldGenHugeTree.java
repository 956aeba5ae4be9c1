/* Stand-in for the game's huge tree generator: a plain tree on a 2x2 trunk. Not part of the mod. */
package unnamed;

public class WorldGenHugeTree extends WorldGenDefaultTree {
    public WorldGenHugeTree(boolean notify, int minHeight, int woodMetadata, int leavesMetadata) {
        super(notify, minHeight, woodMetadata, leavesMetadata, false);
        this.trunkWidth = 2;
    }
}
