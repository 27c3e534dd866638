package com.bralevan.magitech.items;

import com.bralevan.magitech.MagitechOreRegistry;

/**
 * This interface is used for all items that includes a reference to an Ore set being used. 
 * The function returns a Ore type allowing for referencing of the full Ore set. 
 *
 */
public interface IMagitechItemOre {
	/**
	 * Returns the Ore entry through which the whole set is reached.
	 */
	MagitechOreRegistry.Ore getOreSet();
}
