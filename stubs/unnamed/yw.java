/* Stand-in for the game's player under its obfuscated name; the game creates this class. Not part of the mod. */
package unnamed;

public class yw extends EntityPlayer {
    public yw(ChunkPrimer world) {
        super(world);
    }
}
