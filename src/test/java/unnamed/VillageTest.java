/*
 * Tests village generation in flat worlds. A full run over many chunks is checked for roads,
 * houses and an EntityLiving. Then StructureRegistry's piece choice, limits and refusals are
 * tested through a root that root() finds. createStructureList returns WeightedPieceType entries
 * with a class, weight and limit, and a type leaves the list once its limit is reached.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class VillageTest {
    @Test
    void aFlatWorldGrowsAVillageOfRoadsAndMossyHousesOnTheGround() {
        xd w = OverworldTest.world(15L, TerrainType.FLAT, WorldTheme.DEFAULT); // a village starts in chunk 9, 8
        // Loads the 13 × 13 chunks from 3 to 15 each way; the scan covers the same chunks, x and z
        // from 48 to 255.
        for (int cx = 3; cx <= 15; cx++)
            for (int cz = 3; cz <= 15; cz++)
                w.getChunkFromChunkCoords(cx, cz);
        int road = 0, bench = 0, door = 0, roof = 0, mossy = 0;
        for (int x = 48; x < 256; x++)
            for (int z = 48; z < 256; z++) {
                road += w.getBlockId(x, 3, z) == Block.gravel.blockID ? 1 : 0;
                for (int y = 4; y < 20; y++) {
                    int id = w.getBlockId(x, y, z);
                    // A workbench counts only with a block under it, and a door counts only where
                    // bit 8 of its metadata is clear.
                    bench += id == Block.workbench.blockID && w.getBlockId(x, y - 1, z) != 0 ? 1 : 0;
                    door += id == Block.door.blockID && (w.getBlockMetadata(x, y, z) & 8) == 0 ? 1 : 0;
                    roof += id == Block.planks.blockID ? 1 : 0;
                    mossy += id == Block.cobblestoneMossy.blockID ? 1 : 0;
                }
            }
        assertTrue(road > 20 && roof > 20 && mossy > 20, road + " " + roof + " " + mossy);
        assertTrue(bench > 0 && door > bench, bench + " " + door);
        // getClass() == requires exactly EntityLiving, not a subclass.
        assertTrue(w.loadedEntityList.stream().anyMatch(e -> e.getClass() == EntityLiving.class));
    }

    /** A village root standing where every biome around allows villages. */
    static BoundingBox root(ArrayList types) {
        BiomeProvider biomes = OverworldTest.world(1L, TerrainType.FLAT, WorldTheme.DEFAULT).getBiomeProvider();
        for (int i = 0;; i++) {
            // The search walks a 128 × 128 grid of points 64 blocks apart, starting at −4096; for
            // example, i = 129 gives x = z = −4032. The loop ends only when a spot is found.
            int x = (i % 128 - 64) * 64, z = (i / 128 - 64) * 64;
            if (biomes.areBiomesAllowed(x + 30, z + 60, 60, StructureBiomes.allowedBiomes))
                return new BoundingBox(biomes, 0, ModWorld.fixed(false), x, z - 40, types, 0);
        }
    }

    @Test
    void pieceTypesKeepTheirWeightsAndLimits() {
        assertTrue(StructureRegistry.createStructureList(ModWorld.fixed(false), 0).isEmpty());
        ArrayList types = StructureRegistry.createStructureList(ModWorld.fixed(true), 1);
        assertEquals(2, types.size());
        WeightedPieceType house = (WeightedPieceType) types.get(0);
        assertEquals(MossyRoomPiece.class, house.pieceClass);
        assertEquals(20, house.weight);
        assertEquals(3, house.limit);
        BoundingBox root = root(types);
        List pieces = new ArrayList();
        // After each try the last type is set to the list's last entry, not the house, so the rule
        // against repeats never blocks it; each house is placed 20 blocks further along x.
        for (int i = 0; i < 3; i++, root.lastPieceType = (WeightedPieceType) types.get(types.size() - 1))
            assertInstanceOf(MossyRoomPiece.class, StructureRegistry.tryRoom(root, pieces, ModWorld.fixed(false), root.getBounds().minX + 20 * i, 64, root.getBounds().minZ + 40, 0, 1));
        assertEquals(1, types.size()); // the house reached its limit of 3 and left the list
        assertEquals(3, root.pendingRooms.size());
    }

    @Test
    void theLastTypeIsNotPickedAgainWhileOthersRemain() {
        ArrayList types = StructureRegistry.createStructureList(ModWorld.fixed(true), 0);
        BoundingBox root = root(types);
        root.lastPieceType = (WeightedPieceType) types.get(0);
        List pieces = new ArrayList();
        // every roll lands on the house, the last type: after five tries a road is laid instead
        assertInstanceOf(BranchingPiece.class, StructureRegistry.tryRoom(root, pieces, ModWorld.fixed(false), root.getBounds().minX, 64, root.getBounds().minZ + 40, 0, 1));
        types.remove(1);
        // With the second type removed, the house is the only one left, so it is picked even
        // though it was last.
        assertInstanceOf(MossyRoomPiece.class, StructureRegistry.tryRoom(root, pieces, ModWorld.fixed(false), root.getBounds().minX + 30, 64, root.getBounds().minZ + 40, 0, 1));
    }

    @Test
    void depthDistanceOverlapAndHeightLimitPieces() {
        BoundingBox root = root(StructureRegistry.createStructureList(ModWorld.fixed(true), 0));
        int x = root.getBounds().minX;
        List pieces = new ArrayList();
        // tryRoom returns null with 51 as its last argument or at 113 blocks past the root's
        // minimum x, and tryCorridor fails at 4 but not at 3.
        assertNull(StructureRegistry.tryRoom(root, pieces, ModWorld.fixed(false), x, 64, root.getBounds().minZ + 40, 0, 51));
        assertNull(StructureRegistry.tryRoom(root, pieces, ModWorld.fixed(false), x + 113, 64, root.getBounds().minZ + 40, 0, 1));
        assertNull(StructureRegistry.tryCorridor(root, pieces, ModWorld.fixed(false), x, 64, root.getBounds().minZ + 40, 0, 4));
        assertNotNull(StructureRegistry.tryCorridor(root, pieces, ModWorld.fixed(false), x, 64, root.getBounds().minZ + 40, 0, 3));
        // The corridor just added covers this spot, so both pieces return null. y 10 fails even
        // with no pieces, and 40 blocks further along z the temple fits.
        assertNull(MossyRoomPiece.createPiece(pieces, ModWorld.fixed(false), x, 64, root.getBounds().minZ + 40, 0, 1));
        assertNull(JungleTemple.createPiece(pieces, ModWorld.fixed(false), x, 64, root.getBounds().minZ + 40, 0, 1));
        assertNull(MossyRoomPiece.createPiece(new ArrayList(), ModWorld.fixed(false), x, 10, root.getBounds().minZ + 40, 0, 1));
        assertNotNull(JungleTemple.createPiece(pieces, ModWorld.fixed(false), x, 64, root.getBounds().minZ + 80, 0, 1));
    }
}
