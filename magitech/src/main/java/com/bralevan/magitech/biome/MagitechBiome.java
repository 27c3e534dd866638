/*
 * Abstract base biome for the mod: it passes BiomeProperties up to Biome and requires each
 * subclass to supply an init hook and its own per-position choice of
 * MagitechGeneratorFloral.FlowerEntry.
 */
package com.bralevan.magitech.biome;

import com.bralevan.magitech.generator.MagitechGeneratorFloral;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public abstract class MagitechBiome extends Biome
{
	
	//=================================================================================
	// Constructor
	//=================================================================================
	
	public MagitechBiome(BiomeProperties properties)
	{
		super(properties);
	}
	
	//=================================================================================
	// Public Methods
	//=================================================================================
	
	public abstract void init();
	
	/**
	 * The implementations here return null when no entry is picked, so callers must handle null.
	 */
	public abstract MagitechGeneratorFloral.FlowerEntry pickRandomMagitechFlower(Random random, BlockPos pos);
	
}
