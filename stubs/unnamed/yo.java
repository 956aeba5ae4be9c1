/* Stand-in for the game's wolf. Not part of the mod. */
package unnamed;

public class yo extends EntityLiving {
    public yo(xd world) {
        super(world);
    }
}
