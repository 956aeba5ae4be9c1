/* Stand-in for the game's pumpkin generator: pumpkins on grass. Not part of the mod. */
package unnamed;

public class WorldGenPumpkin extends WorldGenFlowers {
    public WorldGenPumpkin() {
        super(Block.pumpkin.blockID);
    }

    @Override
    protected boolean canStay(ChunkPrimer world, int x, int y, int z) {
        return world.getBlockId(x, y - 1, z) == Block.grass.blockID;
    }
}
