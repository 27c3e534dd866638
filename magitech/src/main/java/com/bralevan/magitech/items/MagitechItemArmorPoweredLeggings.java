/*
 * Powered leggings that add a knockback resistance attribute modifier when worn in their own slot,
 * on top of the attribute modifiers inherited from the armor base.
 */
package com.bralevan.magitech.items;

import com.google.common.collect.Multimap;

import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;

public class MagitechItemArmorPoweredLeggings extends MagitechItemArmorPowered {
	static final Random RAND = new Random(System.currentTimeMillis());

	/**
	 * A fixed UUID gives the modifier the same identity on every call, so repeated calls produce
	 * matching modifiers rather than new ones.
	 */
	static final UUID POWERED_LEGS = UUID.fromString("5f89a54b-f87c-4544-8136-befbe58d1b7a");
	
	public MagitechItemArmorPoweredLeggings(String unlocalizedName, String name, ArmorMaterial materialIn,
			EntityEquipmentSlot equipmentSlotIn) {
		super(unlocalizedName, name, materialIn, equipmentSlotIn);
	}
	
	@Override
	@SuppressWarnings("deprecation")
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);

        // Only the slot this piece was built for gets the modifier. Other slots return the
        // parent's map unchanged.
        if (equipmentSlot == this.field_77881_a) {
            // Operation 0 adds the amount directly, so 0.25 is added to the attribute named by
            // field_111266_c.
            multimap.put(SharedMonsterAttributes.field_111266_c.func_111108_a(), new AttributeModifier(POWERED_LEGS, "Knockback Resistance", 0.25D, 0));
        }

        return multimap;
    }
	
}
