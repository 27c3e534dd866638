/*
 * Powered chest plate that keeps a health boost effect on its wearer. It does nothing when
 * world.field_72995_K is true.
 */
package com.bralevan.magitech.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class MagitechItemArmorPoweredChest extends MagitechItemArmorPowered {

	public MagitechItemArmorPoweredChest(String unlocalizedName, String name, ArmorMaterial materialIn,
			EntityEquipmentSlot equipmentSlotIn) {
		super(unlocalizedName, name, materialIn, equipmentSlotIn);
	}

	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
		if(world.field_72995_K)
			return;
		Potion health = Potion.func_180142_b("health_boost");
		// A missing effect is added at duration 40 and amplifier 4. An existing one is merged with
		// a fresh copy only once eff.func_76459_b() drops below 20, rather than every tick.
		if(!player.func_70644_a(health)) {
			player.func_70690_d(new PotionEffect(health,40,4));
		}else {
			PotionEffect eff = player.func_70660_b(health);
			if(eff.func_76459_b() < 20) {
				eff.func_76452_a(new PotionEffect(health,40,4));
			}
		}
	}
	
	
	
	

}
