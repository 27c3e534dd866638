/*
 * Item form of a block that reports a burn time taken from the block, if the block can supply one.
 */
package com.bralevan.magitech.items;

import com.bralevan.magitech.blocks.IMagitechBlockFuel;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class MagitechItemBlockFuel extends ItemBlock {

	private IMagitechBlockFuel _fuel = null;
	
	public MagitechItemBlockFuel(Block block) {
		super(block);
		// The cast is checked once here, so any block that does not implement IMagitechBlockFuel
		// leaves _fuel null.
		if(block instanceof IMagitechBlockFuel) {
			_fuel = (IMagitechBlockFuel)block;
		}else{
			_fuel = null;
		}
	}
	
	@Override
	public int getItemBurnTime(ItemStack itemStack) {
		// -1 means no custom burn time, which Forge treats as falling back to vanilla fuel
		// handling.
		if(_fuel == null) return -1;
		return _fuel.getBurnTime();
	}

}
