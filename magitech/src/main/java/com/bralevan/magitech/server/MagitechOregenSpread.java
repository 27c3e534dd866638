/*
 * Places a wrapped WorldGenerator at several random points in a chunk, with only one chance roll
 * per chunk. generate is the entry point and hands the stored settings to runGenerator.
 * runGenerator checks the height range, then rolls once to decide whether this chunk gets anything
 * at all. If the roll passes, it makes spread placement attempts at random positions. All
 * randomness comes from the Random passed in, so the results for a chunk follow the caller's seed.
 */
package com.bralevan.magitech.server;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class MagitechOregenSpread implements IWorldGenerator {

	/** Generator instance */
	private WorldGenerator gen_magitech_ore;
	/**
	 * Optional biome filter; while it stays null, every rolled position is used.
	 */
	private Biome biome = null;
	/** Generator properties */
	private int gen_chance;
	private int min_height;
	private int max_height;
	/**
	 * Number of placement attempts made in a chunk once the chance roll succeeds.
	 */
	private int spread;

	public MagitechOregenSpread(int chance, int low, int high, int spreadAmount, WorldGenerator plant) {
		gen_chance = chance;
		min_height = low;
		max_height = high;
		gen_magitech_ore = plant;
		this.spread = spreadAmount;
	}

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator,
			IChunkProvider chunkProvider) {
		// With no generator set, the chunk is skipped without consuming any random numbers.
		if (gen_magitech_ore != null) {
			runGenerator(gen_magitech_ore, world, random, chunkX, chunkZ, gen_chance, min_height, max_height);
		}
	}

	private void runGenerator(WorldGenerator generator, World world, Random rand, int chunk_X, int chunk_Z,
			int chancesToSpawn, int minHeight, int maxHeight) {
		// Heights must satisfy 0 <= min <= max <= 256, otherwise every call throws.
		if (minHeight < 0 || maxHeight > 256 || minHeight > maxHeight)
			throw new IllegalArgumentException("Illegal Height Arguments for WorldGenerator");

		// Inclusive span, so with min 8 and max 120 heightDiff is 113 and y falls in 8..120.
		int heightDiff = maxHeight - minHeight + 1;

		// One roll gates the whole chunk, so a failed roll means zero attempts rather than fewer.
		if (rand.nextInt(chancesToSpawn) != 0)
			return;

		for (int i = 0; i < spread; i++) {
			// x is offset 8..15 into the chunk, so chunkX 2 gives x in 40..47; z follows the same
			// rule.
			int x = (chunk_X * 16 + rand.nextInt(8) + 8);
			int y = minHeight + rand.nextInt(heightDiff);
			int z = (chunk_Z * 16 + rand.nextInt(8) + 8);
			BlockPos mainPos = new BlockPos(x, y, z);

			if (biome != null) {
				// A biome mismatch skips only this attempt; the loop continues with the next one.
				if (world.func_180494_b(mainPos) != biome) continue;
			}
			gen_magitech_ore.func_180709_b(world, rand, mainPos);

		}
	}

}
