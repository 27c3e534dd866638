/*
 * A block with no tile entity that calls MagitechUtils.sendMachineNotifies after its placement
 * handler and after its removal handler. Both overrides run the superclass handler first. When
 * world.field_72995_K is set, they return right after the superclass without notifying.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.util.MagitechUtils;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MagitechBlockCapacitor extends MagitechBlock 
{
	public MagitechBlockCapacitor(String unlocalizedName, String name, Material material, float hardness, float resistance, 
			SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel) 
	{
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
	}
	
	@Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
        if(worldIn.field_72995_K)
        {
        	super.func_180633_a(worldIn, pos, state, placer, stack);
            return;
        }
        
        // The superclass runs before the notifies, so whatever it does for this block has already
        // happened when neighbours are told.
        super.func_180633_a(worldIn, pos, state, placer, stack);
        MagitechUtils.sendMachineNotifies(worldIn, pos);
    }
	
	@Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state)
    {
		if(world.field_72995_K)
		{
			super.func_180663_b(world, pos, state);
			return;
		}
		
		super.func_180663_b(world, pos, state);
		MagitechUtils.sendMachineNotifies(world, pos);
    }
	
}
