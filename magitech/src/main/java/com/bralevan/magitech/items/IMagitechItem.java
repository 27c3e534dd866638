/*
 * Contract for getting an item's display name, its ID string and the Item object it stands for.
 */
package com.bralevan.magitech.items;

import net.minecraft.item.Item;

public interface IMagitechItem {
	String getMagitechName();
	String getMagitechID();
	Item getItem();
}
