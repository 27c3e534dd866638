/*
 * Contract for items that can be recharged, taking a stack and returning the recharged one.
 */
package com.bralevan.magitech.util;

import net.minecraft.item.ItemStack;

public interface IMagitechRechargeable {
	public ItemStack rechargeItem(ItemStack item);
}
