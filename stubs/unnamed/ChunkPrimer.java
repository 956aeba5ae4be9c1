/*
 * Stand-in for the game's world (readable names; World and xd below it answer to the other names,
 * and the game creates xd). Not part of the mod. A plain world: blocks live in chunks whose
 * sections are the mod's ExtendedBlockStorage; sky light is 15 above the height map and 0 below;
 * a power source block powers its neighbours; block events are delivered at once; scheduled ticks,
 * tile entities and entities advance on tick().
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * A world whose light never changes with time of day and which ticks every loaded chunk, unlike
 * the game's world.
 */
public class ChunkPrimer implements ali {
    public final boolean isRemote;
    public final Random rand;
    public final Random random;
    public final List<Entity> loadedEntityList = new ArrayList<>();
    public String lastSound;
    protected final long seed;
    private final Map<Long, Chunk> chunks = new HashMap<>();
    private final Map<Long, TileEntity> tileEntities = new HashMap<>();
    private final List<long[]> scheduledTicks = new ArrayList<>();
    private long worldTime;
    protected WorldInfo worldInfo = new WorldInfo(TerrainType.DEFAULT, WorldTheme.DEFAULT);
    public final WorldProvider provider = new WorldProvider(this);
    private ChunkProvider chunkProvider;
    private BiomeProvider biomeProvider;

    protected ChunkPrimer(long seed, boolean isRemote) {
        this.seed = seed;
        this.isRemote = isRemote;
        this.rand = this.random = new Random(seed);
    }

    public WorldInfo getWorldInfo() {
        return this.worldInfo;
    }

    public BiomeProvider getBiomeProvider() {
        if (this.biomeProvider == null) {
            this.biomeProvider = new BiomeProvider(this.seed, this.worldInfo.getTheme());
        }
        return this.biomeProvider;
    }

    /** The world generator; a world without one has empty chunks of plains. */
    public void setChunkProvider(ChunkProvider chunkProvider) {
        this.chunkProvider = chunkProvider;
    }

    public ChunkProvider getChunkProvider() {
        return this.chunkProvider;
    }

    public long getSeed() {
        return this.seed;
    }

    // ---- chunks
    private static long key(int chunkX, int chunkZ) {
        return (long) chunkX << 32 | chunkZ & 0xFFFFFFFFL;
    }

    /** Makes the chunk: the world generator's, or an empty one. */
    protected Chunk createChunk(int chunkX, int chunkZ) {
        return this.chunkProvider != null ? this.chunkProvider.provideChunk(chunkX, chunkZ) : new Chunk(this, new short[32768], chunkX, chunkZ);
    }

    /** Populates, once, each chunk of the four whose other three are loaded (itself +x, +z, +x+z). */
    private void populateAround(int chunkX, int chunkZ) {
        for (int x = chunkX - 1; x <= chunkX && this.chunkProvider != null; ++x) {
            for (int z = chunkZ - 1; z <= chunkZ; ++z) {
                Chunk chunk = this.chunks.get(key(x, z));
                if (chunk != null && !chunk.isTerrainPopulated && this.chunkExists(x + 1, z) && this.chunkExists(x, z + 1) && this.chunkExists(x + 1, z + 1)) {
                    chunk.isTerrainPopulated = true;
                    this.chunkProvider.populate(this.chunkProvider, x, z);
                }
            }
        }
    }

    public boolean chunkExists(int chunkX, int chunkZ) {
        return this.chunks.containsKey(key(chunkX, chunkZ));
    }

    public Chunk getChunkFromChunkCoords(int chunkX, int chunkZ) {
        Chunk chunk = this.chunks.get(key(chunkX, chunkZ));
        if (chunk == null) {
            chunk = this.createChunk(chunkX, chunkZ);
            this.chunks.put(key(chunkX, chunkZ), chunk);
            this.populateAround(chunkX, chunkZ);
        }
        return chunk;
    }

    public Chunk getChunkFromBlockCoords(int x, int z) {
        return this.getChunkFromChunkCoords(x >> 4, z >> 4);
    }

