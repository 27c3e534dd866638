/*
 * Base for Magitech armor pieces. It declares the three shared armor materials and stores the
 * display name and ID that the interface getters return. Subclasses add per-piece behaviour on top
 * of this constructor.
 */
package com.bralevan.magitech.items;

import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;

public class MagitechItemArmor extends ItemArmor implements IMagitechItem {
	/**
	 * Arguments follow Forge's EnumHelper.addArmorMaterial order: name, texture name, durability
	 * factor, per-slot reduction array, enchantability, equip sound and toughness. The materials
	 * are created once, when the class loads.
	 */
	public static final ArmorMaterial MAT_POWER = EnumHelper.addArmorMaterial("power", "magitech:power", 100, new int[] {3,6,8,3}, 34, SoundEvents.field_187713_n, 2);
	public static final ArmorMaterial MAT_FIRE = EnumHelper.addArmorMaterial("fire", "magitech:fire", 200, new int[] {3,5,6,3}, 34, SoundEvents.field_187716_o, 2);
	public static final ArmorMaterial MAT_GREEN = EnumHelper.addArmorMaterial("green", "magitech:green", 200, new int[] {3,6,8,3}, 34, SoundEvents.field_187725_r, 2);

	protected String NAME = null;
	protected String MAGITECHID = null;
	
	
	public MagitechItemArmor(String unlocalizedName, String name, ArmorMaterial materialIn, EntityEquipmentSlot equipmentSlotIn) {
		// Every subclass passes the fixed value 3 as the second ItemArmor argument, whatever the
		// material or slot.
		super(materialIn, 3, equipmentSlotIn);
        NAME = name;
        MAGITECHID = unlocalizedName;
        // unlocalizedName doubles as the ID, the registry path under "magitech" and the
        // func_77655_b argument.
        setRegistryName("magitech", unlocalizedName);
        super.func_77655_b(unlocalizedName);
	}

	@Override
	public String getMagitechName() { return NAME; }
	@Override
	public String getMagitechID() { return MAGITECHID; }
	@Override
	public Item getItem() { return this; }
}
