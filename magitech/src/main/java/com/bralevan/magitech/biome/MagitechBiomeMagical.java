/*
 * Defines a biome whose constructor sets decorator counts, creature and ambient spawn entries, a
 * registry name and a weighted flower list, while its overrides supply tree, grass and flower
 * choices and a block-placing pass in func_180624_a. That pass makes 40 calls to an optional
 * feature on field_76760_I, scatters GLOWSHROOM mushrooms, hands off to the parent, then places
 * one melon or pumpkin and several double-plant groups. Every choice draws from the Random passed
 * in, so the order of draws decides what a given world seed produces.
 */
package com.bralevan.magitech.biome;

import com.bralevan.magitech.blocks.MagitechBlockFlower;
import com.bralevan.magitech.blocks.MagitechBlockLeaves;
import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.blocks.MagitechBlockMushroom;
import com.bralevan.magitech.blocks.MagitechBlockPlanks;
import com.bralevan.magitech.entity.MagitechEntityBirdBluejay;
import com.bralevan.magitech.entity.MagitechEntityBirdCanary;
import com.bralevan.magitech.entity.MagitechEntityPigman;
import com.bralevan.magitech.generator.MagitechGeneratorFloral;
import com.bralevan.magitech.generator.MagitechSimpleTreeGenerator;
import com.bralevan.magitech.generator.MagitechTreeGenerator;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenMelon;
import net.minecraft.world.gen.feature.WorldGenPumpkin;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MagitechBiomeMagical extends MagitechBiome
{
	// GENERATOR
	private static final IBlockState DEFAULT_LOG = MagitechBlockList.LOG_MAGIC.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.NONE);
	/**
	 * Leaf state shared by both tree generators in func_150567_a, with the MAGIC variant and
	 * field_176236_b set to false; it is built once when the class loads.
	 */
	private static final IBlockState DEFAULT_LEAF = MagitechBlockList.TREE_LEAVES.func_176223_P().func_177226_a(MagitechBlockLeaves.VARIANT, MagitechBlockPlanks.EnumType.MAGIC).func_177226_a(MagitechBlockLeaves.field_176236_b, Boolean.valueOf(false));
	/**
	 * Mushroom state placed by the scatter loop in func_180624_a; only the GLOWSHROOM variant is
	 * used.
	 */
	private static final IBlockState DEFAULT_MUSHROOM = MagitechBlockList.PLANT_MUSHROOM.func_176223_P().func_177226_a(MagitechBlockMushroom.VARIANT, MagitechBlockMushroom.Type.GLOWSHROOM);
	/**
	 * Extra flower states, each registered through addFlower at weight 10 in the constructor; it
	 * holds just the rose.
	 */
	private static final IBlockState[] DEFAULT_FLOWERS = {
        MagitechBlockList.PLANT_FLOWER.func_176223_P().func_177226_a(MagitechBlockFlower.VARIANT, MagitechBlockFlower.Type.ROSE)
	};
	/**
	 * Candidates for pickRandomMagitechFlower, tried in array order; _weight is the N of a
	 * one-in-N roll, so a larger weight makes a pick rarer, not likelier.
	 */
	private static final MagitechGeneratorFloral.FlowerEntry[] DEFAULT_FLOWER_TYPES = {
		new MagitechGeneratorFloral.FlowerEntry(MagitechBlockList.PLANT_FLOWER, MagitechBlockFlower.Type.ROSE.meta(), 10),
		new MagitechGeneratorFloral.FlowerEntry(MagitechBlockList.PLANT_FLOWER, MagitechBlockFlower.Type.LETTUCE_WILD.meta(), 100)
	};
	
	public MagitechBiomeMagical(String name, Biome.BiomeProperties properties)
	{
		super(properties);
		// These four counts are written after super, so they replace whatever the parent
		// constructor set on field_76760_I.
		this.field_76760_I.field_76802_A = 5;
        this.field_76760_I.field_76803_B = 5;
        this.field_76760_I.field_76832_z = 10;
        this.field_76760_I.field_76807_J = 1;
		
		// Both lists are emptied first, so field_76761_J stays empty and field_76762_K holds only
		// the five entries added below.
		this.field_76761_J.clear();
		this.field_76762_K.clear();
		// Each entry is class, weight, and min and max group size; the weights total 140, so the
		// first entry is chosen about 100/140 ≈ 71% of the time.
		this.field_76762_K.add(new Biome.SpawnListEntry(MagitechEntityPigman.class, 100, 3, 4));
		this.field_76762_K.add(new Biome.SpawnListEntry(EntitySheep.class, 12, 4, 4));
        this.field_76762_K.add(new Biome.SpawnListEntry(EntityPig.class, 10, 4, 4));
        this.field_76762_K.add(new Biome.SpawnListEntry(EntityChicken.class, 10, 4, 4));
        this.field_76762_K.add(new Biome.SpawnListEntry(EntityCow.class, 8, 4, 4));
        // The ambient list is appended to rather than cleared, so the two birds join any entries
        // the parent already put there.
        List<Biome.SpawnListEntry> sEntry = this.func_76747_a(EnumCreatureType.AMBIENT);
        sEntry.add(new Biome.SpawnListEntry(MagitechEntityBirdCanary.class, 50, 1, 1));
        sEntry.add(new Biome.SpawnListEntry(MagitechEntityBirdBluejay.class, 50, 1, 1));
        
		// Gives the registry name magitech:name; the caller's name supplies only the path part.
		this.setRegistryName("magitech", name);
		
		// Vanilla tulips and the poppy get weights 5, 10, 10 and 20, so the pink tulip is the
		// rarest of these.
		this.addFlower(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.PINK_TULIP), 5);
		this.addFlower(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.RED_TULIP), 10);
		this.addFlower(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.WHITE_TULIP), 10);
		this.addFlower(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.POPPY), 20);
		for (IBlockState flower : DEFAULT_FLOWERS) {
			this.addFlower(flower, 10);
		}
	}
	
	/**
	 * Left empty; all setup happens in the constructor.
	 */
	@Override
	public void init()
	{
	}
	
	@Override
	public MagitechGeneratorFloral.FlowerEntry pickRandomMagitechFlower(Random rand, BlockPos pos) {
		// Returns the first entry whose roll hits, or null when all miss: the rose comes back 10%
		// of the time, the lettuce 0.9 × 1/100 = 0.9%, and null 0.9 × 0.99 ≈ 89%.
		for (MagitechGeneratorFloral.FlowerEntry entry : DEFAULT_FLOWER_TYPES) {
			if (rand.nextInt(entry._weight) == 0) {
				return entry;
			}
		}
		return null;
	}

	@Override
	public WorldGenAbstractTree func_150567_a(Random random)
	{
		// One call in five gets the simple generator with 3 and 10, the rest get the other
		// generator with 5 and 20; both use DEFAULT_LOG and DEFAULT_LEAF.
		if (random.nextInt(5) == 0)
		{
			return new MagitechSimpleTreeGenerator(true, 3, 10, DEFAULT_LOG, DEFAULT_LEAF);
		}
		return new MagitechTreeGenerator(true, 5, 20, DEFAULT_LOG, DEFAULT_LEAF);
	}
	
	@Override
	public WorldGenerator func_76730_b(Random rand)
    {
        // Fern one time in four, plain grass otherwise; a new generator is built on each call.
        return (rand.nextInt(4) == 0 ? new WorldGenTallGrass(BlockTallGrass.EnumType.FERN) : new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS));
    }
	
	@Override
	public void func_180624_a(World world, Random par2Random, BlockPos pos)
	{
		// Runs only when field_76831_p is set: 40 calls at offsets x and z in 0..15 and y in
		// 8..207 from pos.
		if (this.field_76760_I.field_76831_p != null) {
			for (int iteration = 0; iteration < 40; ++iteration) {
				int k1 = par2Random.nextInt(16);
                int l1 = par2Random.nextInt(16);
                int y = par2Random.nextInt(200) + 8;
				this.field_76760_I.field_76831_p.func_180709_b(world, par2Random, pos.func_177982_a(k1, y, l1));
			}
		}
		// The attempt count is 5..24; each attempt starts at x and z in 8..15 and y in 4..131 from
		// pos.
		for (int mCount = par2Random.nextInt(20) + 5, m = 0; m < mCount; ++m) {
            int x = par2Random.nextInt(8) + 8;
            int y = par2Random.nextInt(128) + 4;
            int z = par2Random.nextInt(8) + 8;
            BlockPos npos = pos.func_177982_a(x, y, z);
            // climb up to the first air block
            for (; y < 250; npos = npos.func_177984_a(), y++) {
				// y only bounds the climb: it advances in step with npos, so a start at y=100
				// checks at most 150 positions before stopping.
				if (world.func_175623_d(npos))
					break;
			}
            // func_175623_d is checked again because the climb can end at y=250 without a match;
            // the coin flip halves the placements, and the block's func_176196_c decides whether
            // this spot can hold it.
            if (par2Random.nextInt(2) == 0 && world.func_175623_d(npos) && MagitechBlockList.PLANT_MUSHROOM.func_176196_c(world, npos)) {
				world.func_180501_a(npos, DEFAULT_MUSHROOM, 2);
			}
		}
        // The parent pass runs between the mushrooms and the melon/pumpkin step, so moving it
        // changes which random values each step receives.
        super.func_180624_a(world, par2Random, pos);
        int k2 = par2Random.nextInt(8) + 8;
        int l2 = par2Random.nextInt(8) + 8;
        // The height bound is twice the y found at column (k2, l2); for example, y=64 gives 128,
        // so the melon or pumpkin is tried at a height in 0..127.
        int rand = world.func_175645_m(pos.func_177982_a(k2, 0, l2)).func_177956_o() * 2;

        // nextInt throws on a bound of 0, so a column whose y is 0 is clamped to 1.
        if (rand < 1)
        {
            rand = 1;
        }

        int i3 = par2Random.nextInt(rand);

        // TerrainGen.decorate posts a Forge PUMPKIN decorate event and returns false if a handler
        // denies it, which skips this whole step.
        if (TerrainGen.decorate(world, par2Random, pos, DecorateBiomeEvent.Decorate.EventType.PUMPKIN))
        {
            // A melon one time in three, otherwise a pumpkin, both at the same spot.
            if (par2Random.nextInt(3) == 0)
            {
                (new WorldGenMelon()).func_180709_b(world, par2Random, pos.func_177982_a(k2, i3, l2));
            }
            else
            {
                (new WorldGenPumpkin()).func_180709_b(world, par2Random, pos.func_177982_a(k2, i3, l2));
            }
        }
        // k2 is reused as the number of double-plant groups, 2..6.
        k2 = par2Random.nextInt(5) + 2;
        this.addDoublePlants(world, par2Random, pos, k2);		
	}
	
	@Override
    public BlockFlower.EnumFlowerType func_180623_a(Random random, BlockPos pos)
    {
		// Checks fall through in order: pink 20%, white 16%, red 12.8%, poppy ≈10.2%; the
		// remaining 41% splits two to one, giving blue orchid ≈27.3% and red tulip ≈26.5% in
		// total.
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
	
    /**
     * For each group, picks one of three types with equal odds and sets it on the shared
     * field_180280_ag, then tries up to five spots and stops at the first where func_180709_b
     * returns true; the type must be set before that call because one generator instance serves
     * every group.
     */
    public void addDoublePlants(World par1World, Random par2Random, BlockPos pos, int count)
    {
        for (int k = 0; k < count; ++k)
        {
        	{
        		int q = par2Random.nextInt(3);
        		if (q == 0) {
        			this.field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.SYRINGA);
        		}
        		else if (q == 1) {
        			this.field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.ROSE);
        		}
        		else if (q == 2) {
        			this.field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.PAEONIA);
        		}
                for (int j1 = 0; j1 < 5; ++j1)
                {
                    // x and z are 8..23 and are added to pos, but yCoord is an absolute height
                    // below the column's y plus 32; the +32 keeps the bound at least 32 when that
                    // y is 0.
                    int xCoord = par2Random.nextInt(16) + 8;
                    int zCoord = par2Random.nextInt(16) + 8;
                    int yCoord = par2Random.nextInt(par1World.func_175645_m(pos.func_177982_a(xCoord, 0, zCoord)).func_177956_o() + 32);
                    if (this.field_180280_ag.func_180709_b(par1World, par2Random, new BlockPos(pos.func_177958_n() + xCoord, yCoord, pos.func_177952_p() + zCoord)))
                    {
                        break;
                    }
                }
            }
        }
    }
	
	@SideOnly(Side.CLIENT)
	@Override
    public int func_180625_c(BlockPos pos)
    {
		return 16772863;
    }
	
	@SideOnly(Side.CLIENT)
	@Override
    public int func_180627_b(BlockPos pos)
    {
        return 15654399;
    }
	
	@SideOnly(Side.CLIENT)
	@Override
    public int func_76731_a(float currentTemperature)
    {
        return 15632639;
    }
}
