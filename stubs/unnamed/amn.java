/* Stand-in for the game's crafting result slot: taking the result uses up one item from each grid slot. Not part of the mod. */
package unnamed;

public class amn extends yu {
    private final io craftMatrix;

    public amn(yw player, io craftMatrix, io result, int slotIndex, int x, int y) {
        super(result, slotIndex, x, y);
        this.craftMatrix = craftMatrix;
    }

    @Override
    public void b(aan stack) {
        for (int slot = 0; slot < this.craftMatrix.a(); ++slot) {
            if (this.craftMatrix.b(slot) != null) {
                this.craftMatrix.a(slot, 1);
            }
        }
    }
}
