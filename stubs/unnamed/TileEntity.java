/* Stand-in for the game's tile entity, data kept at one block position. Not part of the mod. */
package unnamed;

public class TileEntity {
    public ChunkPrimer worldObj;
    public int xCoord, yCoord, zCoord;

    /** Called once a world tick. */
    public void updateEntity() {
    }
}
