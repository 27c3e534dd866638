package com.bralevan.magitech.items;

import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Item form of a block whose tooltip shows the lines given at construction, in their order.
 */
public class MagitechItemBlockToolTip extends ItemBlock {

	private LinkedList<String> _tooltip;

	public MagitechItemBlockToolTip(Block block, LinkedList<String> tooltip) {
		super(block);
		_tooltip = tooltip;
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		// The lines are added after whatever the tooltip already holds. A null list adds nothing.
		if(_tooltip != null) tooltip.addAll(_tooltip);
	}

}
