/* Stand-in for the game's world info: the terrain type and theme the world was made with. Not part of the mod. */
package unnamed;

public class WorldInfo {
    private final TerrainType terrainType;
    private final WorldTheme theme;

    public WorldInfo(TerrainType terrainType, WorldTheme theme) {
        this.terrainType = terrainType;
        this.theme = theme;
    }

    public TerrainType getTerrainType() {
        return this.terrainType;
    }

    public WorldTheme getTheme() {
        return this.theme;
    }
}
