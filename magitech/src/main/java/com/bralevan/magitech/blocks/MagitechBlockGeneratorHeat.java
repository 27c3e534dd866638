/*
 * Plain MagitechBlock that attaches a heat generator tile. hasTileEntity is true for every state
 * and createTileEntity returns a new MagitechTileEntityGeneratorHeat, while all other behaviour is
 * left to the parent.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.tile.MagitechTileEntityGeneratorHeat;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class MagitechBlockGeneratorHeat extends MagitechBlock 
{

    public MagitechBlockGeneratorHeat(String unlocalizedName, String name, Material material, float hardness,
            float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel)
    {
        super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
        field_149758_A = true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World worldIn, IBlockState state) 
    {
        return new MagitechTileEntityGeneratorHeat();
    }
    
    /**
     * Returning true for every state makes Forge call createTileEntity for each placed block, so
     * each heat generator gets its own new tile.
     */
    @Override
    public boolean hasTileEntity(IBlockState state) 
    { 
        return true; 
    }
}
