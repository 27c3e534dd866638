package com.bralevan.magitech.blocks;

/**
 * Returns the unlocalized name of the variant with the given metadata.
 */
public interface IMagitechBlockVariant {
	/**
	 * Used by blocks whose item form carries several metadata variants.
	 */
	String getUnlocalizedName(int meta);
}
