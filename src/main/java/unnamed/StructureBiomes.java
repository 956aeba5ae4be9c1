package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The biomes a village may stand in.
 */
public class StructureBiomes {
    public static final List allowedBiomes = Arrays.asList(Biome.plains, Biome.desert);
}
