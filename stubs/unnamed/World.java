/* Stand-in for the game's world under the name World; all of it is on ChunkPrimer, the game creates xd. Not part of the mod. */
package unnamed;

public class World extends ChunkPrimer {
    protected World(long seed, boolean isRemote) {
        super(seed, isRemote);
    }

    /** Sets metadata without telling the neighbours. */
    public void c(int x, int y, int z, int metadata) {
        this.setBlockMetadata(x, y, z, metadata);
    }

    /** Sets metadata and tells the neighbours. */
    public void f(int x, int y, int z, int metadata) {
        this.setBlockMetadataWithNotify(x, y, z, metadata);
    }
}
