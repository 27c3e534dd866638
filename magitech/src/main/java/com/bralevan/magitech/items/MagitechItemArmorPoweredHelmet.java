/*
 * Powered helmet: while worn, it calls func_70050_g(300) every tick that func_70090_H is true. Its
 * handler cancels damage from source field_76369_e for a wearer with this helmet on the HEAD slot.
 */
package com.bralevan.magitech.items;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MagitechItemArmorPoweredHelmet extends MagitechItemArmorPowered {

	/**
	 * Separate from the fire armor's random source, though also seeded from the clock.
	 */
	static final Random RAND = new Random(System.currentTimeMillis());
	
	public MagitechItemArmorPoweredHelmet(String unlocalizedName, String name, ArmorMaterial materialIn,
			EntityEquipmentSlot equipmentSlotIn) {
		super(unlocalizedName, name, materialIn, equipmentSlotIn);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		tooltip.add("Equiped with a rebreather.");
	}

	
	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
		// Repeating func_70050_g(300) each tick keeps the value pinned at 300 for as long as the
		// check holds.
		if(player.func_70090_H()) {
			player.func_70050_g(300);
		}
	}
	
	@SubscribeEvent
	public void onEntityAttacked(LivingDamageEvent event)
	{
		EntityLivingBase base = event.getEntityLiving();
		ItemStack headstack = base.func_184582_a(EntityEquipmentSlot.HEAD);
		// Checks the HEAD slot directly rather than the inherited slot field, so the check holds
		// no matter which slot the item was built for.
		if(!headstack.func_190926_b() && headstack.func_77973_b() == this) {
			if(event.getSource() == DamageSource.field_76369_e) {
				// The 1 in 4 wear roll happens before the cancel. A hit from field_76369_e
				// therefore always loses its damage but only sometimes costs 1 durability.
				if(MagitechItemArmorPoweredHelmet.RAND.nextInt(4) == 0) {
					headstack.func_77972_a(1, base);
				}
				event.setCanceled(true);
			}
		}
	}
}
