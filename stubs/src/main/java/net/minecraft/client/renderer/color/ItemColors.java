// Stand-in for Minecraft 1.12 / Forge: item colour handlers kept per item; a stack's colour comes from its item's handler (-1 without one).
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemColors {
    private final Map<Item, IItemColor> handlers = new HashMap<>();

    public void func_186730_a(IItemColor itemColor, Item... items) {
        for (Item item : items) handlers.put(item, itemColor);
    }

    public int getColorFromItemstack(ItemStack stack, int tintIndex) {
        IItemColor handler = handlers.get(stack.func_77973_b());
        return handler == null ? -1 : handler.func_186726_a(stack, tintIndex);
    }
}
