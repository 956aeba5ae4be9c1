/* Stand-in for the game's item class under its obfuscated name; see Item. Not part of the mod. */
package unnamed;

public class yr extends Item {
    protected yr(int id) {
        super(id);
    }
}
