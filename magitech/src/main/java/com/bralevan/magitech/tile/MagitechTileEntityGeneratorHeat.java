/*
 * Produces watts from neighbouring blocks, adding 3 for each of the six neighbours matching
 * Blocks.field_150353_l, so 0 to 18. The server rescans on load and every 100 ticks. When the
 * total changes, it sends the level to clients within 8 blocks and notifies all six sides. On
 * clients, _watts changes only through setIntegerToUpdate.
 */
package com.bralevan.magitech.tile;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.network.MagitechUpdateIntegerPacketClient;
import com.bralevan.magitech.util.MagitechUtils;

import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class MagitechTileEntityGeneratorHeat extends MagitechPartialTileEntity implements IMagitechTileEntityWatts, ITickable, IMagitechTileEntityIntegerUpdate
{
	protected int _watts = 0;
	/**
	 * Tick counter for the rescan, advanced on the server only.
	 */
	protected int _check = 0;
	
	@Override
	public void onLoad()
	{
		if (!func_145831_w().field_72995_K)
		{
			updateWatts();
		}
	}
	
	protected void updateWatts()
	{
		int old = _watts;
		_watts = 0;
		
		// Each adjacent lava block adds 3 watts
		for (EnumFacing face : EnumFacing.field_82609_l)
		{
			Block block = func_145831_w().func_180495_p(func_174877_v().func_177972_a(face)).func_177230_c();
			if(block == Blocks.field_150353_l)
			{
				_watts += 3;
			}
		}
		
		// Sync and neighbour notification happen only on a change, so a steady count costs one
		// scan per 100 ticks and no updates.
		if (old != _watts)
		{
			setIntegerToUpdate(_watts, IMagitechTileEntityIntegerUpdate.Flag.LEVEL, null, true);
			for (EnumFacing face : EnumFacing.field_82609_l)
				MagitechUtils.notifyWattChange(func_145831_w(), func_174877_v(), face, func_145838_q());
		}
	}
	
	@Override
	public void func_73660_a()
	{
		if (func_145831_w().field_72995_K) return;
		_check ++;
		// The 100th increment resets the counter and scans, so scans come every 100 ticks.
		if (_check < 100) return;
		_check = 0;
		
		updateWatts();
	}
	
	@Override
	public void setWattLevel(int watts)
	{
		if (func_145831_w().field_72995_K) return;
		// Stores and sends the given value and notifies all six neighbours; the next rescan
		// replaces it with the scanned total.
		_watts = watts;
		setIntegerToUpdate(watts, IMagitechTileEntityIntegerUpdate.Flag.LEVEL, null, true);
		for (EnumFacing face : EnumFacing.field_82609_l)
			MagitechUtils.notifyWattChange(func_145831_w(), func_174877_v(), face, func_145838_q());
	}
	
	@Override
	public int getWattLevel() 
	{
		return _watts;
	}

	@Override
	public boolean takesWatts(EnumFacing face, IBlockState state) 
	{
		return false;
	}

	@Override
	public boolean suppliesWatts(EnumFacing face, IBlockState state)
	{
		// Supplies on every side and takes on none.
		return true;
	}

	@Override
	public void setIntegerToUpdate(int value, IMagitechTileEntityIntegerUpdate.Flag flag, UUID player, boolean sync)
	{
		// On the client, only unsynced LEVEL values are stored. On the server, sync true sends the
		// value to players within 8 blocks and nothing is stored here.
		if (func_145831_w().field_72995_K)
		{
			if (!sync && flag == IMagitechTileEntityIntegerUpdate.Flag.LEVEL)
			{
				_watts = value;
			}
		}
		else
		{
			if (sync)
			{
				Magitech.net_2.sendToAllAround(new MagitechUpdateIntegerPacketClient(this, flag, value, player), new NetworkRegistry.TargetPoint(
					func_145831_w().field_73011_w.getDimension(), func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), 8.0D));
			}
		}
	}

	@Override
	public int getDataForInteger(IMagitechTileEntityIntegerUpdate.Flag flag) 
	{
		if (flag == IMagitechTileEntityIntegerUpdate.Flag.LEVEL)
			return _watts;
		return 0;
	}
}
