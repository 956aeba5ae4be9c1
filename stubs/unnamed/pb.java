/* Stand-in for the game's block class under its obfuscated name; all of it is on Block. Not part of the mod. */
package unnamed;

public class pb extends Block {
    protected pb(int id, acn material) {
        super(id, material);
    }

    protected pb(int id, int texture, acn material) {
        super(id, texture, material);
    }
}
