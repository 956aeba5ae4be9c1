/* Stand-in for the game's living entity. Not part of the mod. */
package unnamed;

public class EntityLiving extends Entity {
    public EntityLiving(ChunkPrimer world) {
        super(world);
    }
}
