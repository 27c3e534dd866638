/*
 * Cherry biome: the constructor sets field_76760_I values, adds weighted vanilla and pansy flowers
 * and adds an ambient bird spawn, and the overrides pick trees, grass, flowers and extra
 * decoration. Trees pair the cherry log and leaf states with one of two generator classes, and
 * decoration wraps the parent's pass with field_180298_q placements before it and a melon patch
 * after it. Every choice draws from the Random passed in, so the order of draws fixes the outcome
 * for a given seed.
 */
package com.bralevan.magitech.biome;

import com.bralevan.magitech.blocks.MagitechBlockFlower;
import com.bralevan.magitech.blocks.MagitechBlockLeaves;
import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.blocks.MagitechBlockPlanks;
import com.bralevan.magitech.entity.MagitechEntityBird;
import com.bralevan.magitech.generator.MagitechGeneratorFloral;
import com.bralevan.magitech.generator.MagitechSimpleTreeGenerator;
import com.bralevan.magitech.generator.MagitechTreeGenerator;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenMelon;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

public class MagitechBiomeCherry extends MagitechBiome
{
	
	//=================================================================================
	// Private Properties
	//=================================================================================
	
	private static final IBlockState DEFAULT_LOG = MagitechBlockList.LOG_CHERRY.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.NONE);
	/**
	 * Cherry TREE_LEAVES with field_176236_b set to false. Like DEFAULT_LOG, it is built at class
	 * load, so MagitechBlockList must already hold these blocks by then or class initialization
	 * fails.
	 */
	private static final IBlockState DEFAULT_LEAF = MagitechBlockList.TREE_LEAVES.func_176223_P().func_177226_a(MagitechBlockLeaves.VARIANT, MagitechBlockPlanks.EnumType.CHERRY).func_177226_a(MagitechBlockLeaves.field_176236_b, Boolean.valueOf(false));
	
	/**
	 * Each state is given to addFlower at weight 10; pickRandomMagitechFlower reads
	 * DEFAULT_FLOWER_TYPES instead of this array.
	 */
	private static final IBlockState DEFAULT_FLOWERS[] = {
			MagitechBlockList.PLANT_FLOWER.func_176223_P().func_177226_a(MagitechBlockFlower.VARIANT, MagitechBlockFlower.Type.PANSY_BLUE),
			MagitechBlockList.PLANT_FLOWER.func_176223_P().func_177226_a(MagitechBlockFlower.VARIANT, MagitechBlockFlower.Type.PANSY_PURPLE),
			MagitechBlockList.PLANT_FLOWER.func_176223_P().func_177226_a(MagitechBlockFlower.VARIANT, MagitechBlockFlower.Type.PANSY_YELLOW),
	};
	
	/** List of default flowers to generate. */					//IMPORTANT!!! Keep this list sorted in ascending order of weight value.
	private static final MagitechGeneratorFloral.FlowerEntry DEFAULT_FLOWER_TYPES[] = {
		new MagitechGeneratorFloral.FlowerEntry(MagitechBlockList.PLANT_FLOWER, MagitechBlockFlower.Type.PANSY_BLUE.meta(),	5),
		new MagitechGeneratorFloral.FlowerEntry(MagitechBlockList.PLANT_FLOWER, MagitechBlockFlower.Type.PANSY_PURPLE.meta(),	5),
		new MagitechGeneratorFloral.FlowerEntry(MagitechBlockList.PLANT_FLOWER, MagitechBlockFlower.Type.PANSY_YELLOW.meta(),	5)
	};

	//=================================================================================
	// Constructor
	//=================================================================================
	
	public MagitechBiomeCherry(boolean isEdgeIn, String name, BiomeProperties properties)
	{
		super(properties);
		// Only field_76832_z (1 for the edge variant, else 5) and field_76807_J (0 for edge, else
		// 1) differ between the branches; field_76802_A stays 20 and field_76803_B stays 5.
		if(isEdgeIn == true)
		{
			this.field_76760_I.field_76802_A = 20;
			this.field_76760_I.field_76803_B = 5;
			this.field_76760_I.field_76832_z = 1;
			this.field_76760_I.field_76807_J = 0;
		}
		else
		{
			this.field_76760_I.field_76802_A = 20;
			this.field_76760_I.field_76803_B = 5;
			this.field_76760_I.field_76832_z = 5;
			this.field_76760_I.field_76807_J = 1;
		}
		
		this.field_76760_I.field_76808_K = true;
		this.field_76760_I.field_76799_E = 2;
		
		// The registry name is the magitech domain plus name, so each instance needs its own name.
		this.setRegistryName("magitech", name);

		// Weights 5, 10, 10 and 20 here, plus 10 for each pansy, total 75, so a poppy gets 20 of
		// every 75 weight units.
		this.addFlower(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.PINK_TULIP),	5);
		this.addFlower(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.RED_TULIP),		10);
		this.addFlower(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.WHITE_TULIP),	10);
		this.addFlower(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.POPPY),			20);
		for(IBlockState flower : this.DEFAULT_FLOWERS)
		{
			this.addFlower(flower, 10);
		}
		
        // The bird spawns at weight 50 with a group size of exactly one.
        List<Biome.SpawnListEntry> list = this.func_76747_a(EnumCreatureType.AMBIENT);
        list.add(new Biome.SpawnListEntry(MagitechEntityBird.class, 50, 1, 1));
	}

	//=================================================================================
	// Public Methods
	//=================================================================================
	
	@Override
	public void init()
	{
	}
	
	/**
	 * Builds a new generator on each call: one time in three a MagitechSimpleTreeGenerator with 3
	 * and 10, otherwise a MagitechTreeGenerator with 5 and 15; both use the cherry log and leaf
	 * states.
	 */
	@Override
    public WorldGenAbstractTree func_150567_a(Random rand)
    {
        if (rand.nextInt(3) == 0)
        {
            return (new MagitechSimpleTreeGenerator(true, 3, 10, DEFAULT_LOG, DEFAULT_LEAF));
        }
        else
        {
            return (new MagitechTreeGenerator(true, 5, 15, DEFAULT_LOG, DEFAULT_LEAF));
        }
    }
	
	@Override
    public WorldGenerator func_76730_b(Random rand)
    {
        return rand.nextInt(4) == 0 ? new WorldGenTallGrass(BlockTallGrass.EnumType.FERN) : new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS);
    }
	
	@Override
	public void func_180624_a(World worldIn, Random rand, BlockPos pos)
    {
        // This pass is skipped when field_180298_q is null; its 40 calls use offsets from pos of x
        // and z in 0..15 and y in 8..207.
        if (this.field_76760_I.field_180298_q != null)
        {
            for (int j = 0; j < 40; ++j)
            {
                int x = rand.nextInt(16);
                int z = rand.nextInt(16);
                int y = rand.nextInt(200) + 8;
                this.field_76760_I.field_180298_q.func_180709_b(worldIn, rand, pos.func_177982_a(x, y, z));
            }
        }

        // The parent pass runs between the two extra steps and shares rand with them, so moving
        // either step shifts every later draw.
        super.func_180624_a(worldIn, rand, pos);
        int x = rand.nextInt(16) + 8;
        int z = rand.nextInt(16) + 8;
        // The melon x and z fall in 8..23. The y bound is twice the y that func_175645_m gives for
        // that column, so a y of 64 gives a draw from 0..127.
        int height = worldIn.func_175645_m(pos.func_177982_a(x, 0, z)).func_177956_o() * 2;
        // nextInt rejects a bound of zero or less, so a column at y 0 gets bound 1 and a melon y
        // of 0.
        if (height < 1) height = 1;
        int y = rand.nextInt(height);

        // Forge event listeners can deny this PUMPKIN decoration, which skips the melon.
        if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.PUMPKIN))
        {
            (new WorldGenMelon()).func_180709_b(worldIn, rand, pos.func_177982_a(x, y, z));
        }
    }
	
	/**
	 * Returns the first entry, in array order, whose one-in-_weight roll hits, or null if none
	 * hits, so an entry's place matters as much as its weight. With weights 5, 5, 5 the chances
	 * are blue 0.2, purple 0.16, yellow 0.128 and null 0.512. A _weight below 1 makes nextInt
	 * throw.
	 */
	@Override
	public MagitechGeneratorFloral.FlowerEntry pickRandomMagitechFlower(Random random, BlockPos pos)
	{
		for(MagitechGeneratorFloral.FlowerEntry entry : DEFAULT_FLOWER_TYPES)
		{
			if(random.nextInt(entry._weight) == 0)
			{
				return entry;
			}
		}
		return null;
	}
	
	/**
     * Picks a random vanilla flower type for this biome
     */
	@Override
    public BlockFlower.EnumFlowerType func_180623_a(Random rand, BlockPos pos)
    {
        // Makes four one-in-five rolls in turn, then falls back to blue orchid when nextInt(3) is
        // 1 or 2 and red tulip when it is 0, so null is never returned. The chances are pink 0.2,
        // white 0.16, red 0.128 + 0.137, poppy 0.102 and orchid 0.273.
        BlockFlower.EnumFlowerType flowerType = rand.nextInt(5) == 0 ? BlockFlower.EnumFlowerType.PINK_TULIP : null;
        if(flowerType == null)
        {
        	flowerType = rand.nextInt(5) == 0 ? BlockFlower.EnumFlowerType.WHITE_TULIP : null;
        }
        if(flowerType == null)
        {
        	flowerType = rand.nextInt(5) == 0 ? BlockFlower.EnumFlowerType.RED_TULIP : null;
        }
        if(flowerType == null)
        {
        	flowerType = rand.nextInt(5) == 0 ? BlockFlower.EnumFlowerType.POPPY : null;
        }
        if(flowerType == null)
        {
        	flowerType = rand.nextInt(3) > 0 ? BlockFlower.EnumFlowerType.BLUE_ORCHID : BlockFlower.EnumFlowerType.RED_TULIP;
        }

        return flowerType;
    }
	
}
