/* Stand-in for the game's world feature generator (obfuscated name li). Not part of the mod. */
package unnamed;

import java.util.Random;

public abstract class WorldGenerator {
    private final boolean doBlockNotify;

    public WorldGenerator() {
        this(false);
    }

    public WorldGenerator(boolean notify) {
        this.doBlockNotify = notify;
    }

    /** Places the feature; reports whether it did. */
    public abstract boolean generate(ChunkPrimer world, Random random, int x, int y, int z);

    public void setScale(double x, double y, double z) {
    }

    protected void setBlockAndNotifyAdequately(ChunkPrimer world, int x, int y, int z, int id, int metadata) {
        if (this.doBlockNotify) {
            world.setBlockAndMetadataWithNotify(x, y, z, id, metadata);
        } else {
            world.setBlockAndMetadata(x, y, z, id, metadata);
        }
    }
}