    public boolean checkChunksExist(int x1, int y1, int z1, int x2, int y2, int z2) {
        if (y2 < 0 || y1 >= 128) {
            return false;
        }
        for (int cx = x1 >> 4; cx <= x2 >> 4; ++cx) {
            for (int cz = z1 >> 4; cz <= z2 >> 4; ++cz) {
                if (!this.chunkExists(cx, cz)) {
                    return false;
                }
            }
        }
        return true;
    }

    // ---- blocks
    public int getBlockId(int x, int y, int z) {
        return y < 0 || y >= 128 ? 0 : this.getChunkFromBlockCoords(x, z).getBlockID(x & 15, y, z & 15);
    }

    public int getBlockMetadata(int x, int y, int z) {
        return y < 0 || y >= 128 ? 0 : this.getChunkFromBlockCoords(x, z).getBlockMetadata(x & 15, y, z & 15);
    }

    public Material getBlockMaterial(int x, int y, int z) {
        int id = this.getBlockId(x, y, z);
        return id == 0 ? Material.air : Block.blocksList[id].blockMaterial;
    }

    public boolean isBlockOpaqueCube(int x, int y, int z) {
        return Block.opaqueCubeLookup[this.getBlockId(x, y, z)];
    }

    public boolean setBlock(int x, int y, int z, int id) {
        return this.setBlockAndMetadata(x, y, z, id, 0);
    }

    /** Sets a block: the old block hears of its removal and the new one of its placing. */
    public boolean setBlockAndMetadata(int x, int y, int z, int id, int metadata) {
        if (y < 0 || y >= 128) {
            return false;
        }
        Chunk chunk = this.getChunkFromBlockCoords(x, z);
        int oldId = chunk.getBlockID(x & 15, y, z & 15);
        if (oldId == id && chunk.getBlockMetadata(x & 15, y, z & 15) == metadata) {
            return false;
        }
        chunk.setBlockIDWithMetadata(x & 15, y, z & 15, id, metadata);
        if (oldId != id) {
            this.tileEntities.remove(key3(x, y, z));
            if (oldId != 0 && !this.isRemote) {
                Block.blocksList[oldId].markDecaying(this, x, y, z);
            }
            if (id != 0 && !this.isRemote) {
                Block.blocksList[id].a((xd) this, x, y, z);
            }
        }
        return true;
    }

    public boolean setBlockWithNotify(int x, int y, int z, int id) {
        return this.setBlockAndMetadataWithNotify(x, y, z, id, 0);
    }

    public boolean setBlockAndMetadataWithNotify(int x, int y, int z, int id, int metadata) {
        if (this.setBlockAndMetadata(x, y, z, id, metadata)) {
            this.notifyBlocksOfNeighborChange(x, y, z, id);
            return true;
        }
        return false;
    }

    public void setBlockMetadata(int x, int y, int z, int metadata) {
        if (y >= 0 && y < 128) {
            this.getChunkFromBlockCoords(x, z).setBlockMetadata(x & 15, y, z & 15, metadata);
        }
    }

    public void setBlockMetadataWithNotify(int x, int y, int z, int metadata) {
        this.setBlockMetadata(x, y, z, metadata);
        this.notifyBlocksOfNeighborChange(x, y, z, this.getBlockId(x, y, z));
    }

    public void notifyBlocksOfNeighborChange(int x, int y, int z, int id) {
        for (int side = 0; side < 6; ++side) {
            int nx = x + Facing.offsetsXForSide[side];
            int ny = y + Facing.offsetsYForSide[side];
            int nz = z + Facing.offsetsZForSide[side];
            int neighbor = this.getBlockId(nx, ny, nz);
            if (neighbor > 0 && !this.isRemote) {
                Block.blocksList[neighbor].a((xd) this, nx, ny, nz, id);
            }
        }
    }

    // ---- height and light
    /** The lowest y above which every block lets the sky light through. */
    public int getHeightValue(int x, int z) {
        return this.getChunkFromBlockCoords(x, z).getHeightValue(x & 15, z & 15);
    }

