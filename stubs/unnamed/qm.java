/* Stand-in for the game's big mushroom generator: its cap type, or -1 for a random one. Not part of the mod. */
package unnamed;

public abstract class qm extends li {
    protected final int mushroomType;

    public qm(int type) {
        super(true);
        this.mushroomType = type;
    }

    public qm() {
        this(-1);
    }
}
