/* Stand-in for the game's block that holds a tile entity (chest, furnace, moving piston). Not part of the mod. */
package unnamed;

public class BlockContainer extends Block {
    protected BlockContainer(int id, int texture, Material material) {
        super(id, texture, material);
    }
}
