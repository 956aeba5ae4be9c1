/* Stand-in for the game's renderers of the held item. Not part of the mod. */
package unnamed;

public class ItemRenderer {
    /** How far the held item is swung down, from the mining progress. */
    public float handOffset;
}
