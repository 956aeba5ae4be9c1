/* Stand-in for the game's kinds of crosshair hit: a a block, b an entity. Not part of the mod. */
package unnamed;

public enum aat {
    a, b
}
