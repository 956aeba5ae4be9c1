/* Stand-in for the game's int array cache of the biome layers; plain: a fresh array each time. Not part of the mod. */
package unnamed;

public class IntCache {
    public static int[] getIntCache(int size) {
        return new int[size];
    }
}
