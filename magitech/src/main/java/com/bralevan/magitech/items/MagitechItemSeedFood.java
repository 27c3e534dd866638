/*
 * Makes a food that can also plant a crop block. setCrop must be called before getPlant or
 * placement, since both read the default state of _crop. Placement puts that state on the block
 * above pos and takes one item from the held stack.
 */
package com.bralevan.magitech.items;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

public class MagitechItemSeedFood  extends MagitechItemFood implements IPlantable {
	
	protected Block _crop=null;
	public MagitechItemSeedFood(String unlocalizedName, String name, int f, float f2, boolean b, PotionEffect p,float p2) {
		super(unlocalizedName, name, f, f2, b, p,p2);
	}
	
	public void setCrop(Block b) {
		_crop = b;
	}

	@Override
	public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
		// Reports crop type for every world and position.
		return EnumPlantType.Crop;
	}

	@Override
	public IBlockState getPlant(IBlockAccess world, BlockPos pos) {
		return _crop.func_176223_P();
	}
	
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos,EnumHand hand, EnumFacing facing, float hitX, float hitY,float hitZ) {
		ItemStack itemstack = player.func_184586_b(hand);
		// All four checks must pass; otherwise nothing is placed and no seed is used.
		if (facing == EnumFacing.UP && player.func_175151_a(pos.func_177972_a(facing), facing, itemstack)
				&& _crop.func_176196_c(worldIn, pos.func_177984_a()) && worldIn.func_175623_d(pos.func_177984_a())) {
			// The flag argument is 3 | 8, which equals 11, passed as one int.
			worldIn.func_180501_a(pos.func_177984_a(), _crop.func_176223_P(), 3 | 8);
			itemstack.func_190918_g(1);
			return EnumActionResult.SUCCESS;
		} else
			return EnumActionResult.FAIL;
	}
}
