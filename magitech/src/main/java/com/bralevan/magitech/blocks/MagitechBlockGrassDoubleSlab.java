/*
 * Double-height form of the grass slab that reuses the half-slab class, appends _double and Double
 * to the two names and reports isDouble as true. Its block and item registration hooks do nothing,
 * so passing this object through them registers neither a block nor an item.
 */
package com.bralevan.magitech.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechBlockGrassDoubleSlab extends MagitechBlockGrassHalfSlab
{
    public MagitechBlockGrassDoubleSlab(String unlocalizedName, String name, Material material, float hardness,
            float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel)
    {
        super(unlocalizedName + "_double", name + "Double", material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
    }

    @Override
    public boolean isDouble()
    {
        return true;
    }

    @Override
    public void registerItemBlock(IForgeRegistry<Item> registry) {
        // no-op
    }
    
    @Override
    public void registerBlock(RegistryEvent.Register<Block> event) {
        // no-op
    }
}
