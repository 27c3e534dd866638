// Stand-in for Minecraft 1.12 / Forge: a recipe ingredient: the stacks it accepts (same item; metadata 32767 matches any).
package net.minecraft.item.crafting;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Ingredient implements com.google.common.base.Predicate<ItemStack> {
    public static final Ingredient field_193370_a = new Ingredient(new ItemStack[0]) {
        @Override
        public boolean apply(ItemStack stack) { return stack == null || stack.func_190926_b(); }
    };
    public static final Ingredient EMPTY = field_193370_a;

    private final ItemStack[] matchingStacks;

    protected Ingredient(ItemStack... stacks) { this.matchingStacks = stacks; }

    public ItemStack[] func_193365_a() { return matchingStacks; }

    @Override
    public boolean apply(ItemStack stack) {
        if (stack == null) return false;
        for (ItemStack m : matchingStacks) {
            if (m.func_77973_b() == stack.func_77973_b() && (m.func_77960_j() == 32767 || m.func_77960_j() == stack.func_77960_j())) return true;
        }
        return false;
    }

    /**
     * The game keeps every given stack, empty ones too, once any is non-empty; this stub keeps
     * only the non-empty ones.
     */
    public static Ingredient func_193369_a(ItemStack... stacks) {
        int nonEmpty = 0;
        for (ItemStack s : stacks) if (!s.func_190926_b()) nonEmpty++;
        if (nonEmpty == 0) return field_193370_a;
        ItemStack[] kept = new ItemStack[nonEmpty];
        int i = 0;
        for (ItemStack s : stacks) if (!s.func_190926_b()) kept[i++] = s;
        return new Ingredient(kept);
    }


}