    /** One above the highest block that is solid or liquid. */
    public int getPrecipitationHeight(int x, int z) {
        int y = 127;
        while (y >= 0 && !this.getBlockMaterial(x, y, z).isSolid() && !this.getBlockMaterial(x, y, z).isLiquid()) {
            --y;
        }
        return y + 1;
    }

    /** One above the highest solid block other than leaves: the sea floor under water. */
    public int getTopSolidOrLiquidBlock(int x, int z) {
        int y = 127;
        while (y >= 0 && (!this.getBlockMaterial(x, y, z).isSolid() || this.getBlockMaterial(x, y, z) == Material.leaves)) {
            --y;
        }
        return y + 1;
    }

    /** The ground a structure stands on: one above the highest solid block other than leaves. */
    public int getTopSolidBlock(int x, int z) {
        return this.getTopSolidOrLiquidBlock(x, z);
    }

    /** Still water in a cold biome (temperature under 0.15). */
    public boolean canFreezeAt(int x, int y, int z) {
        return this.getBiome(x, z).getTemperature() < 0.15F && this.getBlockId(x, y, z) == Block.waterStill.blockID && this.getBlockMetadata(x, y, z) == 0;
    }

    /** Air on an opaque block in a cold biome. */
    public boolean canSnowAt(int x, int y, int z) {
        // Unlike the game's check, this skips the limit on block light and the snow block's own
        // placement check.
        return this.getBiome(x, z).getTemperature() < 0.15F && y > 0 && this.getBlockId(x, y, z) == 0 && this.isBlockOpaqueCube(x, y - 1, z);
    }

    public int getSavedLightValue(wl type, int x, int y, int z) {
        if (type == wl.a) {
            // Sky light comes from the height map alone, so unlike the game it never dims through
            // water or leaves or spreads sideways under overhangs.
            return y >= this.getHeightValue(x, z) ? 15 : 0;
        }
        return y < 0 || y >= 128 ? 0 : this.getChunkFromBlockCoords(x, z).getBlockLight(x & 15, y, z & 15);
    }

    public void setLightValue(wl type, int x, int y, int z, int value) {
        // Sky light writes are dropped, since sky light is never read from storage here.
        if (type == wl.b && y >= 0 && y < 128) {
            this.getChunkFromBlockCoords(x, z).setBlockLight(x & 15, y, z & 15, value);
        }
    }

    public int getBlockLightValue(int x, int y, int z) {
        // No dimming for night or weather, which the game subtracts from sky light.
        return Math.max(this.getSavedLightValue(wl.a, x, y, z), this.getSavedLightValue(wl.b, x, y, z));
    }

    public float getLightBrightness(int x, int y, int z) {
        // Linear scale, where the game maps light levels through the world provider's brightness
        // table.
        return this.getBlockLightValue(x, y, z) / 15.0F;
    }

    // ---- biomes
    public Biome getBiome(int x, int z) {
        if (this.chunkProvider != null && !this.chunkExists(x >> 4, z >> 4)) {
            return this.getBiomeProvider().getBiome(x, z);
        }
        // Unlike the game, a loaded chunk's stored ids are never filled in from the biome
        // provider, so a chunk built by Chunk's constructor reads plains.
        return Biome.biomeList[this.getChunkFromBlockCoords(x, z).getBiomeArray()[(z & 15) << 4 | x & 15] & 255];
    }

    // ---- power, block events, sounds
    public boolean isBlockIndirectlyProvidingPowerTo(int x, int y, int z, int side) {
        int id = this.getBlockId(x, y, z);
        // Ignores the side and the block's state: any block able to provide power counts, whereas
        // the game asks the block whether it powers that side.
        return id > 0 && Block.blocksList[id].canProvidePower();
    }

    public void playNoteAt(int x, int y, int z, int eventId, int eventParam) {
        int id = this.getBlockId(x, y, z);
        if (id > 0) {
            Block.blocksList[id].powerBlock((World) this, x, y, z, eventId, eventParam);
        }
    }

    /** A player hits a block's side: fire on that side goes out. */
    public void onBlockHit(EntityPlayer player, int x, int y, int z, int side) {
        x += Facing.offsetsXForSide[side];
        y += Facing.offsetsYForSide[side];
        z += Facing.offsetsZForSide[side];
        if (this.getBlockId(x, y, z) == Block.fire.blockID) {
            this.setBlockWithNotify(x, y, z, 0);
        }
    }

