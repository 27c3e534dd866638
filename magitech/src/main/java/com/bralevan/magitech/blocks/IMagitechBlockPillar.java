/*
 * Contract for variant blocks that map item stacks to a property value and metadata to unlocalized
 * names.
 */
package com.bralevan.magitech.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.item.ItemStack;

public interface IMagitechBlockPillar {
	public IProperty<?> getVariantProperty();
	public Comparable<?> getTypeForItem(ItemStack stack);
	public String getUnlocalizedName(int meta);
	public Block getBlock();
}
