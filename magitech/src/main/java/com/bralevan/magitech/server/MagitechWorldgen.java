/*
 * Collects the mod's world generators into one list per dimension and runs the matching list for
 * each generated chunk. The constructor fills the overworld, nether and end lists once. generate
 * picks a list by the world's dimension id and calls each entry in insertion order. Every entry
 * receives the same Random, so adding, removing or reordering entries changes what later entries
 * roll for a given seed. A single floral generator instance is shared by the overworld and nether
 * lists.
 */
package com.bralevan.magitech.server;

import com.bralevan.magitech.blocks.MagitechBlockLeaves;
import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.blocks.MagitechBlockMushroom;
import com.bralevan.magitech.blocks.MagitechBlockPlanks;
import com.bralevan.magitech.generator.MagitechGeneratorFloral;
import com.bralevan.magitech.generator.MagitechGeneratorSeaSpike;
import com.bralevan.magitech.generator.MagitechHellTreeGenerator;
import com.bralevan.magitech.generator.MagitechTreeGenerator;

import java.util.Random;
import java.util.Vector;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * Class that keeps track of all the Magitech world gen
 */
public class MagitechWorldgen implements IWorldGenerator {

	/**
	 * Filled only by the constructor; iteration order is the order of the add calls.
	 */
	final private Vector<IWorldGenerator> generators_overworld = new Vector<>();
	final private Vector<IWorldGenerator> generators_nether = new Vector<>();
	final private Vector<IWorldGenerator> generators_end = new Vector<>();

	/**
	 * The floral and spikes generators are built once, so any state they hold is shared by every
	 * chunk in their lists.
	 */
	public MagitechWorldgen() {
		MagitechGeneratorFloral floral = new MagitechGeneratorFloral();
		MagitechGeneratorSeaSpike spikes = new MagitechGeneratorSeaSpike();
		//////// OVERWORLD //////////////////////////////////////////////////////////////////////////////////
		generators_overworld.add(new MagitechOregen(MagitechBlockList.MARBLE_BLOCK, 30, 10, 65, 255, BlockMatcher.func_177642_a(Blocks.field_150348_b)));

		// The same block is also registered in the nether list, with a different height range and
		// a different matcher block.
		generators_overworld.add(new MagitechOregen(MagitechBlockList.BASALT_BLOCK, 30, 10, 0, 16, BlockMatcher.func_177642_a(Blocks.field_150348_b)));

		generators_overworld.add(new MagitechOregen(MagitechBlockList.COPPER_ORE, 5, 20, 0, 255, BlockMatcher.func_177642_a(Blocks.field_150348_b)));
		generators_overworld.add(new MagitechOregen(MagitechBlockList.ALUMINUM_ORE, 5, 15, 0, 32, BlockMatcher.func_177642_a(Blocks.field_150348_b)));
		generators_overworld.add(new MagitechOregen(MagitechBlockList.TIN_ORE, 6, 20, 0, 64, BlockMatcher.func_177642_a(Blocks.field_150348_b)));
		generators_overworld.add(new MagitechOregen(MagitechBlockList.SILVER_ORE, 6, 5, 0, 20, BlockMatcher.func_177642_a(Blocks.field_150348_b)));
		generators_overworld.add(new MagitechOregen(MagitechBlockList.LEAD_ORE, 7, 10, 10, 64, BlockMatcher.func_177642_a(Blocks.field_150348_b)));
		generators_overworld.add(new MagitechOregen(MagitechBlockList.TITANIUM_ORE, 5, 10, 0, 12, BlockMatcher.func_177642_a(Blocks.field_150348_b)));
		generators_overworld.add(new MagitechOregen(MagitechBlockList.AQUAMARINE_ORE, 5, 3, 0, 32, BlockMatcher.func_177642_a(Blocks.field_150348_b)));
		generators_overworld.add(new MagitechOregen(MagitechBlockList.RUBY_ORE, 5, 20, 0, 8, BlockMatcher.func_177642_a(Blocks.field_150348_b)));
		generators_overworld.add(new MagitechOregen(MagitechBlockList.SILICON_ORE, 6, 10, 48, 80, BlockMatcher.func_177642_a(Blocks.field_150348_b)));

		// This is the same floral object that is added to the nether list below.
		generators_overworld.add(floral);
		generators_overworld.add(spikes);


		//////// NETHER //////////////////////////////////////////////////////////////////////////////////


		generators_nether.add(floral);

		// Runs through MagitechOregenSpread with chance 10, heights 8..120 and 50 attempts. So
		// about one nether chunk in ten gets 50 tries of the wrapped surface generator, and the
		// other chunks get none.
		generators_nether.add(new MagitechOregenSpread(10, 8, 120, 50,
				new MagitechOregenSurface(MagitechBlockList.NETHERLICYM.func_176223_P(), 20, BlockMatcher.func_177642_a(Blocks.field_150424_aL))));
		generators_nether.add(new MagitechOregen(MagitechBlockList.BASALT_BLOCK, 30, 10, 0, 128, BlockMatcher.func_177642_a(Blocks.field_150424_aL)));
		generators_nether.add(new MagitechOregen(MagitechBlockList.RUBY_ORE_NETHER, 5, 10, 0, 128, BlockMatcher.func_177642_a(Blocks.field_150424_aL)));

		// This entry uses far larger numeric arguments than the other nether ores.
		generators_nether.add(new MagitechOregen(MagitechBlockList.SILICON_ORE_NETHER, 10, 80, 0, 128, BlockMatcher.func_177642_a(Blocks.field_150424_aL)));
		generators_nether.add(new MagitechOregen(MagitechBlockList.TITANIUM_ORE_NETHER, 8, 10, 0, 128, BlockMatcher.func_177642_a(Blocks.field_150424_aL)));
		generators_nether.add(new MagitechOregen(MagitechBlockList.ASH_BLOCK, 8, 40, 60, 128, BlockMatcher.func_177642_a(Blocks.field_150424_aL)));
		generators_nether.add(new MagitechOregen(MagitechBlockList.SULFUR_ORE_NETHER, 6, 30, 60, 128, BlockMatcher.func_177642_a(Blocks.field_150424_aL)));
		// This form passes a tree generator instead of a block, so the tree is placed through the
		// same wrapper as the ores.
		generators_nether.add(new MagitechOregen(Blocks.field_150424_aL, 6, 32, 128, new MagitechHellTreeGenerator(false, 3, 10, 
				MagitechBlockList.LOG_HELLBARK.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.NONE), 
				MagitechBlockList.TREE_LEAVES.func_176223_P().func_177226_a(MagitechBlockLeaves.VARIANT, MagitechBlockPlanks.EnumType.HELLBARK).func_177226_a(BlockLeaves.field_176236_b, false), false)));
		// This form omits the leading block argument and wraps a mushroom generator built with the
		// DARK variant.
		generators_nether.add(new MagitechOregen(3, 32, 128, new MagitechDimensionalShroomGenerator(
				MagitechBlockList.PLANT_MUSHROOM.func_176223_P().func_177226_a(MagitechBlockMushroom.VARIANT, com.bralevan.magitech.blocks.MagitechBlockMushroom.Type.DARK), Blocks.field_150424_aL, 10, 5, 3)));


