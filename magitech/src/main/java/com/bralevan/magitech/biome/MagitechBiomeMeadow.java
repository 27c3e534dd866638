/*
 * Defines a biome built on vanilla birch log and leaf states: the constructor sets six decorator
 * values, appends three ambient birds and extends the weighted flower list with pansies, while the
 * overrides choose grass, trees and flowers. Its func_180624_a makes 40 calls to an optional
 * feature on field_76760_I before handing off to the parent pass. No spawn list is cleared, so
 * inherited entries stay in place.
 */
package com.bralevan.magitech.biome;

import com.bralevan.magitech.blocks.MagitechBlockFlower;
import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.entity.MagitechEntityBird;
import com.bralevan.magitech.entity.MagitechEntityBirdBluejay;
import com.bralevan.magitech.entity.MagitechEntityBirdCanary;
import com.bralevan.magitech.generator.MagitechGeneratorFloral;
import com.bralevan.magitech.generator.MagitechSimpleTreeGenerator;
import com.bralevan.magitech.generator.MagitechTreeGenerator;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockOldLeaf;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenerator;

public class MagitechBiomeMeadow extends MagitechBiome
{
	/**
	 * Vanilla log with the BIRCH variant and axis NONE, paired with birch leaves whose
	 * field_176236_b is false; both generators in func_150567_a use this pair.
	 */
	private static final IBlockState BIRCH_LOG = Blocks.field_150364_r.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.NONE).func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.BIRCH);
	private static final IBlockState BIRCH_LEAF = Blocks.field_150362_t.func_176223_P().func_177226_a(BlockOldLeaf.field_176239_P, BlockPlanks.EnumType.BIRCH).func_177226_a(BlockOldLeaf.field_176236_b, Boolean.valueOf(false));
	/**
	 * Three pansy states, each added at weight 10 through addFlower in the constructor.
	 */
	private static final IBlockState[] DEFAULT_FLOWERS = {
		MagitechBlockList.PLANT_FLOWER.func_176223_P().func_177226_a(MagitechBlockFlower.VARIANT, MagitechBlockFlower.Type.PANSY_BLUE)
		,MagitechBlockList.PLANT_FLOWER.func_176223_P().func_177226_a(MagitechBlockFlower.VARIANT, MagitechBlockFlower.Type.PANSY_PURPLE)
		,MagitechBlockList.PLANT_FLOWER.func_176223_P().func_177226_a(MagitechBlockFlower.VARIANT, MagitechBlockFlower.Type.PANSY_YELLOW)
	};
	/**
	 * Tried in order by pickRandomMagitechFlower, where _weight is the N of a one-in-N roll, so
	 * the 100 entries are rare.
	 */
	private static final MagitechGeneratorFloral.FlowerEntry[] DEFAULT_FLOWER_TYPES = {
		new MagitechGeneratorFloral.FlowerEntry(MagitechBlockList.PLANT_FLOWER, MagitechBlockFlower.Type.PANSY_BLUE.meta(), 10),
		new MagitechGeneratorFloral.FlowerEntry(MagitechBlockList.PLANT_FLOWER, MagitechBlockFlower.Type.PANSY_PURPLE.meta(), 10),
		new MagitechGeneratorFloral.FlowerEntry(MagitechBlockList.PLANT_FLOWER, MagitechBlockFlower.Type.PANSY_YELLOW.meta(), 10),
		new MagitechGeneratorFloral.FlowerEntry(MagitechBlockList.PLANT_FLOWER, MagitechBlockFlower.Type.TOMATO_WILD.meta(), 100),
		new MagitechGeneratorFloral.FlowerEntry(MagitechBlockList.PLANT_FLOWER, MagitechBlockFlower.Type.LETTUCE_WILD.meta(), 100)
	};
	
	public MagitechBiomeMeadow(String name, Biome.BiomeProperties properties)
	{
		super(properties);
		// These six values on field_76760_I are set after super, so they replace the parent's
		// values.
		this.field_76760_I.field_76802_A = 30;
        this.field_76760_I.field_76803_B = 20;
        this.field_76760_I.field_76832_z = 0;
        this.field_76760_I.field_76807_J = 0;
        this.field_76760_I.field_76808_K = true;
        this.field_76760_I.field_76799_E = 6;
        // The three birds each get weight 50, so they are equally likely among themselves; the
        // list is appended to, not cleared.
        List<Biome.SpawnListEntry> list = this.func_76747_a(EnumCreatureType.AMBIENT);
        list.add(new Biome.SpawnListEntry(MagitechEntityBird.class, 50, 1, 1));
        list.add(new Biome.SpawnListEntry(MagitechEntityBirdBluejay.class, 50, 1, 1));
        list.add(new Biome.SpawnListEntry(MagitechEntityBirdCanary.class, 50, 1, 1));
        // Gives the registry name magitech:name.
        this.setRegistryName("magitech", name);
        
        // The tulips and poppy use weights 5, 10, 10 and 20, and each pansy is added at 10 below.
        this.addFlower(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.PINK_TULIP), 5);
		this.addFlower(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.RED_TULIP), 10);
		this.addFlower(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.WHITE_TULIP), 10);
		this.addFlower(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.POPPY), 20);
		for (IBlockState flower : DEFAULT_FLOWERS) {
			this.addFlower(flower, 10);
		}
	}

	@Override
	public void init()
	{
		
	}

	@Override
	public MagitechGeneratorFloral.FlowerEntry pickRandomMagitechFlower(Random rand, BlockPos pos) {
		// Odds in order: blue pansy 10%, purple 9%, yellow 8.1%, wild tomato ≈0.73%, wild lettuce
		// ≈0.72%; every roll misses and null is returned about 71.4% of the time.
		for (MagitechGeneratorFloral.FlowerEntry entry : DEFAULT_FLOWER_TYPES) {
			if (rand.nextInt(entry._weight) == 0) {
				return entry;
			}
		}
		return null;
	}

	@Override
	public WorldGenerator func_76730_b(Random random)
    {
		// Always plain grass; random is never drawn from, so this call leaves the sequence
		// untouched.
		return new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS);
    }
	
	@Override
    public WorldGenAbstractTree func_150567_a(Random random)
    {
        // One call in three gets the simple generator with 3 and 8, the rest get the other
        // generator with 5 and 8.
        if (random.nextInt(3) == 0)
        {
            return new MagitechSimpleTreeGenerator(true, 3, 8, BIRCH_LOG, BIRCH_LEAF);
        }
        return new MagitechTreeGenerator(true, 5, 8, BIRCH_LOG, BIRCH_LEAF);
    }
	
	@Override
    public BlockFlower.EnumFlowerType func_180623_a(Random random, BlockPos pos)
    {
    	// The same fall-through chain as in MagitechBiomeMagical: pink 20%, white 16%, red tulip
    	// ≈26.5% overall, poppy ≈10.2%, blue orchid ≈27.3%.
    	if (random.nextInt(5) == 0) {
			return BlockFlower.EnumFlowerType.PINK_TULIP;
		}
    	if (random.nextInt(5) == 0) {
			return BlockFlower.EnumFlowerType.WHITE_TULIP;
		}
    	if (random.nextInt(5) == 0) {
			return BlockFlower.EnumFlowerType.RED_TULIP;
		}
    	if (random.nextInt(5) == 0) {
			return BlockFlower.EnumFlowerType.POPPY;
		}
    	if (random.nextInt(3) > 0) {
			return BlockFlower.EnumFlowerType.BLUE_ORCHID;
		}
        return BlockFlower.EnumFlowerType.RED_TULIP;
    }
	
	@Override
	public void func_180624_a(World world, Random par2Random, BlockPos pos)
	{
		// Runs only when field_76821_k is set, with 40 calls at x and z in 0..15 and y in 8..207
		// from pos; these draws come before super, so they shift every random value the parent
		// pass sees.
		if (this.field_76760_I.field_76821_k != null) {
			for (int iteration = 0; iteration < 40; ++iteration) {
				int k1 = par2Random.nextInt(16);
                int l1 = par2Random.nextInt(16);
                int y = par2Random.nextInt(200) + 8;
				this.field_76760_I.field_76821_k.func_180709_b(world, par2Random, pos.func_177982_a(k1, y, l1));
			}
		}
        super.func_180624_a(world, par2Random, pos);
	}
	
}
