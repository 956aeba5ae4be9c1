/* Stand-in for the game's clay patch generator: a sand patch generator of clay. Not part of the mod. */
package unnamed;

public class WorldGenClay extends WorldGenSand {
    public WorldGenClay(int radius) {
        super(radius, Block.clay.blockID);
    }
}
