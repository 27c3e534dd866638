package com.bralevan.magitech.blocks;

/**
 * Gives a block a burn time for use as fuel.
 */
public interface IMagitechBlockFuel {
	/**
	 * Returned as is; the bark block gives 300 for every variant.
	 */
	public int getBurnTime();
}
