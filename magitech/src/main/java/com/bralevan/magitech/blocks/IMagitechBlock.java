/*
 * Contract for mod blocks: it exposes a display name, an ID and the block itself, plus hooks that
 * register the block, its item form and the item model.
 */
package com.bralevan.magitech.blocks;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.IForgeRegistry;

public interface IMagitechBlock {
	public String getMagitechName();
	public String getMagitechID();
	public Block getBlock();
	public void registerModel(ItemBlock item);
	public void registerItemBlock(IForgeRegistry<Item> registry);
	public void registerBlock(RegistryEvent.Register<Block> event);
}
