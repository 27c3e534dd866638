/*
 * Defines one ore's ingot, named from the ore's func_176610_l() value plus "_ingot" and tinted
 * with the ore's color at every index.
 */
package com.bralevan.magitech.items;

import com.bralevan.magitech.MagitechOreRegistry;

import net.minecraft.creativetab.CreativeTabs;

public class MagitechItemIngot extends MagitechItem implements IMagitechItemColor {

	protected final MagitechOreRegistry.Ore _ore;
	
	public MagitechItemIngot(String name, CreativeTabs group, String toolClass, int toolLevel, boolean repair,
			int maxStackSize, int maxDamage, MagitechOreRegistry.Ore ore) {
		super(ore.func_176610_l() + "_ingot", name, group, toolClass, toolLevel, repair, maxStackSize, maxDamage);
		_ore=ore;
		// MagitechItemMoldIngot reads ore.ingot, so ingots must be built before that mold.
		ore.ingot=this;
	}

	@Override
	public int colorMultiplier(int index) {
		return _ore.color;
	}

}
