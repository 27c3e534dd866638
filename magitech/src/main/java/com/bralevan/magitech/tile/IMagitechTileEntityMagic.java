package com.bralevan.magitech.tile;

/**
 * A tile entity with a power level that can be read and set.
 */
public interface IMagitechTileEntityMagic {

	/** Gets the required power level to run the machine */
	public int getPowerLevel();
	
	public void setPowerLevel(int level);
	
}
