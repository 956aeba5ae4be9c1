/* Stand-in for the game's world under its obfuscated name; the game creates this class. Not part of the mod. */
package unnamed;

import java.util.Random;

public class xd extends World {
    public final boolean F;
    public final Random r;

    public xd(long seed) {
        this(seed, false);
    }

    public xd(long seed, TerrainType terrainType, WorldTheme theme) {
        this(seed, false);
        this.worldInfo = new WorldInfo(terrainType, theme);
    }

    public xd(long seed, boolean isRemote) {
        super(seed, isRemote);
        this.F = isRemote;
        this.r = this.rand;
    }

    /** Schedules a block tick. */
    public void a(int x, int y, int z, int id, int delay) {
        this.scheduleBlockUpdate(x, y, z, id, delay);
    }

    /** Spawns an entity. */
    public boolean a(Entity entity) {
        return this.spawnEntityInWorld(entity);
    }

    /** Whether the area's chunks are loaded. */
    public boolean b(int x1, int y1, int z1, int x2, int y2, int z2) {
        return this.checkChunksExist(x1, y1, z1, x2, y2, z2);
    }

    /** Saved light of a type. */
    public int b(wl type, int x, int y, int z) {
        return this.getSavedLightValue(type, x, y, z);
    }

    /** Sets a block. */
    public boolean d(int x, int y, int z, int id) {
        return this.setBlock(x, y, z, id);
    }

    /** Sets a block and its metadata. */
    public boolean d(int x, int y, int z, int id, int metadata) {
        return this.setBlockAndMetadata(x, y, z, id, metadata);
    }

    /** Height of the column. */
    public int e(int x, int z) {
        return this.getHeightValue(x, z);
    }

    /** Sets a block and tells the neighbours. */
    public boolean g(int x, int y, int z, int id) {
        return this.setBlockWithNotify(x, y, z, id);
    }
}
