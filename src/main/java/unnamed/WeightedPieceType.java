package unnamed;

/**
 * A kind of village piece with its weight in the random pick and how many of it a village may
 * have (0: none, which the list drops).
 */
public class WeightedPieceType {
    public Class pieceClass;
    public final int weight;
    public int spawned;
    public int limit;

    public WeightedPieceType(Class pieceClass, int weight, int limit) {
        this.pieceClass = pieceClass;
        this.weight = weight;
        this.limit = limit;
    }

    public boolean canSpawnAtDepth(int depth) {
        return this.spawned < this.limit;
    }

    public boolean canSpawnMore() {
        return this.spawned < this.limit;
    }
}
