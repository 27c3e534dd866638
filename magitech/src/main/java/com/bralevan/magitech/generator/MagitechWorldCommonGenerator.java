/*
 * Places at most one structure per chunk at the column 8 blocks into the chunk on x and z: a
 * Nether temple or totem in the Nether, or a totem in the two darkland biomes of the overworld.
 * Other dimensions get nothing.
 */
package com.bralevan.magitech.generator;

import com.bralevan.magitech.biome.MagitechBiomes;
import com.bralevan.magitech.server.MagitechNetherTemple;
import com.bralevan.magitech.server.MagitechNetherTotem;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class MagitechWorldCommonGenerator implements IWorldGenerator {

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		Biome biome;
		
		// The totem is rolled only when the temple roll fails, so its chance is 199/200 × 1/200
		// per chunk; the temple sits at Y 16 to 47, the totem at Y 16.
		if ( world.field_73011_w.getDimension() == -1) { //Nether
			if ( random.nextInt(200) == 0 ) {
				WorldGenerator struct = new MagitechNetherTemple();
				BlockPos pos = new BlockPos(chunkX * 16 + 8, 16 + random.nextInt(32), chunkZ * 16 + 8);
				struct.func_180709_b(world, random, pos);
			} else if (random.nextInt(200) == 0 ) {
				WorldGenerator struct = new MagitechNetherTotem();
				BlockPos pos = new BlockPos(chunkX * 16 + 8, 16, chunkZ * 16 + 8);
				struct.func_180709_b(world, random, pos);
			}
		} else if ( world.field_73011_w.getDimension() == 0) { //Overworld
			BlockPos pos = new BlockPos(chunkX * 16 + 8, 0, chunkZ * 16 + 8);
			biome = world.getBiomeForCoordsBody(pos);
			if ( biome == MagitechBiomes.BiomeList.DARKLAND_PLAINS._biome || biome == MagitechBiomes.BiomeList.DARKLAND._biome ) {
				if (random.nextInt(40) == 0) {
					WorldGenerator struct = new MagitechNetherTotem();
					// Surface height is clamped to 24..128 and the totem goes 18 below it: surface
					// 70 gives Y 52, surface 10 gives 24 and so Y 6.
					int y = world.func_189649_b(pos.func_177958_n(), pos.func_177952_p());
					if ( y < 24 ) {
						y = 24;
					}
					if ( y > 128 ) {
						y = 128;
					}
					pos = pos.func_177982_a(0, y - 18, 0);
					struct.func_180709_b(world, random, pos);
				}
			}
		}
	}

}
