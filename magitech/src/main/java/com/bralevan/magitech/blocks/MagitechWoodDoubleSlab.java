/*
 * Full-block form of the wood slab, built by the half slab's constructor with "_double" and
 * "Double" appended to the names it is given. It registers no block or item itself, because its
 * half slab registers it and gives it a shared item.
 */
package com.bralevan.magitech.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechWoodDoubleSlab extends MagitechWoodHalfSlab {

	public MagitechWoodDoubleSlab(String unlocalizedName, String name, Material materialIn, float hardness, float resistance, SoundType soundIn, int opacity, float lightlevel, String harvest, int harvestlevel) {
		super(unlocalizedName+"_double", name+"Double", materialIn, hardness, resistance, soundIn, opacity, lightlevel, harvest, harvestlevel);
	}
	
	@Override
	public boolean isDouble()
    {
        // The inherited constructor already sees this override, so the double builds no partner
        // and joins no creative tab.
        return true;
    }

	@Override
    public void registerItemBlock(IForgeRegistry<Item> event) {}

	@Override
	public void registerBlock(RegistryEvent.Register<Block> event) {}
	
}
