/*
 * Mutable pair of a fluid type and an integer level; the copy constructor and both set overloads
 * overwrite both fields together, so one holder can be cloned or reused.
 */
package com.bralevan.magitech.util;

import com.bralevan.magitech.MagitechOreRegistry;

public class MagitechFluidLevel {
	public MagitechOreRegistry.Fluids _fluid;
	public int _level;
	
	public MagitechFluidLevel(MagitechOreRegistry.Fluids f, int l) {
		_fluid = f;
		_level = l;
	}
	
	public MagitechFluidLevel(MagitechFluidLevel f) {
		_fluid = f._fluid;
		_level = f._level;
	}
	
	public void set( MagitechFluidLevel f ) {
		_fluid = f._fluid;
		_level = f._level;
	}
	
	public void set( MagitechOreRegistry.Fluids f, int l ) {
		_fluid = f;
		_level = l;
	}
}
