/*
 * Base for the powered armor pieces. It turns off normal repair and supplies recharging instead,
 * in which each call steps the item damage back by one.
 */
package com.bralevan.magitech.items;

import com.bralevan.magitech.util.IMagitechRechargeable;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class MagitechItemArmorPowered extends MagitechItemArmor implements IMagitechRechargeable {

	public MagitechItemArmorPowered(String unlocalizedName, String name, ArmorMaterial materialIn,
			EntityEquipmentSlot equipmentSlotIn) {
		super(unlocalizedName, name, materialIn, equipmentSlotIn);
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return false;
	}

	/**
	 * Works on a copy. For example, damage 5 returns a copy at damage 4, while damage 0 returns
	 * the same stack unchanged, so repeated calls stop at zero.
	 */
	@Override
	public ItemStack rechargeItem(ItemStack stack) {
		int pow = this.getDamage(stack);
		if(pow>0) {
			ItemStack nstack = stack.func_77946_l();
			nstack.func_77964_b(getDamage(stack)-1);
			return nstack;
		}
		return stack;
	}
}
