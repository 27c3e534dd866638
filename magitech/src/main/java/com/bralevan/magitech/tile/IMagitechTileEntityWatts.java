package com.bralevan.magitech.tile;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;

public interface IMagitechTileEntityWatts {
	/** Gets the required power level to run the machine */
	public int getWattLevel();
	
	public void setWattLevel(int wattLevel);
	
	/**
	 * Both checks take a side and a block state, so a tile can accept watts on some faces and
	 * supply them on others.
	 */
	public boolean takesWatts(EnumFacing side, IBlockState state);

	public boolean suppliesWatts(EnumFacing side, IBlockState state);
}
