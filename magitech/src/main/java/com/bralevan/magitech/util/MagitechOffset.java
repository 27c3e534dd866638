package com.bralevan.magitech.util;

import net.minecraft.util.math.BlockPos;

/**
 * Immutable 2D integer offset; the reflection methods return new instances, and the isOffset tests
 * match it against a BlockPos on one of three axis planes.
 */
public class MagitechOffset {
	public final int _x;
	public final int _y;
	
	public MagitechOffset( int x, int y ) {
		_x = x;
		_y = y;
	}

	public MagitechOffset(MagitechOffset o) {
		_x = o._x;
		_y = o._y;
	}

	public MagitechOffset reflect() {
		MagitechOffset o = new MagitechOffset(-_x, -_y);
		return o;
	}

	public MagitechOffset reflectX() {
		MagitechOffset o = new MagitechOffset(-_x, _y);
		return o;
	}

	public MagitechOffset reflectY() {
		MagitechOffset o = new MagitechOffset(_x, -_y);
		return o;
	}
	
	public boolean isOffsetXZ( BlockPos p ) {
		// Only signs are compared: each component must be negative, zero or positive along with
		// the position's. For example, (1,-2) matches (5,0,-1) but not (0,0,-1).
		return  ((_x < 0 && p.func_177958_n() < 0) || (_x == 0 && p.func_177958_n() == 0) || (_x > 0 && p.func_177958_n() > 0)) && 
			((_y < 0 && p.func_177952_p() < 0) || (_y == 0 && p.func_177952_p() == 0) || (_y > 0 && p.func_177952_p() > 0));
	}
	
	public boolean isOffsetXY( BlockPos p ) {
		return  ((_x < 0 && p.func_177958_n() < 0) || (_x == 0 && p.func_177958_n() == 0) || (_x > 0 && p.func_177958_n() > 0)) && 
			((_y < 0 && p.func_177956_o() < 0) || (_y == 0 && p.func_177956_o() == 0) || (_y > 0 && p.func_177956_o() > 0));
	}

	public boolean isOffsetYZ( BlockPos p ) {
		// Here _x is compared against the position's y and _y against its z.
		return  ((_x < 0 && p.func_177956_o() < 0) || (_x == 0 && p.func_177956_o() == 0) || (_x > 0 && p.func_177956_o() > 0)) && 
			((_y < 0 && p.func_177952_p() < 0) || (_y == 0 && p.func_177952_p() == 0) || (_y > 0 && p.func_177952_p() > 0));
	}
}
