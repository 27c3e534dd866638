package com.bralevan.magitech.items;

/**
 * This interface is used for all items that have some form of color changing.
 *
 */
public interface IMagitechItemColor {
	/**
	 * Returns the color to apply for the given tintIndex.
	 */
	public int colorMultiplier(int tintIndex);
}
