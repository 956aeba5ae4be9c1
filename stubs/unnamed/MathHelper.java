/* Stand-in for the game's math helpers. Not part of the mod. */
package unnamed;

import java.util.Random;

public class MathHelper {
    public static float sin(float value) {
        return (float) Math.sin(value);
    }

    public static float cos(float value) {
        return (float) Math.cos(value);
    }

    public static float sqrt(float value) {
        return (float) Math.sqrt(value);
    }

    public static float abs(float value) {
        return Math.abs(value);
    }

    public static int floor(double value) {
        return (int) Math.floor(value);
    }

    public static int floor_double(double value) {
        return floor(value);
    }

    /** A random int from min to max, both included. */
    public static int randomInRange(Random random, int min, int max) {
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }
}
