/* Stand-in for the game's dead bush generator: dead bushes on sand. Not part of the mod. */
package unnamed;

public class WorldGenDeadBush extends WorldGenFlowers {
    public WorldGenDeadBush(int plantBlockId) {
        super(plantBlockId);
    }

    @Override
    protected boolean canStay(ChunkPrimer world, int x, int y, int z) {
        return world.getBlockId(x, y - 1, z) == Block.sand.blockID;
    }
}
