/* Stand-in for the game's mob spawner: the creatures a chunk starts with, groups from the biome's list by weight. Not part of the mod. */
package unnamed;

import java.util.List;
import java.util.Random;

public class MobSpawner {
    /** While a tenth-odds draw holds, a group of one entry (picked by weight) on the ground at one spot of the area. */
    public static void spawnInitialCreatures(ChunkPrimer world, Biome biome, int x, int z, int width, int depth, Random random) {
        List<bg> list = biome.getSpawnableList(CreatureType.creature);
        int total = 0;
        for (bg entry : list) {
            total += entry.itemWeight;
        }
        while (total > 0 && random.nextFloat() < 0.1F) {
            int pick = random.nextInt(total);
            bg entry = list.get(0);
            for (int i = 0; pick >= 0; pick -= entry.itemWeight) {
                entry = list.get(i++);
            }
            int px = x + random.nextInt(width), pz = z + random.nextInt(depth), py = world.getTopSolidOrLiquidBlock(px, pz);
            for (int n = entry.minGroupCount + random.nextInt(1 + entry.maxGroupCount - entry.minGroupCount); n > 0; --n) {
                try {
                    Entity entity = (Entity) entry.entityClass.getConstructor(xd.class).newInstance(world);
                    entity.setPosition(px + 0.5D, py, pz + 0.5D);
                    world.spawnEntityInWorld(entity);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
