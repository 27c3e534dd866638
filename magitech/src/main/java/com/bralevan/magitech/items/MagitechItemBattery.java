/*
 * Item form of a battery block whose tooltip reports the power stored in the stack's tag.
 */
package com.bralevan.magitech.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class MagitechItemBattery extends ItemBlock {

	public MagitechItemBattery(Block block) {
		super(block);
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		NBTTagCompound nbt = stack.func_77978_p();
		// Reads the integer under "WattsStored". A stack with no tag, or a tag without that key,
		// shows "Power Stored: 0".
		if(nbt != null && nbt.func_74764_b("WattsStored")){
			tooltip.add("Power Stored: "+Integer.toString(nbt.func_74762_e("WattsStored")));
		}else{
			tooltip.add("Power Stored: "+"0");
		}
	}
	
}
