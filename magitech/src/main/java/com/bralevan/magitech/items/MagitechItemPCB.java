/*
 * Defines a circuit-board item whose second tint layer takes a color set by the caller.
 */
package com.bralevan.magitech.items;

import net.minecraft.creativetab.CreativeTabs;

public class MagitechItemPCB extends MagitechItem  implements IMagitechItemColor {

	protected int _color;
	
	public MagitechItemPCB(String unlocalizedName, String name, CreativeTabs group, String toolClass, int toolLevel,
			boolean repair, int maxStackSize, int maxDamage, int color) {
		super(unlocalizedName, name, group, toolClass, toolLevel, repair, maxStackSize, maxDamage);
		_color=color;
	}

	@Override
	public int colorMultiplier(int index) {
		// Only tint index 1 gets the board color; index 0 and every other index get 0xFFFFFF.
		if (index ==1) return _color;
		return 0xFFFFFF;
	}

}
