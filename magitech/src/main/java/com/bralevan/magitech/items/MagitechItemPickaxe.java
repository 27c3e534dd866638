/*
 * Builds a pickaxe from a tool material and attaches a Magitech name and ID. The ID is the
 * registry path under "magitech" and also the argument to func_77655_b.
 */
package com.bralevan.magitech.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;

public class MagitechItemPickaxe extends ItemPickaxe implements IMagitechItem {
	
	protected String NAME = null;
	protected String MAGITECHID = null;
	
	public MagitechItemPickaxe(String unlocalizedName, String name, Item.ToolMaterial material) {
		super(material);
		this.NAME = name;
		this.MAGITECHID = unlocalizedName;
		setRegistryName("magitech", unlocalizedName);
		this.func_77655_b(unlocalizedName);
	}
	
	@Override
	public String getMagitechName() {
		return NAME;
	}

	@Override
	public String getMagitechID() {
		return MAGITECHID;
	}

	@Override
	public Item getItem() {
		return this;
	}
}
