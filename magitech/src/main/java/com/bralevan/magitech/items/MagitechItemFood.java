/*
 * Builds a food item that also carries a Magitech name and ID. The ID serves both as the registry
 * path under "magitech" and as the argument to func_77655_b.
 */
package com.bralevan.magitech.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.potion.PotionEffect;

public class MagitechItemFood extends ItemFood implements IMagitechItem {
	
	protected String NAME = null;
	protected String MAGITECHID = null;
	
	public MagitechItemFood(String unlocalizedName, String name, int amount, float saturation, boolean isWolfFood, PotionEffect effect, float probability) {
		super(amount, saturation, isWolfFood);
		this.NAME = name;
		this.MAGITECHID = unlocalizedName;
		setRegistryName("magitech", unlocalizedName);
		this.func_77655_b(unlocalizedName);
		// An effect is attached only when one is given; otherwise probability is ignored.
		if (effect!=null) {
			this.func_185070_a(effect,probability);
		}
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
