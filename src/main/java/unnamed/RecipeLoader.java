/*
 * Registers a fixed set of shaped crafting recipes with the given CraftingManager, each given as
 * an output stack, pattern rows, then symbol and ingredient pairs.
 */
package unnamed;

public class RecipeLoader {
   /**
    * In each pattern a symbol maps to the ingredient after it and a space leaves that grid slot
    * empty; new ItemStack(Block.Q, 4, 2) yields four Block.Q with third value 2.
    */
   public void addRecipes(CraftingManager manager) {
      manager.addRecipe(new ItemStack(Block.au, 2), "###", "# #", "###", '#', Block.x);
      manager.addRecipe(new ItemStack(Block.aB), "###", "# #", "###", '#', Block.w);
      manager.addRecipe(new ItemStack(Block.ay), "##", "##", '#', Block.x);
      manager.addRecipe(new ItemStack(Block.cobbledSandStone, 4), "##", "##", '#', Block.E);
      manager.addRecipe(new ItemStack(Block.Q, 2), "#", "#", '#', Block.E);
      manager.addRecipe(new ItemStack(Block.Q, 4, 2), "##", "##", '#', Block.Q);
      manager.addRecipe(new ItemStack(Block.Q, 1, 1), "#", "#", '#', new ItemStack(Block.ak, 1, 1));
      manager.addRecipe(new ItemStack(Block.bm, 4), "##", "##", '#', Block.t);
      manager.addRecipe(new ItemStack(Block.bp, 16), "###", "###", '#', Item.o);
      manager.addRecipe(new ItemStack(Block.bq, 16), "###", "###", '#', Block.M);
      manager.addRecipe(new ItemStack(Block.bL, 1), " R ", "RGR", " R ", 'R', Item.aC, 'G', Block.bd);
      manager.addRecipe(new ItemStack(Block.workbenchStone), "##", "##", '#', Block.w);
   }
}
