/*
 * Adapts one of several world generators to Forge's per-chunk hook. Each constructor picks the
 * inner generator, the number of attempts per chunk and the height range, and generate runs the
 * generator that many times at random positions inside the chunk. Ore veins use WorldGenMinable,
 * hanging veins MagitechGenerateHanging and trees MagitechDimensionTreeGenerator, and any other
 * generator can be passed in directly. An optional biome limits each attempt to positions in that
 * biome.
 */
package com.bralevan.magitech.server;

import com.google.common.base.Predicate;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class MagitechOregen implements IWorldGenerator
{
	private WorldGenerator gen_magitech_ore;
	private Block oreblock;
	private int gen_chance;
	private int min_height;
	private int max_height;
	private Biome biome = null;

	public MagitechOregen(Block block, int veinsize, int chance, int low, int high,Predicate<IBlockState> blockToSpawnIn)
	{
		oreblock = block;
		gen_chance = chance;
		min_height = low;
		max_height = high;
		// A vein size of 4 or less leaves no generator, so generate does nothing for this
		// instance.
		if(veinsize > 4)
		{
			gen_magitech_ore = new WorldGenMinable(block.func_176223_P(), veinsize, blockToSpawnIn);
		}
		else
		{
			gen_magitech_ore = null;
		}
	}

	public MagitechOregen(Block block, int veinsize, int chance, int low, int high,Block blockToSpawnIn, Block hanger)
	{
		oreblock = block;
		gen_chance = chance;
		min_height = low;
		max_height = high;
		gen_magitech_ore = new MagitechGenerateHanging(block, hanger, veinsize, blockToSpawnIn);
	}
	
	public MagitechOregen(Block block, int chance,  int low, int high, WorldGenAbstractTree tree)
	{
		oreblock = null;
		gen_chance = chance;
		min_height = low;
		max_height = high;
		gen_magitech_ore = new MagitechDimensionTreeGenerator(block, tree);
	}
	
	public MagitechOregen(int chance,  int low, int high, WorldGenerator plant)
	{
		oreblock = null;
		gen_chance = chance;
		min_height = low;
		max_height = high;
		gen_magitech_ore = plant;
	}
	
	
	public MagitechOregen(Block block, int veinsize, int chance, int low, int high,Predicate<IBlockState> blockToSpawnIn, Biome bio)
	{
		oreblock = block;
		gen_chance = chance;
		min_height = low;
		max_height = high;
		if(veinsize > 4)
		{
			gen_magitech_ore = new WorldGenMinable(block.func_176223_P(), veinsize, blockToSpawnIn);
		}
		else
		{
			gen_magitech_ore = null;
		}
		biome = bio;
	}
	
	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator,
			IChunkProvider chunkProvider)
	{
		// A null generator, from a small vein size or a null plant argument, skips generation.
		if (gen_magitech_ore != null)
		{
			runGenerator(gen_magitech_ore, world, random, chunkX, chunkZ, gen_chance, min_height, max_height);
		}
	}

	private void runGenerator(WorldGenerator generator, World world, Random rand, int chunk_X, int chunk_Z,
			int chancesToSpawn, int minHeight, int maxHeight)
	{
		// Heights must lie between 0 and 256 with min not above max; otherwise the whole chunk's
		// generation throws IllegalArgumentException.
		if (minHeight < 0 || maxHeight > 256 || minHeight > maxHeight)
			throw new IllegalArgumentException("Illegal Height Arguments for WorldGenerator");

		// The +1 makes maxHeight reachable: min 10 and max 20 give 11 values, Y 10 to 20.
		int heightDiff = maxHeight - minHeight + 1;
		for (int i = 0; i < chancesToSpawn; i++)
		{
			// X and Z fall 8 to 15 blocks into the chunk, so chunk X 2 gives block X 40 to 47.
			int x = chunk_X * 16 + rand.nextInt(8) + 8;
			int y = minHeight + rand.nextInt(heightDiff);
			int z = chunk_Z * 16 + rand.nextInt(8) + 8;
			BlockPos mainPos = new BlockPos(x, y, z);
			// The biome is checked at each sampled position, so a chunk on a biome edge can run
			// some attempts and skip others.
			if(biome == null || world.func_180494_b(mainPos) == biome)
			{
				gen_magitech_ore.func_180709_b(world, rand, mainPos);
			}
		}
	}
}
