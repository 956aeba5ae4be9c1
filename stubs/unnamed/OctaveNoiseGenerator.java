/*
 * Stand-in for the game's octave noise: improved Perlin noise, octave i at 1/2^i of the frequency
 * and 2^i times the amplitude, summed; each octave draws its offsets and permutation from the given
 * random in turn. Not part of the mod.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public class OctaveNoiseGenerator {
    private final double[] offsets;
    private final int[][] permutations;

    public OctaveNoiseGenerator(Random random, int octaves) {
        this.offsets = new double[octaves * 3];
        this.permutations = new int[octaves][512];
        for (int octave = 0; octave < octaves; ++octave) {
            int[] p = this.permutations[octave];
            for (int i = 0; i < 3; ++i) {
                this.offsets[octave * 3 + i] = random.nextDouble() * 256.0D;
            }
            for (int i = 0; i < 256; ++i) {
                p[i] = i;
            }
            for (int i = 0; i < 256; ++i) {
                int j = random.nextInt(256 - i) + i, swap = p[i];
                p[i] = p[j];
                p[j] = swap;
                p[i + 256] = p[i];
            }
        }
    }

    /** Noise on a grid of sizeX x sizeY x sizeZ points from (x, y, z), laid out (x * sizeZ + z) * sizeY + y. */
    public double[] generateNoise(double[] noise, int x, int y, int z, int sizeX, int sizeY, int sizeZ, double scaleX, double scaleY, double scaleZ) {
        if (noise == null || noise.length < sizeX * sizeY * sizeZ) {
            noise = new double[sizeX * sizeY * sizeZ];
        } else {
            Arrays.fill(noise, 0.0D);
        }
        double amplitude = 1.0D;
        for (int octave = 0; octave < this.permutations.length; ++octave, amplitude *= 2.0D) {
            int i = 0;
            for (int ix = 0; ix < sizeX; ++ix) {
                for (int iz = 0; iz < sizeZ; ++iz) {
                    for (int iy = 0; iy < sizeY; ++iy) {
                        noise[i++] += amplitude * noise(this.permutations[octave], (x + ix) * scaleX / amplitude + this.offsets[octave * 3],
                                (y + iy) * scaleY / amplitude + this.offsets[octave * 3 + 1], (z + iz) * scaleZ / amplitude + this.offsets[octave * 3 + 2]);
                    }
                }
            }
        }
        return noise;
    }

    /** Noise on a grid of sizeX x sizeZ points, laid out x * sizeZ + z. */
    public double[] generateNoise2D(double[] noise, int x, int z, int sizeX, int sizeZ, double scaleX, double scaleZ, double scaleY) {
        return this.generateNoise(noise, x, 0, z, sizeX, 1, sizeZ, scaleX, scaleY, scaleZ);
    }

    private static double noise(int[] p, double x, double y, double z) {
        long floorX = (long) Math.floor(x), floorY = (long) Math.floor(y), floorZ = (long) Math.floor(z);
        int cx = (int) floorX & 255, cy = (int) floorY & 255, cz = (int) floorZ & 255;
        x -= floorX;
        y -= floorY;
        z -= floorZ;
        double u = fade(x), v = fade(y), w = fade(z);
        int a = p[cx] + cy, aa = p[a] + cz, ab = p[a + 1] + cz, b = p[cx + 1] + cy, ba = p[b] + cz, bb = p[b + 1] + cz;
        return lerp(w, lerp(v, lerp(u, grad(p[aa], x, y, z), grad(p[ba], x - 1, y, z)), lerp(u, grad(p[ab], x, y - 1, z), grad(p[bb], x - 1, y - 1, z))),
                lerp(v, lerp(u, grad(p[aa + 1], x, y, z - 1), grad(p[ba + 1], x - 1, y, z - 1)),
                        lerp(u, grad(p[ab + 1], x, y - 1, z - 1), grad(p[bb + 1], x - 1, y - 1, z - 1))));
    }

    private static double fade(double t) {
        return t * t * t * (t * (t * 6.0D - 15.0D) + 10.0D);
    }

    private static double lerp(double t, double a, double b) {
        return a + t * (b - a);
    }

    private static double grad(int hash, double x, double y, double z) {
        int h = hash & 15;
        double u = h < 8 ? x : y, v = h < 4 ? y : h == 12 || h == 14 ? x : z;
        return ((h & 1) == 0 ? u : -u) + ((h & 2) == 0 ? v : -v);
    }
}
