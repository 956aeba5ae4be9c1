package unnamed;

import java.util.List;
import java.util.Random;
import net.minecraft.client.Minecraft;

/** Each test's game: a new world and client, with the mod's start run on them. */
abstract class ModWorld {
    final xd w = new xd(7L);
    final Minecraft mc = new Minecraft(w);
    final yw p = mc.h;

    ModWorld() {
        ContentLoader.load(mc);
        w.setChunkProvider(null); // no terrain: each test lays the ground it needs
    }

    /** A random whose nextInt(n) always gives n - 1 (top) or 0. */
    static Random fixed(boolean top) {
        return new Random() {
            @Override
            public int nextInt(int n) {
                return top ? n - 1 : 0;
            }
        };
    }

    int id(int x, int y, int z) {
        return w.getBlockId(x, y, z);
    }

    int meta(int x, int y, int z) {
        return w.getBlockMetadata(x, y, z);
    }

    void fill(int x1, int y1, int z1, int x2, int y2, int z2, Block b) {
        for (int x = x1; x <= x2; x++)
            for (int y = y1; y <= y2; y++)
                for (int z = z1; z <= z2; z++)
                    w.setBlock(x, y, z, b.blockID);
    }

    /** The stack of the item entity dropped last. */
    aan dropped() {
        List<Entity> l = w.loadedEntityList;
        for (int i = l.size() - 1;; i--)
            if (l.get(i) instanceof fq)
                return ((fq) l.get(i)).item;
    }
}
