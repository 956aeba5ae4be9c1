package unnamed;

import java.util.Random;

public class BlockAsh extends pb {
    /** Whether this ash block (FallingBlock) fall instantly or not. */
    public static boolean fallInstantly = false;
    
    protected BlockAsh(int id, int textureIndex) {
        super(id, textureIndex, acn.o);
        // Set the bounding box for the ash block (thin, similar to snow)
        this.a(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
        this.a(true);
    }
    
    @Override
    public void a(xd world, int x, int y, int z) {
        tryToFall(world, x, y, z);
    }
    
    /**
     * If there is space to fall below will start this tile falling
     */
    @Override
    public void a(xd world, int x, int y, int z, int neighborId) {
        tryToFall(world, x, y, z);
    }
    
    /**
     * Makes the ash block fall if there is space below it
     */
    private void tryToFall(xd world, int x, int y, int z) {
        int meta = world.e(x, y, z); // getBlockMetadata

        if (canFallBelow(world, x, y - 1, z) && y >= 0) {
            byte range = 32;

            if (!fallInstantly && world.b(x - range, y - range, z - range, x + range, y + range, z + range)) { // isAreaLoaded
                if (!world.F) { // !isRemote
                    abf fallingBlock = new abf(world, (float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F, this.bO);
                    world.a(fallingBlock); // spawnEntity
                }
            } else {
                world.g(x, y, z, 0); // setBlockToAir
                
                // Find the lowest possible spot to rest
                while (canFallBelow(world, x, y - 1, z) && y > 0) {
                    --y;
                }
                
                if (y >= 0) {
                    world.d(x, y, z, this.bO, meta); // setBlockAndMetadata
                }
            }
        }
    }
    
    /**
     * Checks if the ash block can fall below the given location.
     */
    public static boolean canFallBelow(xd world, int x, int y, int z) {
        int blockID = world.a(x, y, z); // getBlockId

        if (blockID == 0) { // Air
            return true;
        } else if (blockID == pb.ar.bO) { // Fire
            return true;
        } else {
            acn material = pb.m[blockID].cd; // blocksList[blockID].blockMaterial
            return material == acn.g || material == acn.h;
        }
    }
    
    /**
     * Returns the collision box for the ash block, or null when it is thin
     */
    @Override
    public wu c(xd world, int x, int y, int z) { // getCollisionBoundingBoxFromPool
        int layers = world.e(x, y, z) & 7; // getBlockMetadata
        return layers >= 3 
                ? wu.b((float)x + this.bV, (float)y + this.bW, (float)z + this.bX,
                (float)x + this.bY, (float)y + 0.5F, (float)z + this.ca)
                : null;
    }
    
    /**
     * Is this block (a) opaque and (b) a full 1m cube?
     */
    @Override
    public boolean a() { // isOpaqueCube
        return false;
    }
    
    /**
     * If this block doesn't render as an ordinary block it will return
     * False (examples: signs, buttons, stairs, etc)
     */
    @Override
    public boolean b() { // renderAsNormalBlock
        return false;
    }
    
    /**
     * Sets block bounds based on its current state. Args: world, x, y, z
     */
    @Override
    public void a(ali blockAccess, int x, int y, int z) { // setBlockBoundsBasedOnState
        int layers = blockAccess.e(x, y, z) & 7; // getBlockMetadata
        float height = 2 * (1 + layers) / 16.0F;
        this.a(0.0F, 0.0F, 0.0F, 1.0F, height, 1.0F); // setBlockBounds
    }
    
    /**
     * Called when a player breaks the block
     */
    @Override
    public void a(xd world, yw player, int x, int y, int z, int meta) {
        // Drop ashes when broken
        float spread = 0.7F;
        double offsetX = (double)(world.r.nextFloat() * spread) + (double)(1.0F - spread) * 0.5D;
        double offsetY = (double)(world.r.nextFloat() * spread) + (double)(1.0F - spread) * 0.5D;
        double offsetZ = (double)(world.r.nextFloat() * spread) + (double)(1.0F - spread) * 0.5D;
        
        fq entityAsh = new fq(world, (double)x + offsetX, (double)y + offsetY, (double)z + offsetZ, new aan(this.bO, 1, 0));
        entityAsh.c = 10; // delayBeforeCanPickup
        world.a(entityAsh); // spawnEntity
        
        world.g(x, y, z, 0); // setBlockToAir
        // Count as a broken block
        player.a(gv.C[this.bO], 1); // addStat
    }
    
    /**
     * Ticks the block if it's been scheduled
     */
    @Override
    public void a(xd world, int x, int y, int z, Random random) {
        if (world.b(wl.b, x, y, z) > 15) {
            // Drop the block and remove it
            this.a(world, x, y, z, world.e(x, y, z), 0);
            world.g(x, y, z, 0); // setBlockToAir
        }
    }
    
    /**
     * Side 1 is always rendered; other sides as the parent decides.
     */
    @Override
    public boolean a(ali blockAccess, int x, int y, int z, int side) {
        return side == 1 || super.a(blockAccess, x, y, z, side);
    }
}
