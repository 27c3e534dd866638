/*
 * Gives tank items a tooltip built from the stack's NBT compound under "MagitechFluid". Naming and
 * burn time still come from MagitechItemBlockVariant.
 */
package com.bralevan.magitech.items;

import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.blocks.MagitechBlockTankLiquid;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class MagitechItemTankFluid extends MagitechItemBlockVariant {

	public MagitechItemTankFluid(MagitechBlockTankLiquid block) {
		super(block);
	}
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flagIn) {
		NBTTagCompound tag = stack.func_77978_p();
		if (tag!=null && tag.func_74764_b("MagitechFluid")) {
			NBTTagCompound fluidTag = tag.func_74775_l("MagitechFluid");

	        String prefix = "Fluid";
	        // Both keys are built from the prefix: "FluidIndex" selects the fluid through
	        // Fluids.find, and "FluidLevel" gives the amount.
	        MagitechOreRegistry.Fluids fluid = MagitechOreRegistry.Fluids.find(fluidTag.func_74762_e(prefix+"Index"));
	        int level = fluidTag.func_74762_e(prefix+"Level");

			// A level of 0, like a missing tag, shows "Empty". Otherwise a fluid named water at
			// level 500 shows "water: 500".
			if (level==0) tooltip.add("Empty");
			else tooltip.add(fluid.name + ": " + level);
		} else tooltip.add("Empty");
	}

}
