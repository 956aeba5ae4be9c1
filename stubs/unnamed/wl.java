/* Stand-in for the game's light type: a is the sky's light, b the blocks'. Not part of the mod. */
package unnamed;

public enum wl {
    a, b
}