		//////// THE END //////////////////////////////////////////////////////////////////////////////////
		generators_end.add(new MagitechOregen(MagitechBlockList.AQUAMARINE_ORE_END, 8, 10, 0, 255, BlockMatcher.func_177642_a(Blocks.field_150377_bs)));
		generators_end.add(new MagitechOregen(MagitechBlockList.BETROX_ORE_END, 8, 10, 0, 255, BlockMatcher.func_177642_a(Blocks.field_150377_bs)));
		generators_end.add(new MagitechOregen(MagitechBlockList.CHEVLOX_ORE_END, 8, 10, 0, 255, BlockMatcher.func_177642_a(Blocks.field_150377_bs)));
		generators_end.add(new MagitechOregen(MagitechBlockList.EVLIUM_ORE_END, 8, 8, 0, 255, BlockMatcher.func_177642_a(Blocks.field_150377_bs)));
		generators_end.add(new MagitechOregen(MagitechBlockList.SILVER_ORE_END, 8, 10, 0, 255, BlockMatcher.func_177642_a(Blocks.field_150377_bs)));
		// Unlike the other entries, this one passes two block arguments in place of a
		// BlockMatcher.
		generators_end.add(new MagitechOregen(MagitechBlockList.DRASHIM_BLOCK, 5, 30, 0, 255, Blocks.field_150350_a, Blocks.field_150377_bs));

		generators_end.add(new MagitechOregen(Blocks.field_150377_bs, 10, 32, 200, new MagitechTreeGenerator(false, 3, 20, 
				MagitechBlockList.LOG_MAGIC.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.NONE), 
				MagitechBlockList.TREE_LEAVES.func_176223_P().func_177226_a(MagitechBlockLeaves.VARIANT, MagitechBlockPlanks.EnumType.MAGIC).func_177226_a(BlockLeaves.field_176236_b, false), false)));
		// This mirrors the nether mushroom entry, using the GLOWSHROOM variant and a different
		// numeric argument.
		generators_end.add(new MagitechOregen(5, 32, 200, new MagitechDimensionalShroomGenerator(
				MagitechBlockList.PLANT_MUSHROOM.func_176223_P().func_177226_a(MagitechBlockMushroom.VARIANT, com.bralevan.magitech.blocks.MagitechBlockMushroom.Type.GLOWSHROOM), Blocks.field_150377_bs, 10, 5, 3)));

	}

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator,
			IChunkProvider chunkProvider) {
		// The dimension id selects the list; any id other than -1, 0 or 1 falls through the
		// switch, and no generator runs.
		switch (world.field_73011_w.getDimension()) {
		// Id -1 runs the nether list.
		case -1:
			for (IWorldGenerator gen : generators_nether) {
				gen.generate(random, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
			}
			break;
		// Id 0 runs the overworld list.
		case 0:
			for (IWorldGenerator gen : generators_overworld) {
				gen.generate(random, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
			}
			break;
		// Id 1 runs the end list.
		case 1:
			for (IWorldGenerator gen : generators_end) {
				gen.generate(random, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
			}
			break;
		}

	}
}
