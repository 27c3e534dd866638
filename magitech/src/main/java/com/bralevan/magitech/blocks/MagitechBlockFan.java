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
 * Used for Exhaust Fans, wrapper class for MagitechBlock
 */
public class MagitechBlockFan extends MagitechBlock {
	/**
	 * Stored as given and returned unchanged by getRank.
	 */
	protected int _rank;
	
	/**
	 * Constructor, adds "rank" to attributes
	 * @param 	rank - The rank of the fan.
	 */
	public MagitechBlockFan(String unlocalizedName, String name, Material material, float hardness, 
			float resistance, SoundType sound, int opacity, float lightlevel, String harvest, 
			int harvestlevel, int rank) {
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
		this._rank = rank;
	}
	
	/**
	 * Obtains the rank of the Exhaust Fan.
	 * @return int
	 */
	public int getRank() {
		return this._rank;
	}
	
    /**
     * @param: World - Massive Minecraft class containing the world and entities
     * @param: BlockPos - Minecraft class containing coordinate points in the world
     * @param: IBlockState - Use this for querying the old state and get the meta data
     */
	@SuppressWarnings("deprecation")
	@Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
		// The superclass placement handler always runs. Nearby machines are notified only when
		// field_72995_K is false, and only after that handler.
		if(worldIn.field_72995_K) {
			super.func_180633_a(worldIn, pos, state, placer, stack);
			return;
		}
		super.func_180633_a(worldIn, pos, state, placer, stack);
		MagitechUtils.sendMachineNotifies(worldIn, pos);    
    }
    
	/**
     * @param: World - Massive Minecraft class containing the world and entities
     * @param: BlockPos - Minecraft class containing coordinate points in the world
     * @param: IBlockState - Use this for querying the old state and get the meta data
     */
	@SuppressWarnings("deprecation")
	@Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state)
    {
		// Removal mirrors placement: the superclass handler runs first, then nearby machines are
		// notified, only when field_72995_K is false.
		if(world.field_72995_K) {
			super.func_180663_b(world, pos, state);
			return;
		}
    	super.func_180663_b(world, pos, state);
        MagitechUtils.sendMachineNotifies(world, pos);   
    }

}
