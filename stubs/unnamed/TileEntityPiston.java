/* Stand-in for the game's moving piston data: on the next world tick the stored block takes its place. Not part of the mod. */
package unnamed;

public class TileEntityPiston extends TileEntity {
    private final int storedBlockID;
    private final int storedMetadata;
    private final int facing;
    private final boolean extending;

    public TileEntityPiston(int storedBlockID, int storedMetadata, int facing, boolean extending) {
        this.storedBlockID = storedBlockID;
        this.storedMetadata = storedMetadata;
        this.facing = facing;
        this.extending = extending;
    }

    public int getStoredBlockID() {
        return this.storedBlockID;
    }

    public int getBlockMetadata() {
        return this.storedMetadata;
    }

    public int getPistonOrientation() {
        return this.facing;
    }

    public boolean isExtending() {
        return this.extending;
    }

    /** Ends the move: the stored block is set where the moving block stands. */
    public void clearPistonTileEntity() {
        if (this.worldObj != null && this.worldObj.getBlockTileEntity(this.xCoord, this.yCoord, this.zCoord) == this) {
            this.worldObj.removeBlockTileEntity(this.xCoord, this.yCoord, this.zCoord);
            if (this.worldObj.getBlockId(this.xCoord, this.yCoord, this.zCoord) == Block.pistonMoving.blockID) {
                this.worldObj.setBlockAndMetadataWithNotify(this.xCoord, this.yCoord, this.zCoord, this.storedBlockID, this.storedMetadata);
            }
        }
    }

    @Override
    public void updateEntity() {
        this.clearPistonTileEntity();
    }
}
