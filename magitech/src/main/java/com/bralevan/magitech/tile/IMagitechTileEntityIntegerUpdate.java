/*
 * Lets a tile entity receive and report integer values tagged by a Flag. The flag's numeric index
 * lets a value be carried as an int and turned back into a Flag with find.
 */
package com.bralevan.magitech.tile;

import java.util.UUID;

public interface IMagitechTileEntityIntegerUpdate {
	/** The flag index to specify what the integer is for */
	public enum Flag {
		PROGRESS(0),OPENGUI(1),CLOSEGUI(2),ISPOWERED(3),EXTRACT(4),
		INCREASE(5),LEVEL(6),INVENTORY(7),RESULT(8),;
		public final int index;
		
		/**
		 * find relies on each index from 0 to size-1 appearing exactly once; a duplicate or
		 * out-of-range index breaks it.
		 */
		private static final Flag[] LOOKUP = new Flag[Flag.values().length];

		static {
			for (Flag f : Flag.values()) {
				LOOKUP[f.index] = f;
			}
		}
		Flag(int value) {
			this.index = value;
		}
		/**
		 * An index outside 0..8 throws ArrayIndexOutOfBoundsException instead of returning null.
		 */
		public static Flag find(int index) {
			return LOOKUP[index];
		}
	}
	
	public void setIntegerToUpdate(int value, Flag flag, UUID id, boolean sendAll);
	
	public int getDataForInteger(Flag flag);
}
