/*
 * Moves fluid one unit at a time from the fluid tile it faces into the fluid tile directly below
 * it. It holds no fluid itself: getFluid and extractFirst forward to the side neighbour in its
 * VARIANT facing, while addFluid and hasFluidRoom forward to the block below. setDraining switches
 * it on only when canTransfer passes. Each server tick then counts _cooldown down and moves one
 * unit when it reaches zero, switching itself off once a transfer is no longer possible.
 */
package com.bralevan.magitech.tile;

import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.blocks.MagitechBlockFacing;
import com.bralevan.magitech.blocks.MagitechBlockForgeDrain;
import com.bralevan.magitech.util.MagitechFluidLevel;

import java.util.LinkedList;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MagitechTileEntityForgeDrain extends TileEntity implements IMagitechTileEntityFluid, ITickable
{
	/**
	 * Half-block cube centred in the block, a quarter block in from each face.
	 */
	public static final AxisAlignedBB BOUNDINGBOX = new AxisAlignedBB(0.25, 0.25, 0.25, 0.75, 0.75, 0.75);
	
	public boolean _isdraining;
	/**
	 * Ticks left until the next transfer; it resets to 25, so at most one unit moves every 25
	 * ticks while draining.
	 */
	public int _cooldown = 25;
	
	public MagitechTileEntityForgeDrain()
	{
		_isdraining = false;
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		_isdraining = compound.func_74767_n("isdraining");
		// Saves without a cooldown entry keep the default of 25.
		if (compound.func_74764_b("cooldown")) { _cooldown = compound.func_74762_e("cooldown"); }
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		super.func_189515_b(compound);
		compound.func_74757_a("isdraining", _isdraining);
		compound.func_74768_a("cooldown", _cooldown);
		return compound;
	}

	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
	{
		return oldState.func_177230_c() != newState.func_177230_c();
	}
	/**
	 * Check if this can drain and transfer
	 * @return
	 */
	public boolean canTransfer(IBlockState state)
	{
		// True only when both neighbours are fluid tiles, the side one holds at least one fluid,
		// and the one below has room for the side's head fluid. The count check comes first so
		// that getFluid(0) is only read when an entry exists.
		TileEntity downEntity = func_145831_w().func_175625_s(func_174877_v().func_177972_a(EnumFacing.DOWN));
		TileEntity sideEntity = func_145831_w().func_175625_s(func_174877_v().func_177972_a(state.func_177229_b(MagitechBlockFacing.VARIANT).face));
		if (downEntity instanceof IMagitechTileEntityFluid && sideEntity instanceof IMagitechTileEntityFluid)
		{
			if (((IMagitechTileEntityFluid)sideEntity).getNumberOfFluids() < 1) { return false; }
			return ((IMagitechTileEntityFluid)downEntity).hasFluidRoom(((IMagitechTileEntityFluid)sideEntity).getFluid(0)._fluid);
		}
		return false;
	}
	
	public void setDraining(boolean draining)
	{
		IBlockState state = func_145831_w().func_180495_p(func_174877_v());
		// A request to turn on is ignored when nothing could move, while turning off always goes
		// through. The block state with a matching POWERED value is written only on an actual
		// change, and shouldRefresh keeps this tile across that write.
		if (draining && !canTransfer(state)) { }
		else if (draining != _isdraining)
		{
			state = state.func_177226_a(MagitechBlockForgeDrain.POWERED, draining);
			_isdraining = draining;
			func_145831_w().func_175656_a(func_174877_v(), state);
		}
	}

	/**
	 * Reports 0, so a drain facing another drain never passes canTransfer.
	 */
	@Override
	public int getNumberOfFluids() { return 0; }

	@Override
	public LinkedList<MagitechFluidLevel> getFluidLevels() { return null; }

	@Override
	public void setFluidLevels(LinkedList<MagitechFluidLevel> f) { }

	@Override
	public MagitechFluidLevel getFluid(int index)
	{
		// Get sided
		IBlockState state = func_145831_w().func_180495_p(func_174877_v());
		BlockPos npos = func_174877_v().func_177972_a(state.func_177229_b(MagitechBlockFacing.VARIANT).face);
		TileEntity te = func_145831_w().func_175625_s(npos);
		if (te instanceof IMagitechTileEntityFluid)
		{
			return ((IMagitechTileEntityFluid)te).getFluid(index);
		}
		return null;
	}

	@Override
	public int addFluid(MagitechOreRegistry.Fluids fluid, int amount)
	{
		BlockPos npos = func_174877_v().func_177972_a(EnumFacing.DOWN);
		TileEntity te = func_145831_w().func_175625_s(npos);
		if (te instanceof IMagitechTileEntityFluid)
		{
			return ((IMagitechTileEntityFluid)te).addFluid(fluid, amount);
		}
		return amount;
	}

	@Override
	public int extractFirst(int amount)
	{
		// Get sided
		IBlockState state = func_145831_w().func_180495_p(func_174877_v());
		BlockPos npos = func_174877_v().func_177972_a(state.func_177229_b(MagitechBlockFacing.VARIANT).face);
		TileEntity te = func_145831_w().func_175625_s(npos);
		if (te instanceof IMagitechTileEntityFluid)
		{
			return ((IMagitechTileEntityFluid)te).extractFirst(amount);
		}
		return 0;
	}

	@Override
	public void func_73660_a()
	{
		if (func_145831_w().field_72995_K) { return; }
		if (!_isdraining) { return; }
		// Counts down from 25. On reaching zero it resets before checking, so the next attempt is
		// again 25 ticks away.
		_cooldown -= 1;
		if (_cooldown > 0) { return; }
		_cooldown = 25;
		
		IBlockState state = func_145831_w().func_180495_p(func_174877_v());
		if (!canTransfer(state)) { setDraining(false); return; }
		
		// Transfer 1 per cycle from side to bottom
		MagitechOreRegistry.Fluids fluid = getFluid(0)._fluid;
		// Only a unit the side really gave is added below. addFluid returns what did not fit, and
		// a unit refused below goes back to the side.
		if (extractFirst(1) > 0 && addFluid(fluid, 1) > 0)
		{
			// The side tile is found again by the facing, so a refused unit returns to the tile it
			// came from.
			TileEntity side = func_145831_w().func_175625_s(func_174877_v().func_177972_a(state.func_177229_b(MagitechBlockFacing.VARIANT).face));
			((IMagitechTileEntityFluid)side).addFluid(fluid, 1);
		}
	}

	@Override
	public boolean hasFluidRoom(MagitechOreRegistry.Fluids fluid)
	{
		// Answers for the tile below, and returns false when there is none, matching where
		// addFluid sends fluid.
		BlockPos npos = func_174877_v().func_177972_a(EnumFacing.DOWN);
		TileEntity te = func_145831_w().func_175625_s(npos);
		if (te instanceof IMagitechTileEntityFluid)
		{
			return ((IMagitechTileEntityFluid)te).hasFluidRoom(fluid);
		}
		return false;
	}
}
