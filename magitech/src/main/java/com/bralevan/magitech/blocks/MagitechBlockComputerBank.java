package com.bralevan.magitech.blocks;

import com.bralevan.magitech.util.MagitechUtils;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Specialty class for Computer Banks, notifies
 * nearby machines when placed or removed.
 */
public class MagitechBlockComputerBank extends MagitechBlock {
	
	public MagitechBlockComputerBank(String unlocalizedName, String name, Material material, float hardness, float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel) {
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
	}
	
	/**
	 * Called when the block is placed in the world by a player.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		// Both paths run the superclass handler. Nearby machines are notified only when
		// field_72995_K is false, and only after the superclass call.
		if(worldIn.field_72995_K) {
			super.func_180633_a(worldIn, pos, state, placer, stack);
			return;
		}
		super.func_180633_a(worldIn, pos, state, placer, stack);
		MagitechUtils.sendMachineNotifies(worldIn, pos);
	}
	
	/**
	 * Called when the block is broken (or removed by a player) from the world.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		// Same split as placement: removal notifies nearby machines only when field_72995_K is
		// false, after the superclass handler has run.
		if(world.field_72995_K) {
			super.func_180663_b(world, pos, state);
			return;
		}
		super.func_180663_b(world, pos, state);
		MagitechUtils.sendMachineNotifies(world, pos);   
	}
	
}
