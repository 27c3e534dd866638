/*
 * Armor piece that, while worn in its own slot, cancels the wearer's damage event for three
 * particular damage sources and charges durability for two of them. The event handler reads the
 * stack in this piece's slot and passes it to the damage check, which acts only when that stack is
 * this exact item.
 */
package com.bralevan.magitech.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class MagitechItemArmorGreen extends MagitechItemArmor {
	public MagitechItemArmorGreen(String unlocalizedName, String name, ArmorMaterial materialIn,
			EntityEquipmentSlot equipmentSlotIn) {
		super(unlocalizedName, name, materialIn, equipmentSlotIn);
	}
	
	/**
	 * Only CHITIN_GREEN repairs these pieces.
	 */
	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return repair.func_77973_b() == MagitechItemList.CHITIN_GREEN;
	}
	
	@SubscribeEvent
	public void onEntityAttacked(LivingDamageEvent event)
	{
		EntityLivingBase base = event.getEntityLiving();
		// The slot lookup uses this piece's own slot, so each piece's handler inspects only what
		// is worn there.
		damageEvent(event, base, base.func_184582_a(field_77881_a));
	}
	
	protected void damageEvent(LivingDamageEvent event, EntityLivingBase base, ItemStack stack) {
		// An empty slot, or a different item in it, leaves the event untouched.
		if(!stack.func_190926_b() && stack.func_77973_b() == this) {
			boolean resist = false;
			boolean damage = false;
			// These two sources are cancelled and always cost 1 durability. Damage from
			// field_76367_g is cancelled with no cost.
			if(event.getSource() == DamageSource.field_82729_p || event.getSource() == DamageSource.field_76368_d) {
				resist = true;
				damage = true;
			}else if(event.getSource() == DamageSource.field_76367_g) {
				resist = true;
			}
			if(damage) {
				// The durability cost is charged against base, the wearer whose event is then
				// cancelled.
				stack.func_77972_a(1, base);
			}
			if(resist) {
				event.setCanceled(true);
			}
		}
	}
}
