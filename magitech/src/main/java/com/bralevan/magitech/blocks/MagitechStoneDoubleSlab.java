/*
 * The double-height form of MagitechStoneHalfSlab. It derives its id and name by appending _double
 * and Double, reports itself as double, and overrides both registration hooks with empty bodies,
 * so these hooks add neither the block nor an item.
 */
package com.bralevan.magitech.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechStoneDoubleSlab extends MagitechStoneHalfSlab
{
	public MagitechStoneDoubleSlab(String unlocalizedName, String name, Material material, float hardness,
			float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel)
	{
		super(unlocalizedName + "_double", name + "Double", material, hardness, resistance, sound, opacity, lightlevel,
				harvest, harvestlevel);
	}
	
    /**
     * Returning true marks this as the full-block form rather than the half slab.
     */
    public boolean isDouble()
    {
        return true;
    }
    
	@Override
	public void registerItemBlock(IForgeRegistry<Item> registry) {} // DON'T REGISTER

	@Override
	public void registerBlock(RegistryEvent.Register<Block> event) {} // DON'T REGISTER
}
