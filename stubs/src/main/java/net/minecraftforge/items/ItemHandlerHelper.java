// Stand-in for Minecraft 1.12 / Forge: item stack helpers used by the item handlers.
package net.minecraftforge.items;

import java.util.Objects;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
    /** Same item, metadata and NBT, so that one can be added to the other. */
    public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
        if (a.func_190926_b() || b.func_190926_b() || a.func_77973_b() != b.func_77973_b()) return false;
        if (a.func_77960_j() != b.func_77960_j()) return false;
        return Objects.equals(a.func_77978_p(), b.func_77978_p());
    }

    public static ItemStack copyStackWithSize(ItemStack stack, int size) {
        if (size <= 0) return ItemStack.field_190927_a;
        ItemStack copy = stack.func_77946_l();
        copy.func_190920_e(size);
        return copy;
    }
}
