/* Stand-in for the game's feature generator under its obfuscated name: generate runs a(xd, ...). Not part of the mod. */
package unnamed;

import java.util.Random;

public abstract class li extends WorldGenerator {
    public li() {
    }

    public li(boolean notify) {
        super(notify);
    }

    /** Places the feature. */
    public abstract boolean a(xd world, Random random, int x, int y, int z);

    @Override
    public boolean generate(ChunkPrimer world, Random random, int x, int y, int z) {
        return this.a((xd) world, random, x, y, z);
    }

    /** Sets a block. */
    protected void a(xd world, int x, int y, int z, int id) {
        this.setBlockAndNotifyAdequately(world, x, y, z, id, 0);
    }

    /** Sets a block and its metadata. */
    protected void a(xd world, int x, int y, int z, int id, int metadata) {
        this.setBlockAndNotifyAdequately(world, x, y, z, id, metadata);
    }
}
