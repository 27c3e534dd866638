/*
 * Gives an item's tint for a layer by asking the item's own IMagitechItemColor.colorMultiplier
 * with the tint index; any other item gets 0.
 */
package com.bralevan.magitech.items;

import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class MagitechItemColorer implements IItemColor {

	@Override
	public int func_186726_a(ItemStack stack, int tintIndex) {
		Item item = stack.func_77973_b();
		if (item instanceof IMagitechItemColor) {
			IMagitechItemColor nitem = (IMagitechItemColor) item;
			return nitem.colorMultiplier(tintIndex);
		}
		return 0;
	}

}
