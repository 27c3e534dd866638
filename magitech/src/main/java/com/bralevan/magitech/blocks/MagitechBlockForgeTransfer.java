/*
 * Forge piece block that also carries a MagitechTileEntityForgeTransfer. hasTileEntity answers
 * true for every state, and createTileEntity builds a fresh transfer tile for each placed block.
 * All constructor arguments and other behaviour pass unchanged to MagitechBlockForgePiece.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.tile.MagitechTileEntityForgeTransfer;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class MagitechBlockForgeTransfer extends MagitechBlockForgePiece
{
    public MagitechBlockForgeTransfer(String unlocalizedName, String name, Material material, float hardness,
            float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel)
    {
        super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
        field_149758_A = true;
    }

    @Override
    public boolean hasTileEntity(IBlockState state) 
    {
        return true;
    }
    
    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) 
    {
        // A new instance on each call, so no two placed blocks share tile state.
        return new MagitechTileEntityForgeTransfer();
    }
}
