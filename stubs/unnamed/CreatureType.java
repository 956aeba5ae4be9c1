/* Stand-in for the game's creature types. Not part of the mod. */
package unnamed;

public enum CreatureType {
    monster, creature
}
