/* Stand-in for the game's world provider: the usual ground height of the world. Not part of the mod. */
package unnamed;

public class WorldProvider {
    private final ChunkPrimer world;

    public WorldProvider(ChunkPrimer world) {
        this.world = world;
    }

    /** 4 on a flat world, else 64, just above the sea. */
    public int getAverageGroundLevel() {
        return this.world.getWorldInfo().getTerrainType() == TerrainType.FLAT ? 4 : 64;
    }
}
