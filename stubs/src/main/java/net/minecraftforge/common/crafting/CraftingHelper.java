// Stand-in for Minecraft 1.12 / Forge: turns a shaped-recipe description (rows, then char/ingredient pairs) into a ShapedPrimer.
package net.minecraftforge.common.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;

public class CraftingHelper {
    /** Ingredient for an ItemStack, Item, Block or Ingredient; null for anything else. */
    public static Ingredient getIngredient(Object obj) {
        if (obj instanceof Ingredient) return (Ingredient) obj;
        if (obj instanceof ItemStack) return Ingredient.func_193369_a(((ItemStack) obj).func_77946_l());
        if (obj instanceof Item) return Ingredient.func_193369_a(new ItemStack((Item) obj, 1, 32767));
        if (obj instanceof Block) return Ingredient.func_193369_a(new ItemStack((Block) obj, 1, 32767));
        // A String falls through to null here, whereas Forge turns a String into an ore-dictionary
        // ingredient, so ore names used as keys make parseShaped throw in this stub.
        return null;
    }

    /** [mirrored,] rows (strings or a String[]), then pairs of a char and what it stands for; ' ' is empty. */
    public static ShapedPrimer parseShaped(Object... recipe) {
        ShapedPrimer ret = new ShapedPrimer();
        int idx = 0;
        if (recipe[idx] instanceof Boolean) {
            ret.mirrored = (Boolean) recipe[idx];
            idx++;
        }
        List<String> rows = new ArrayList<>();
        if (recipe[idx] instanceof String[]) {
            for (String s : (String[]) recipe[idx++]) rows.add(s);
        } else {
            while (idx < recipe.length && recipe[idx] instanceof String) rows.add((String) recipe[idx++]);
        }
        if (rows.isEmpty()) throw new RuntimeException("Invalid shaped recipe: no rows");
        ret.width = rows.get(0).length();
        ret.height = rows.size();
        for (String row : rows) {
            if (row.length() != ret.width) throw new RuntimeException("Invalid shaped recipe: rows of different widths");
        }
        Map<Character, Ingredient> itemMap = new HashMap<>();
        itemMap.put(' ', Ingredient.field_193370_a);
        for (; idx < recipe.length; idx += 2) {
            Character chr = (Character) recipe[idx];
            Ingredient ing = getIngredient(recipe[idx + 1]);
            if (' ' == chr) throw new RuntimeException("Invalid key entry: ' ' is a reserved symbol.");
            if (ing == null) throw new RuntimeException("Invalid shaped ingredient for '" + chr + "': " + recipe[idx + 1]);
            itemMap.put(chr, ing);
        }
        ret.input = NonNullList.func_191197_a(ret.width * ret.height, Ingredient.field_193370_a);
        int x = 0;
        for (String row : rows) {
            for (char chr : row.toCharArray()) {
                Ingredient ing = itemMap.get(chr);
                if (ing == null) throw new RuntimeException("Pattern references symbol '" + chr + "' but it's not defined in the key");
                ret.input.set(x++, ing);
            }
        }
        return ret;
    }

    public static class ShapedPrimer {
        public int height, width;
        public boolean mirrored = true;
        public NonNullList<Ingredient> input = null;
    }
}
