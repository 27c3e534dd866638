/*
 * Plain holder for one drop: the item, a minimum and maximum count, a metadata value and the
 * staymax flag.
 */
package com.bralevan.magitech.items;

public class MagitechDropItem {
	public IMagitechItem dropped = null;
	public int mincount = 0;
	public int maxcount = 0;
	public boolean staymax = false;
	public int metadata = 0;
	
	/**
	 * Values are stored as given, with no check that min is at most max.
	 */
	public MagitechDropItem(IMagitechItem item, int min, int max, int meta, boolean stay) {
		dropped = item;
		maxcount = max;
		mincount = min;
		metadata = meta;
		staymax = stay;
	}
}
