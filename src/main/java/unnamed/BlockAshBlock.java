package unnamed;

import java.util.Random;

/**
 * Falling Ash Block Implementation
 * Extends the base block class to create a block that falls like gravel when unsupported
 */
public class BlockAshBlock extends pb {
    /** Whether this falling block falls instantly or not. */
    public static boolean fallInstantly = false;
    
    public BlockAshBlock(int id, int textureIndex) {
        super(id, textureIndex, acn.o);
    }
    
    /**
     * Schedules a block tick
     */
    @Override
    public void a(xd world, int x, int y, int z) {
        world.a(x, y, z, this.bO, this.e());
    }
    
    /**
     * Schedules a block tick
     */
    @Override
    public void a(xd world, int x, int y, int z, int neighborId) {
        world.a(x, y, z, this.bO, this.e());
    }
    
    /**
     * Ticks the block if it's been scheduled
     */
    @Override
    public void a(xd world, int x, int y, int z, Random random) {
        this.tryToFall(world, x, y, z);
    }
    
    /**
     * Checks if this block can fall and initiates falling if possible
     */
    private void tryToFall(xd world, int x, int y, int z) {
        if (canFallBelow(world, x, y - 1, z) && y >= 0) {
            byte range = 32;
            
            if (!fallInstantly && world.b(x - range, y - range, z - range, x + range, y + range, z + range)) {
                if (!world.F) {
                    abf fallingBlock = new abf(world, (float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F, this.bO);
                    world.a(fallingBlock);
                }
            } else {
                world.g(x, y, z, 0);
                
                while (canFallBelow(world, x, y - 1, z) && y > 0) {
                    --y;
                }
                
                if (y > 0) {
                    world.g(x, y, z, this.bO);
                }
            }
        }
    }
    
    /**
     * Tick delay before the fall check
     */
    @Override
    public int e() {
        return 3;
    }
    
    /**
     * Checks if the block can fall into the given location
     */
    public static boolean canFallBelow(xd world, int x, int y, int z) {
        int blockId = world.a(x, y, z);
        
        if (blockId == 0) { // Air
            return true;
        }
        
        if (blockId == pb.ar.bO) { // Fire
            return true;
        }
        
        acn blockMaterial = pb.m[blockId].cd;
        
        return blockMaterial == acn.g || blockMaterial == acn.h;
    }
}
