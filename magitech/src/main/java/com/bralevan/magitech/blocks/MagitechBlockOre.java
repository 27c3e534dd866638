/*
 * Ore block class that adds no behaviour of its own; both constructors forward their arguments
 * unchanged to MagitechBlock.
 */
package com.bralevan.magitech.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public class MagitechBlockOre extends MagitechBlock {

	public MagitechBlockOre(String unlocalizedName, String name, Material material, float hardness, float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel) {
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
	}
	/**
	 * Same as the constructor above, but also forwards a MapColor to the superclass.
	 */
	public MagitechBlockOre(String unlocalizedName, String name, Material material, float hardness, float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel, MapColor color) {
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel, color);
	}
}
