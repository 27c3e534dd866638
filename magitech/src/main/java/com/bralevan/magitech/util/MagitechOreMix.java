package com.bralevan.magitech.util;

import com.bralevan.magitech.MagitechOreRegistry;

/**
 * Immutable pairing of an ore type with a count.
 */
public class MagitechOreMix {
	public final MagitechOreRegistry.Ore _ore;
	public final int _count;
	
	public MagitechOreMix( MagitechOreRegistry.Ore ore, int count ) {
		_count = count;
		_ore = ore;
	}
}
