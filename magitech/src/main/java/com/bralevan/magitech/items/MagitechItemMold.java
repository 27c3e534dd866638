/*
 * Defines a mold item that holds a table of ore-to-item results and the amount of input it needs.
 * getResultFor scans the table in order and returns the item of the first entry whose ore is the
 * same object, or null when none matches. getNeeded and the tooltip both report the stored amount.
 */
package com.bralevan.magitech.items;

import com.bralevan.magitech.MagitechOreRegistry;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class MagitechItemMold extends MagitechItem {
	
	public static class MoldResult {
		public final MagitechOreRegistry.Ore _ore;
		public final Item _item;
		
		public MoldResult(MagitechOreRegistry.Ore ore, Item i) {
			_item=i;
			_ore=ore;
		}
	}
	
	/**
	 * Not final, so that a subclass can fill the table after the super call, as
	 * MagitechItemMoldIngot does.
	 */
	protected MoldResult[] _results;
	protected final int _amount;
	
	public MagitechItemMold(String unlocalizedName, String name, CreativeTabs group, String toolClass, int toolLevel, boolean repair,
			int maxStackSize, int maxDamage,MoldResult[] results,int amount) {
		super(unlocalizedName, name, group, toolClass, toolLevel, repair, maxStackSize, maxDamage);
		_results=results;
		_amount=amount;
	}
	
	public int getNeeded() {
		return _amount;
	}
	
	public Item getResultFor(MagitechOreRegistry.Ore ore) {
		for (MoldResult res : _results) {
			if (res._ore == ore) return res._item;
		}
		return null;
	}
	
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		// With an amount of 3 the line reads "Ingots Need: 3".
		tooltip.add("Ingots Need: " + Integer.toString(_amount));
	}
	
}
