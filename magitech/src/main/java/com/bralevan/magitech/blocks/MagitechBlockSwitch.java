/*
 * A cable variant that acts as a redstone-controlled switch: its MagitechTileEntitySwitch is
 * active while no redstone power reaches any of the six sides, and inactive otherwise. Placement
 * sets the initial state; both neighbour-change hooks recompute it and, only when it flips, send a
 * Magitech change notice out of every face so connected blocks can react. State changes happen on
 * the server only. The constructor passes 1000 as the cable's extra setting.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.tile.MagitechTileEntitySwitch;
import com.bralevan.magitech.util.MagitechUtils;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRedstoneWire;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class MagitechBlockSwitch extends MagitechBlockCable
{
	public MagitechBlockSwitch(String unlocalizedName, String name, Material material, float hardness,
			float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel)
	{
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel, 1000);
	}

	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
        super.func_180633_a(world, pos, state, placer, stack);
        if (world.field_72995_K)
            return;
		// The cast assumes createTileEntity has already put a switch tile at this position.
		MagitechTileEntitySwitch tile = (MagitechTileEntitySwitch) world.func_175625_s(pos);
		// Inverted logic: powered means inactive.
		tile.setActive(!hasRedstone(world, pos));
    }
	
	@Override
	public void onNeighborChange(IBlockAccess worldacc, BlockPos pos, BlockPos neighbor)
	{
		super.onNeighborChange(worldacc, pos, neighbor);
		// Only an IBlockAccess is given, so the World is taken from the tile entity; this needs a
		// tile to be present at pos.
		TileEntity tileentity = worldacc.func_175625_s(pos);
		World world = tileentity.func_145831_w();
        if (world.field_72995_K)
        	return;

		MagitechTileEntitySwitch tile = (MagitechTileEntitySwitch) tileentity;
		boolean old = tile.isActive();
		tile.setActive(!hasRedstone(world, pos));
		// Comparing with the old value keeps neighbours from being notified on updates that change
		// nothing.
		if (old != tile.isActive())
			for (EnumFacing face : EnumFacing.values())
				MagitechUtils.notifyMagitechChange(world, pos, face, this);
	}

	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos neighborPos)
	{
		super.func_189540_a(state, world, pos, neighborBlock, neighborPos);
		if (world.field_72995_K)
        	return;
		// Same recompute as onNeighborChange, reached through the other neighbour hook so both
		// kinds of update are handled.
		MagitechTileEntitySwitch tile = (MagitechTileEntitySwitch) world.func_175625_s(pos);
		boolean old = tile.isActive();
		tile.setActive(!hasRedstone(world, pos));
		if (old != tile.isActive())
			for (EnumFacing face : EnumFacing.values())
				MagitechUtils.notifyMagitechChange(world, pos, face, this);
	}
	
	@Override
	@Nullable
	public TileEntity createTileEntity(World worldIn, IBlockState state)
    {
		return new MagitechTileEntitySwitch(this);
    }

	/**
	 * Returning true asks Forge to call onNeighborChange for weak changes as well.
	 */
	@Override
	public boolean getWeakChanges(IBlockAccess world, BlockPos pos)
    {
        return true;
    }
	
	/**
	 * Returning false keeps adjacent redstone wire from connecting to this block's sides;
	 * hasRedstone still reads a wire's power level directly.
	 */
	public boolean canConnectRedstone(IBlockState state, IBlockAccess world, BlockPos posConnectingFrom, EnumFacing side)
    {
        return false;
    }

    public boolean shouldCheckWeakPower(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
    {
        return true;
    }
	
	/**
	 * True as soon as any face reports strength above zero; false only when all six are zero.
	 */
	protected boolean hasRedstone(World world, BlockPos pos)
	{
		for (EnumFacing face : EnumFacing.values())
			if (calculateRedstoneStrength(world, pos, face) > 0)
				return true;
		return false;
	}
	
	protected int calculateRedstoneStrength(World worldIn, BlockPos pos, EnumFacing enumfacing)
    {
        BlockPos blockpos = pos.func_177972_a(enumfacing);
        // Power the neighbour in that direction emits toward this block; 15 is the maximum, so the
        // wire lookup is skipped.
        int i = worldIn.func_175651_c(blockpos, enumfacing);
        if (i >= 15)
        	return 15;
        IBlockState iblockstate = worldIn.func_180495_p(blockpos);
        Block block = iblockstate.func_177230_c();

  		// For a redstone wire neighbour the higher of the emitted power and the wire's own level
  		// is used; for example, emitted 0 and wire level 7 gives 7. Any other block gives just the
  		// emitted value.
  		return Math.max(i, block == Blocks.field_150488_af ? ((Integer)iblockstate.func_177229_b((IProperty) BlockRedstoneWire.field_176351_O)).intValue() : 0);
    }
}
