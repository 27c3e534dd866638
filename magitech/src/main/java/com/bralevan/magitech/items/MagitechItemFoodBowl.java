package com.bralevan.magitech.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Food served in a bowl: it stacks to one, and the bowl is given back once it is eaten.
 */
public class MagitechItemFoodBowl extends MagitechItemFood {

	public MagitechItemFoodBowl(String unlocalizedName, String name, int amount, float saturation, boolean isWolfFood, PotionEffect effect, float probability) {
		super(unlocalizedName, name, amount, saturation, isWolfFood, effect, probability);
		this.func_77625_d(1);
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
		// The food is eaten first. An emptied stack becomes the bowl; a stack that was not used
		// up, as for a creative player, is returned as it is.
		ItemStack left = super.func_77654_b(stack, worldIn, entityLiving);
		return left.func_190926_b() ? new ItemStack(Items.field_151054_z) : left;
	}

}
