/* Stand-in for the game's material class under its obfuscated name; see Material. Not part of the mod. */
package unnamed;

public class acn extends Material {
    acn(boolean solid, boolean harvestableByHand, int mobility) {
        super(solid, harvestableByHand, mobility);
    }
}
