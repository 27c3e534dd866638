/*
 * Fire armor: any piece of this item can be repaired with the fire chitin item. Each tick while
 * worn, any piece calls func_70066_B when func_70027_ad is true, and the chest piece also applies
 * fire resistance. A damage-event handler checks this item's own slot and may cancel the damage or
 * wear the piece.
 */
package com.bralevan.magitech.items;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class MagitechItemArmorFire extends MagitechItemArmor {
	/**
	 * Shared by every instance and seeded from the clock, so the 1-in-4 wear rolls differ between
	 * runs.
	 */
	static protected final Random RAND = new Random(System.currentTimeMillis());

	public MagitechItemArmorFire(String unlocalizedName, String name, ArmorMaterial materialIn,
			EntityEquipmentSlot equipmentSlotIn) {
		super(unlocalizedName, name, materialIn, equipmentSlotIn);
	}
	
	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		// Only a stack whose item is exactly MagitechItemList.CHITIN_FIRE counts as repair
		// material.
		return repair.func_77973_b() == MagitechItemList.CHITIN_FIRE;
	}
	
	@SubscribeEvent
	public void onEntityAttacked(LivingDamageEvent event)
	{
		EntityLivingBase base = event.getEntityLiving();
		// Looks in field_77881_a, the slot this instance was built for, so each piece checks only
		// its own slot.
		ItemStack stack = base.func_184582_a(field_77881_a);
		damageEvent(event, base, stack);
	}
	
	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
		if(field_77881_a == EntityEquipmentSlot.CHEST) {
			// Duration 10 with amplifier 0, reapplied every tick the chest is worn, so the effect
			// never runs out while it stays on.
			player.func_70690_d(new PotionEffect(Potion.func_180142_b("fire_resistance"),10,0));
		}
		if(player.func_70027_ad()) {
			player.func_70066_B();
		}
	}
	
	protected void damageEvent(LivingDamageEvent event, EntityLivingBase base, ItemStack stack) {
		// An empty slot or a different item leaves the event untouched.
		if(!stack.func_190926_b() && stack.func_77973_b() == this) {
			boolean resist = false;
			boolean damage = false;
			// Source field_190095_e is cancelled outright and may wear the piece. Source
			// field_76369_e is never cancelled, and it wears the piece only while
			// base.func_70090_H() is true.
			if(event.getSource() == DamageSource.field_190095_e) {
				resist = true;
				damage = true;
			}else if(event.getSource() == DamageSource.field_76369_e) {
				if(base.func_70090_H()) {
					damage = true;
				}
			}
			if(damage) {
				// nextInt(4) returns 0 to 3, so each qualifying hit has a 1 in 4 chance to take 1
				// durability.
				if(MagitechItemArmorFire.RAND.nextInt(4) == 0) {
					stack.func_77972_a(1, base);
				}
			}
			if(resist) {
				event.setCanceled(true);
			}
		}
	}
}
