/* Stand-in for the game's lily pad generator: lily pads on still water. Not part of the mod. */
package unnamed;

public class WorldGenWaterlily extends WorldGenFlowers {
    public WorldGenWaterlily() {
        super(Block.waterlily.blockID);
    }

    @Override
    protected boolean canStay(ChunkPrimer world, int x, int y, int z) {
        return world.getBlockId(x, y - 1, z) == Block.waterStill.blockID;
    }
}