    public void playSoundEffect(double x, double y, double z, String name, float volume, float pitch) {
        // Only records the name; nothing is played or sent to listeners as in the game.
        this.lastSound = name;
    }

    public void playSound(double x, double y, double z, String name, float volume, float pitch) {
        this.playSoundEffect(x, y, z, name, volume, pitch);
    }

    // ---- tile entities
    private static long key3(int x, int y, int z) {
        return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | y & 0xFFF;
    }

    public TileEntity getBlockTileEntity(int x, int y, int z) {
        return this.tileEntities.get(key3(x, y, z));
    }

    public void setBlockTileEntity(int x, int y, int z, TileEntity tileEntity) {
        tileEntity.worldObj = this;
        tileEntity.xCoord = x;
        tileEntity.yCoord = y;
        tileEntity.zCoord = z;
        this.tileEntities.put(key3(x, y, z), tileEntity);
    }

    public void removeBlockTileEntity(int x, int y, int z) {
        this.tileEntities.remove(key3(x, y, z));
    }

    // ---- entities
    public boolean spawnEntityInWorld(Entity entity) {
        entity.worldObj = this;
        this.loadedEntityList.add(entity);
        // Always accepted, while the game refuses an entity other than a player whose chunk is not
        // loaded.
        return true;
    }

    public List getEntitiesWithinAABB(Class type, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : this.loadedEntityList) {
            if (type.isInstance(entity) && !entity.isDead && entity.boundingBox.intersectsWith(box)) {
                found.add(entity);
            }
        }
        return found;
    }

    // ---- ticks
    public void scheduleBlockUpdate(int x, int y, int z, int id, int delay) {
        // Duplicates are kept, so the same block can tick twice; the game drops a repeat of a
        // pending position and id.
        this.scheduledTicks.add(new long[] {x, y, z, id, this.worldTime + delay});
    }

    /** One game tick: due scheduled ticks, three random ticks a section, tile entities, then entities. */
    public void tick() {
        // Due entries run in the order scheduled, not sorted by due time as in the game.
        ++this.worldTime;
        List<long[]> due = new ArrayList<>();
        for (Iterator<long[]> it = this.scheduledTicks.iterator(); it.hasNext();) {
            long[] entry = it.next();
            if (entry[4] <= this.worldTime) {
                due.add(entry);
                it.remove();
            }
        }
        for (long[] entry : due) {
            int x = (int) entry[0], y = (int) entry[1], z = (int) entry[2];
            if (this.getBlockId(x, y, z) == entry[3]) {
                Block.blocksList[(int) entry[3]].updateTick(this, x, y, z, this.rand);
            }
        }
        for (Chunk chunk : new ArrayList<>(this.chunks.values())) {
            for (ExtendedBlockStorage storage : chunk.getBlockStorageArray()) {
                for (int i = 0; storage != null && storage.needsRandomTick() && i < 3; ++i) {
                    int at = this.rand.nextInt(4096), x = at & 15, y = at >> 8, z = at >> 4 & 15;
                    Block block = Block.blocksList[storage.getBlockId(x, y, z)];
                    if (block != null && block.getTickRandomly()) {
                        block.updateTick(this, chunk.xPosition * 16 + x, storage.getYLocation() + y, chunk.zPosition * 16 + z, this.rand);
                    }
                }
            }
        }
        for (TileEntity tileEntity : new ArrayList<>(this.tileEntities.values())) {
            tileEntity.updateEntity();
        }
        for (Entity entity : new ArrayList<>(this.loadedEntityList)) {
            if (!entity.isDead) {
                entity.onUpdate();
            }
        }
        this.loadedEntityList.removeIf(entity -> entity.isDead);
    }

    // ---- the obfuscated names of the block access
    @Override
    public int a(int x, int y, int z) {
        return this.getBlockId(x, y, z);
    }

    @Override
    public int e(int x, int y, int z) {
        return this.getBlockMetadata(x, y, z);
    }
}
