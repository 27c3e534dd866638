// Stand-in for Minecraft 1.12 / Forge: gives the tint of an item stack for a tint index.
package net.minecraft.client.renderer.color;

import net.minecraft.item.ItemStack;

public interface IItemColor {
    int func_186726_a(ItemStack stack, int tintIndex);
}
