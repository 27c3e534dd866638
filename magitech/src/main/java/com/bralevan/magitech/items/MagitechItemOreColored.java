/*
 * Defines an item bound to one ore, named by the caller rather than from the ore, and tinted with
 * the ore's color at every index. Unlike the dust, fragment and lump items, it sets no back-link
 * on the ore.
 */
package com.bralevan.magitech.items;

import com.bralevan.magitech.MagitechOreRegistry;

import net.minecraft.creativetab.CreativeTabs;

public class MagitechItemOreColored extends MagitechItem implements IMagitechItemColor {

	protected final MagitechOreRegistry.Ore _ore;
	
	public MagitechItemOreColored(String unlocalizedname,String name, CreativeTabs group, String toolClass, int toolLevel, boolean repair,
			int maxStackSize, int maxDamage, MagitechOreRegistry.Ore ore) {
		super(unlocalizedname, name, group, toolClass, toolLevel, repair, maxStackSize, maxDamage);
		_ore=ore;
	}

	@Override
	public int colorMultiplier(int index) {
		return _ore.color;
	}

}
