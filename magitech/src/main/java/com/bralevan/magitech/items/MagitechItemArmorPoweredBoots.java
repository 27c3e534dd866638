/*
 * Powered boots: when the wearer lands from more than 2 blocks without func_70093_af, the boots
 * cancel fall damage and bounce the entity. With func_70093_af true, the boots only cut the
 * damage.
 */
package com.bralevan.magitech.items;

import com.bralevan.magitech.util.MagitechBounceHandler;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MagitechItemArmorPoweredBoots extends MagitechItemArmorPowered {


	public MagitechItemArmorPoweredBoots(String unlocalizedName, String name, ArmorMaterial materialIn,
			EntityEquipmentSlot equipmentSlotIn) {
		super(unlocalizedName, name, materialIn, equipmentSlotIn);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		tooltip.add("Spring loaded, slime cushioned.");
	 }
	
	@SubscribeEvent
	public void onFall(LivingFallEvent event) {
		EntityLivingBase entity = event.getEntityLiving();
		// Bails out early unless a living entity wears this exact item on its feet.
		if(entity==null)
			return;
		ItemStack feet = entity.func_184582_a(EntityEquipmentSlot.FEET);
		if(feet.func_77973_b()!=this)
			return;
		// The distance check is strict, so a fall of exactly 2 does nothing here.
		if(!entity.func_70093_af() && event.getDistance() > 2f) {
			event.setDamageMultiplier(0);
			// When field_72995_K is true, field_70181_x is flipped and scaled by -0.9 (for example
			// -1.0 becomes 0.9), and the two other motion fields are divided by 0.95, which raises
			// 0.19 to 0.2. When field_72995_K is false, the event is cancelled instead.
			if(entity.func_130014_f_().field_72995_K) {
				entity.field_70181_x *= -0.9;
				event.getEntityLiving().field_70160_al = true;
				event.getEntityLiving().field_70122_E = false;
				
				double f = 0.9500000000000001;
				entity.field_70159_w /= f;
				entity.field_70179_y /= f;
			}else {
				event.setCanceled(true);
			}
			entity.func_184185_a(SoundEvents.field_187886_fs, 1, 1);
			// Called on both branches after the motion change, so where the motion was flipped the
			// handler gets the new upward value.
			MagitechBounceHandler.addBounceHandler(entity, entity.field_70181_x);
		}else if(!entity.func_130014_f_().field_72995_K && entity.func_70093_af()){
			// Only runs where field_72995_K is false, and multiplies fall damage by 0.1, so a
			// 10-damage fall deals 1.
			event.setDamageMultiplier(0.1f);
		}
	}
}
