/* Stand-in for the game's tool: fast (a) on the materials it suits, and it wears as it breaks blocks. Not part of the mod. */
package unnamed;

public class da extends yr {
    /** Speed against the materials the tool suits. */
    public float a = 6.0F;
    private final Material[] effectiveOn;

    protected da(int id, Material... effectiveOn) {
        super(id);
        this.effectiveOn = effectiveOn;
        this.maxStackSize = 1;
        this.setMaxDamage(250);
    }

    protected boolean suits(Block block) {
        for (Material material : this.effectiveOn) {
            if (block.blockMaterial == material) {
                return true;
            }
        }
        return false;
    }

    @Override
    public float getStrVsBlock(ItemStack stack, Block block) {
        return this.suits(block) ? this.a : 1.0F;
    }

    @Override
    public void onBlockDestroyed(ItemStack stack, int blockId, int x, int y, int z, EntityLiving player) {
        stack.damageItem(1, player);
    }
}
