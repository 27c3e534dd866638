/*
 * Drives a lightning generator made of a base tile and a top tile three blocks above it. On the
 * server, every 10 ticks, the base sets its watts to its own height while the sky is open four
 * blocks above it, notifying the block below on a change. While the base has power, the top spawns
 * a lightning bolt at its own position with a one-in-ten chance. Tiles flagged as neither do
 * nothing.
 */
package com.bralevan.magitech.tile;

import com.bralevan.magitech.util.MagitechUtils;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MagitechTileEntityGeneratorLightning extends MagitechPartialTileEntity implements IMagitechTileEntityWatts, ITickable
{
	protected Random RAND = new Random();
	protected int _power = 0;
	protected int _delay = 0;
	/**
	 * Role flags set by setBase and setTop and saved to NBT; a tile with neither never gets past
	 * the first checks of the tick.
	 */
	protected boolean _isbase = false;
	protected boolean _istop = false;
	
	public boolean updatePower(BlockPos npos)
	{
		int old = _power;
		_power = 0;
		
		// Power equals the height, but only with open sky above the structure
		World w = func_145831_w();
		if (w.func_175678_i(npos.func_177981_b(4)))
			_power = npos.func_177956_o();
		
		if (_power != old)
		{
			MagitechUtils.notifyWattChange(w, npos, EnumFacing.DOWN, func_145838_q());
		}
		
		// Reports whether the level changed, after the block below has been notified.
		return _power != old;
	}
	
	public void setBase()
	{
		_isbase = true;
	}

	public void setTop()
	{
		_istop = true;
	}
	
	@Override
	public int getWattLevel() 
	{
		return _power;
	}

	@Override
	public void setWattLevel(int level) 
	{
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		_power = compound.func_74762_e("WattsStored");
		_istop = compound.func_74767_n("MagitechTop");
		_isbase = compound.func_74767_n("MagitechBase");
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) 
	{
		super.func_189515_b(compound);
		compound.func_74768_a("WattsStored", _power);
		compound.func_74757_a("MagitechTop", _istop);
		compound.func_74757_a("MagitechBase", _isbase);
		return compound;
	}

	@Override
	public boolean takesWatts(EnumFacing face, IBlockState state) 
	{
		return false;
	}

	@Override
	public boolean suppliesWatts(EnumFacing face, IBlockState state) 
	{
		// Only the downward face reports supply.
		return face == EnumFacing.DOWN;
	}
	
	@Override
	public void func_73660_a()
	{
		if (func_145831_w().field_72995_K) return;
		if (!(_isbase || _istop)) return;
		
		_delay ++;
		// The tenth increment runs the body, so updates come every 10 ticks and strikes average
		// one per 100 ticks while the base has power.
		if (_delay < 10) return;
		_delay = 0;
		
		if (_istop)
		{
			BlockPos pos = func_174877_v();
			World world = func_145831_w();
			
			// The base sits three blocks below the top
			MagitechTileEntityGeneratorLightning base = (MagitechTileEntityGeneratorLightning) world.func_175625_s(pos.func_177979_c(3));
			int power = base.getWattLevel();
			
			if (power > 0)
			{
				if (RAND.nextInt(10) == 0)
				{
					world.func_72942_c(new EntityLightningBolt(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), false));
				}
			}
		}
		if (_isbase)
			updatePower(func_174877_v());
	}
}
