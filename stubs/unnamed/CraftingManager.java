/*
 * Stand-in for the game's crafting manager (obfuscated name fr, which the game creates). Not part
 * of the mod. Shaped recipes: a pattern of rows, then pairs of a key character and a block, item or
 * stack; a block or item matches any damage, a stack only its own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CraftingManager {
    private final List<Object[]> recipes = new ArrayList<>();

    public void addRecipe(ItemStack output, Object... spec) {
        int index = 0;
        List<String> rows = new ArrayList<>();
        while (spec[index] instanceof String) {
            rows.add((String) spec[index++]);
        }
        Map<Character, int[]> keys = new HashMap<>();
        for (; index < spec.length; index += 2) {
            Object input = spec[index + 1];
            keys.put((Character) spec[index], input instanceof Block ? new int[] {((Block) input).blockID, -1}
                    : input instanceof Item ? new int[] {((Item) input).shiftedIndex, -1}
                    : new int[] {((ItemStack) input).itemID, ((ItemStack) input).getItemDamage()});
        }
        int width = rows.get(0).length();
        int[][] pattern = new int[width * rows.size()][];
        for (int row = 0; row < rows.size(); ++row) {
            for (int column = 0; column < width; ++column) {
                pattern[column + row * width] = keys.get(rows.get(row).charAt(column));
            }
        }
        this.recipes.add(new Object[] {output, width, rows.size(), pattern});
    }

    /** The result of the first recipe the grid matches, or null. */
    public aan findMatchingRecipe(ade grid) {
        int size = grid.width;
        for (Object[] recipe : this.recipes) {
            int width = (Integer) recipe[1], height = (Integer) recipe[2];
            for (int left = 0; left <= size - width; ++left) {
                for (int top = 0; top <= size - height; ++top) {
                    if (this.matches(grid, (int[][]) recipe[3], width, height, left, top)) {
                        return ((ItemStack) recipe[0]).copy();
                    }
                }
            }
        }
        return null;
    }

    private boolean matches(ade grid, int[][] pattern, int width, int height, int left, int top) {
        for (int column = 0; column < grid.width; ++column) {
            for (int row = 0; row < grid.width; ++row) {
                int x = column - left, y = row - top;
                int[] wanted = x >= 0 && y >= 0 && x < width && y < height ? pattern[x + y * width] : null;
                aan stack = grid.b(column + row * grid.width);
                if (wanted == null ? stack != null
                        : stack == null || stack.itemID != wanted[0] || wanted[1] >= 0 && stack.getItemDamage() != wanted[1]) {
                    return false;
                }
            }
        }
        return true;
    }
}
