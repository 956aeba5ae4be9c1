package unnamed;

import java.util.ArrayList;
import java.util.Random;

/**
 * The village's start piece, a road crossing that holds what the whole village shares while it
 * grows: the piece types still to place, the last one placed, and the roads and rooms waiting to
 * add their own branches.
 */
public class BoundingBox extends VillageRoadPiece {
    public ArrayList pieceWeights;
    public WeightedPieceType lastPieceType;
    public ArrayList pendingRooms = new ArrayList();
    public ArrayList pendingCorridors = new ArrayList();
    public int depthBonus;
    private final BiomeProvider biomeProvider;

    public BoundingBox(BiomeProvider biomeProvider, int depth, Random random, int x, int z, ArrayList pieceWeights, int depthBonus) {
        super(depth, random, x, z);
        this.biomeProvider = biomeProvider;
        this.pieceWeights = pieceWeights;
        this.depthBonus = depthBonus;
    }

    public BoundingBox2 getBounds() {
        return this.boundingBox;
    }

    public BiomeProvider getBiomeProvider() {
        return this.biomeProvider;
    }
}
