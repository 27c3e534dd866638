/*
 * Builds the ingot mold, which needs 1 input, with one result per ore that maps the ore to its
 * ingot.
 */
package com.bralevan.magitech.items;

import com.bralevan.magitech.MagitechOreRegistry;

import net.minecraft.creativetab.CreativeTabs;

public class MagitechItemMoldIngot extends MagitechItemMold {

	public MagitechItemMoldIngot(String unlocalizedName, String name, CreativeTabs group, String toolClass, int toolLevel, boolean repair,
			int maxStackSize, int maxDamage) {
		super(unlocalizedName, name, group, toolClass, toolLevel, repair, maxStackSize, maxDamage, null,1);
		// one result per ore, indexed by the ore's meta value
		_results=new MoldResult[MagitechOreRegistry.Ore.values().length];
		for (MagitechOreRegistry.Ore ore : MagitechOreRegistry.Ore.values()) {
			// Each slot captures ore.ingot as it stands now; an ingot created later is not seen.
			_results[ore.meta] = new MoldResult(ore, ore.ingot);
		}
	}

}
