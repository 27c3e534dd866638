/*
 * Holds one fluid at a level that the add path caps at 9, and mirrors it into the block state.
 * VARIANT grows with the level, and MOLTEN is set for any fluid but water. On the server,
 * setFluid, addFluid and extractFirst rewrite the block state and send the fluid to clients within
 * 16 blocks. A client asks the server for the fluid once on load. setFluidLevels changes the level
 * without either step.
 */
package com.bralevan.magitech.tile;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.blocks.MagitechBlockTankLiquid;
import com.bralevan.magitech.network.MagitechUpdateFluid;
import com.bralevan.magitech.network.MagitechUpdateRequestFluids;
import com.bralevan.magitech.util.MagitechFluidLevel;

import java.util.LinkedList;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class MagitechTileEntityTankFluid extends TileEntity implements IMagitechTileEntityFluid {
	/**
	 * Starts as water at level 0, which the rest of the code treats as empty.
	 */
	protected MagitechFluidLevel _fluid = new MagitechFluidLevel(MagitechOreRegistry.Fluids.WATER, 0);
	
	public MagitechTileEntityTankFluid() {super();}
	@Override
	public void onLoad() {
		if (func_145831_w().field_72995_K) {
			Magitech.net_2.sendToServer(new MagitechUpdateRequestFluids(this));
		}
	}
	/** returns the number of fluid spaces for this tank */
	@Override
	public int getNumberOfFluids() {
		return (_fluid == null) ? 0 : 1;
	}
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		compound = super.func_189515_b(compound);
		writeFluidsToNBT(compound);
		return compound;
	}
	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		readFluidsFromNBT(compound);
	}
	public void writeFluidsToNBT(NBTTagCompound compound) {
		NBTTagCompound fl = new NBTTagCompound();
		// FluidCount is written as 1, but readFluidsFromNBT ignores it and reads only FluidIndex
		// and FluidLevel; it changes nothing when MagitechFluid is absent.
		fl.func_74768_a("FluidCount", 1);
		String na = "Fluid";
		fl.func_74768_a(na + "Index", _fluid._fluid.index);
		fl.func_74768_a(na + "Level", _fluid._level);
		compound.func_74782_a("MagitechFluid", fl);
	}
	public void readFluidsFromNBT(NBTTagCompound compound) {
		if (compound.func_74764_b("MagitechFluid")) {
			NBTTagCompound fl = compound.func_74775_l("MagitechFluid");
			String na = "Fluid";
			_fluid.set(MagitechOreRegistry.Fluids.find(fl.func_74762_e(na + "Index")),
							   fl.func_74762_e(na + "Level"));
		}
	}
	public void setFluid(MagitechOreRegistry.Fluids fluid, int level) {
		_fluid.set(fluid, level);
		// Clients within 16 blocks are notified, and the block state is refreshed, as in
		// addFluid.
		if (!func_145831_w().field_72995_K) {
			updateState();
			Magitech.net_2.sendToAllAround(new MagitechUpdateFluid(this),
													 new NetworkRegistry.TargetPoint(func_145831_w().field_73011_w.getDimension(),
															 			func_174877_v().func_177958_n(),
															 			func_174877_v().func_177956_o(),
															 			func_174877_v().func_177952_p(),
															 			16.0));
		}
	}
	@Override
	public LinkedList<MagitechFluidLevel> getFluidLevels() {
		if (_fluid != null) {
			LinkedList<MagitechFluidLevel> list = new LinkedList<MagitechFluidLevel>();
			// Returns a one-entry list holding a new MagitechFluidLevel built from _fluid, not
			// _fluid itself.
			list.add(new MagitechFluidLevel(_fluid));
			return list;
		}
		return null; 
	}
	@Override
	public void setFluidLevels(LinkedList<MagitechFluidLevel> fluids) {
		if (fluids != null && fluids.size() > 0) {
			// pop takes the first entry and removes it from the caller's list. A null or empty
			// list zeroes the level but keeps the fluid kind.
			_fluid.set(fluids.pop());
		} else {
			_fluid._level = 0;
		}
	}
	@Override
	public MagitechFluidLevel getFluid(int index) {
		// The index is ignored because the tank holds a single fluid.
		return _fluid;
	}
	public void updateState() {
		IBlockState state = func_145831_w().func_180495_p(func_174877_v());
		// Level maps to VARIANT as follows: 0 gives 0, 1 gives 1, 2-3 give 2, 4-5 give 3, 6-7 give
		// 4, 8 gives 5, and 9 or more gives 6. For example, level 5 gives 3.
		int variant = 0;
		if (_fluid._level > 0) {
			variant = 6;
			if (_fluid._level < 2) {
				variant = 1;
			} else if (_fluid._level < 4) {
				variant = 2;
			} else if (_fluid._level < 6) {
				variant = 3;
			} else if (_fluid._level < 8) {
				variant = 4;
			} else if (_fluid._level < 9) {
				variant = 5;
			}
		}
		state = state.func_177226_a((IProperty) MagitechBlockTankLiquid.VARIANT, variant);
		state = state.func_177226_a((IProperty) MagitechBlockTankLiquid.MOLTEN,
		                     _fluid._fluid != MagitechOreRegistry.Fluids.WATER);
		func_145831_w().func_175656_a(func_174877_v(), state);
	}
	
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		// Returns true only when the block itself changes, so the same-block state swaps made by
		// updateState keep this tile entity and its fluid.
		return oldState.func_177230_c() != newState.func_177230_c();
	}
	
	/** adds one unit of the given fluid if there is room, returning the amount of fluid that remains. */
	@Override
	public int addFluid(MagitechOreRegistry.Fluids fluid, int amount) {
		// An empty tank switches to a different fluid at level 1. An empty tank of the same fluid
		// takes the second branch from 0 to 1. Any other different fluid is refused, and amount
		// comes back unchanged. Example: amount 3 of the held fluid at level 4 gives level 5 and
		// returns 2.
		if (_fluid._fluid != fluid && _fluid._level == 0) {
			_fluid.set(fluid, 1);
			if (!func_145831_w().field_72995_K) {
				updateState();
				Magitech.net_2.sendToAllAround(new MagitechUpdateFluid(this),
														 new NetworkRegistry.TargetPoint(func_145831_w().field_73011_w.getDimension(),
																 			func_174877_v().func_177958_n(),
																 			func_174877_v().func_177956_o(),
																 			func_174877_v().func_177952_p(),
																 			16.0));
			}
			return amount - 1;
		} else if (_fluid._fluid == fluid && _fluid._level < 9) {
			++_fluid._level;
			if (!func_145831_w().field_72995_K) {
				updateState();
				Magitech.net_2.sendToAllAround(new MagitechUpdateFluid(this),
														 new NetworkRegistry.TargetPoint(func_145831_w().field_73011_w.getDimension(),
																 			func_174877_v().func_177958_n(),
																 			func_174877_v().func_177956_o(),
																 			func_174877_v().func_177952_p(),
																 			16.0));
			}
			return amount - 1;
		}
		return amount;
	}
	
	/** extracts the first valid maximum fluid level of amount if one is present.
	 * returns the number of fluid actually removed. */
	@Override
	public int extractFirst(int amount) {
		if (_fluid._level > 0) {
			// The amount is clamped to the stored level, so asking for 6 from level 4 removes 4
			// and leaves 0; the fluid kind stays as it was.
			int extracted = amount;
			if (extracted > _fluid._level) {
				extracted = _fluid._level;
			}
			_fluid._level -= extracted;
			if (!func_145831_w().field_72995_K) {
				updateState();
				Magitech.net_2.sendToAllAround(new MagitechUpdateFluid(this),
														 new NetworkRegistry.TargetPoint(func_145831_w().field_73011_w.getDimension(),
																 			func_174877_v().func_177958_n(),
																 			func_174877_v().func_177956_o(),
																 			func_174877_v().func_177952_p(),
																 			16.0));
			}
			return extracted;
		}
		return 0;
	}
	@Override
	public boolean hasFluidRoom(MagitechOreRegistry.Fluids fluid) {
		// Matches addFluid: a different fluid fits only when the level is 0.
		return _fluid._level == 0 || (_fluid._fluid == fluid && _fluid._level < 9);
	}
}
