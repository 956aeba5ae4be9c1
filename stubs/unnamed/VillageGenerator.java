/*
 * Stand-in for the game's village generator. Not part of the mod. One chunk in ten along each axis,
 * the rows and columns shifted by the seed, starts a village where its biome allows one.
 * A village grows from its start piece through the pending roads and rooms until none is left, and
 * each piece is built into the chunks it touches as they are populated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class VillageGenerator extends MapGenBase {
    private final int size;
    private final Map<Long, List> villages = new HashMap<>();

    public VillageGenerator(int size) {
        this.size = size;
    }

    protected boolean canSpawnStructureAtCoords(int chunkX, int chunkZ) {
        Random shift = new Random(this.worldObj.getSeed());
        int shiftX = shift.nextInt(10), shiftZ = shift.nextInt(10);
        return Math.floorMod(chunkX + shiftX, 10) == 0 && Math.floorMod(chunkZ + shiftZ, 10) == 0
                && this.worldObj.getBiomeProvider().areBiomesAllowed(chunkX * 16 + 8, chunkZ * 16 + 8, 0, StructureBiomes.allowedBiomes);
    }

    @Override
    protected void recursiveGenerate(ChunkPrimer world, int sourceX, int sourceZ, int chunkX, int chunkZ, short[] blocks) {
        long key = (long) sourceX << 32 | sourceZ & 0xFFFFFFFFL;
        if (!this.villages.containsKey(key) && this.canSpawnStructureAtCoords(sourceX, sourceZ)) {
            ArrayList pieces = new ArrayList();
            BoundingBox start = new BoundingBox(world.getBiomeProvider(), 0, this.rand, sourceX * 16 + 2, sourceZ * 16 + 2,
                    StructureRegistry.createStructureList(this.rand, this.size), this.size);
            pieces.add(start);
            start.addComponentParts(start, pieces, this.rand);
            while (!start.pendingCorridors.isEmpty() || !start.pendingRooms.isEmpty()) {
                List pending = start.pendingCorridors.isEmpty() ? start.pendingRooms : start.pendingCorridors;
                ((StructureStart) pending.remove(this.rand.nextInt(pending.size()))).addComponentParts(start, pieces, this.rand);
            }
            this.villages.put(key, pieces);
        }
    }

    /** Builds the village pieces that touch the chunk's populated area; reports whether it built any. */
    public boolean generateStructuresInChunk(ChunkPrimer world, Random random, int chunkX, int chunkZ) {
        int x = chunkX * 16 + 8, z = chunkZ * 16 + 8;
        BoundingBox2 clip = new BoundingBox2(x, 1, z, x + 15, 127, z + 15);
        boolean built = false;
        for (List pieces : this.villages.values()) {
            for (Object piece : pieces) {
                if (((StructureStart) piece).boundingBox.intersectsWith(clip)) {
                    ((StructureStart) piece).addComponentParts(world, random, clip);
                    built = true;
                }
            }
        }
        return built;
    }
}
