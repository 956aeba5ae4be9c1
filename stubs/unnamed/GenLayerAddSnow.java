/* Stand-in for the game's snow layer: land (1) turns cold (2) one time in five. Not part of the mod. */
package unnamed;

public class GenLayerAddSnow extends GenLayer {
    public GenLayerAddSnow(long seed, GenLayer parent) {
        super(seed);
        this.parent = parent;
    }

    @Override
    public int[] generateBiomeIds(int x, int z, int width, int height) {
        int[] result = this.parent.generateBiomeIds(x, z, width, height);
        for (int i = 0; i < result.length; ++i) {
            this.initChunkSeed(x + i % width, z + i / width);
            if (result[i] == 1 && this.nextInt(5) == 0) {
                result[i] = 2;
            }
        }
        return result;
    }
}
