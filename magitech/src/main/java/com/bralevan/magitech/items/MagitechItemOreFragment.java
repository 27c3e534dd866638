/*
 * Defines one ore's fragment, named "ore_fragment_" plus the ore's func_176610_l() value. It is
 * tinted with the ore's color at every index and returns the ore from getOreSet.
 */
package com.bralevan.magitech.items;

import com.bralevan.magitech.MagitechOreRegistry;

import net.minecraft.creativetab.CreativeTabs;

public class MagitechItemOreFragment extends MagitechItem implements IMagitechItemColor, IMagitechItemOre {

	protected final MagitechOreRegistry.Ore _ore;
	
	public MagitechItemOreFragment(String name, CreativeTabs group, String toolClass, int toolLevel, boolean repair,
			int maxStackSize, int maxDamage, MagitechOreRegistry.Ore ore) {
		super("ore_fragment_" + ore.func_176610_l(), name, group, toolClass, toolLevel, repair, maxStackSize, maxDamage);
		_ore=ore;
		// Stores itself in ore.fragment; a later fragment for the same ore overwrites it.
		ore.fragment=this;
	}

	@Override
	public int colorMultiplier(int index) {
		return _ore.color;
	}

	@Override
	public MagitechOreRegistry.Ore getOreSet() {
		return _ore;
	}
	
}
