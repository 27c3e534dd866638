/*
 * Builds a hot biome whose surface and subsurface are ash and which spawns wither skeletons and
 * magma cubes. Decoration runs in three passes for each chunk position: thirty surface placements
 * of LAVA_SURFACE, then eighty random picks among four generators held in field_76760_I and the
 * entries of OREGENEXTRA, then a rare fossil. The superclass decoration runs last. LAVA_SURFACE
 * and LAVA_UNDER are created once per biome instance and reused by every call.
 */
package com.bralevan.magitech.biome;

import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.generator.MagitechGeneratorFloral;
import com.bralevan.magitech.server.MagitechGenerateLiquid;

import java.util.Random;

import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenFossils;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MagitechBiomeVulcanic extends MagitechBiome
{
	/**
	 * Pairs Blocks.field_150356_k with ASH_BLOCK for the surface pools, while LAVA_UNDER pairs the
	 * same block with Blocks.field_150348_b.
	 */
	protected final MagitechGenerateLiquid LAVA_SURFACE = new MagitechGenerateLiquid(Blocks.field_150356_k, MagitechBlockList.ASH_BLOCK);
	protected final MagitechGenerateLiquid LAVA_UNDER = new MagitechGenerateLiquid(Blocks.field_150356_k, Blocks.field_150348_b);
	/**
	 * LAVA_UNDER appears five times among the thirteen entries, so each pick in the second loop
	 * lands on it five times as often as on any single ore.
	 */
	protected final WorldGenerator[] OREGENEXTRA = {
					new WorldGenMinable(MagitechBlockList.BASALT_BLOCK.func_176223_P(), 8),
					LAVA_UNDER,
					new WorldGenMinable(MagitechBlockList.COPPER_ORE.func_176223_P(), 8),
					LAVA_UNDER,
					new WorldGenMinable(MagitechBlockList.ALUMINUM_ORE.func_176223_P(), 8),
					new WorldGenMinable(MagitechBlockList.TIN_ORE.func_176223_P(), 8),
					LAVA_UNDER,
					new WorldGenMinable(MagitechBlockList.SILVER_ORE.func_176223_P(), 8),
					new WorldGenMinable(MagitechBlockList.LEAD_ORE.func_176223_P(), 8),
					LAVA_UNDER,
					new WorldGenMinable(MagitechBlockList.TITANIUM_ORE.func_176223_P(), 8),
					new WorldGenMinable(MagitechBlockList.SILICON_ORE.func_176223_P(), 8),
					LAVA_UNDER
	};

	/**
	 * name is used only for the registry name, which becomes "magitech:" followed by name.
	 */
	public MagitechBiomeVulcanic(String name, final BiomeProperties properties) 
	{
		super(properties);
		
		// These assignments run after super(properties), so they overwrite whatever the superclass
		// constructor set in field_76760_I.
		field_76760_I.field_76802_A = 0;
		field_76760_I.field_76803_B = 0;
		field_76760_I.field_76832_z = -999;
		field_76760_I.field_76807_J = 0;
		
		// Ash on the surface and in the layer beneath it
		field_76752_A = MagitechBlockList.ASH_BLOCK.func_176223_P();
		field_76753_B = MagitechBlockList.ASH_BLOCK.func_176223_P();
		
		field_76760_I.field_76804_C = 4;
		field_76760_I.field_76808_K = false;
		field_76760_I.field_76799_E = 0;
		// Each new entry has weight 10 and a group size of 1 to 2, so the two mobs are equally
		// likely among the entries added here.
		field_76761_J.add(new Biome.SpawnListEntry(EntityWitherSkeleton.class, 10, 1, 2));
		field_76761_J.add(new Biome.SpawnListEntry(EntityMagmaCube.class, 	    10, 1, 2));
		this.setRegistryName("magitech", name);
	}

	/**
	 * Left empty; MagitechBiomes.registerBiome still calls it once, right after registering the
	 * biome.
	 */
	@Override
	public void init()
	{
	}
	
	@Override
	public void func_180624_a(World worldIn, Random rand, BlockPos pos)
    {
		// Lava pools on the surface
		for (int c = 0; c < 30; c++)
		{
			// Adding 8 to a random 0..15 offset puts each x and z in the range pos+8 to pos+23.
			int j = rand.nextInt(16) + pos.func_177958_n() + 8;
			int k = rand.nextInt(16) + pos.func_177952_p() + 8;
    		int l = worldIn.func_189649_b(j, k);
			// The generator is placed one block below the y value that func_189649_b returns for
			// that column.
			LAVA_SURFACE.func_180709_b(worldIn, rand, new BlockPos(j, l - 1, k));
    	}
		
		// Picks either one of the decorator's four generators or one entry of OREGENEXTRA
		for (int c = 0; c < 80; c++)
		{
			int j = rand.nextInt(16);
			int k = rand.nextInt(16);
    		// Heights run from 8 to 207.
    		int l = rand.nextInt(200) + 8;
    		// With thirteen entries in OREGENEXTRA this draws from 0 to 16: values 0 to 3 pick one
    		// of the four field_76760_I generators, and values 4 to 16 pick one array entry.
    		int i = rand.nextInt(4 + OREGENEXTRA.length);
    		// A null generator skips its slot, so that iteration places nothing.
    		if (field_76760_I.field_180298_q != null && i == 0)
			{field_76760_I.field_180298_q.func_180709_b(worldIn, rand, pos.func_177982_a(j, l, k));}
    		if (field_76760_I.field_76818_l != null && i == 1)
			{field_76760_I.field_76818_l.func_180709_b(worldIn, rand, pos.func_177982_a(j, l, k));}
    		if (field_76760_I.field_76819_m != null && i == 2)
			{field_76760_I.field_76819_m.func_180709_b(worldIn, rand, pos.func_177982_a(j, l, k));}
    		if (field_76760_I.field_76821_k != null && i == 3)
			{field_76760_I.field_76821_k.func_180709_b(worldIn, rand, pos.func_177982_a(j, l, k));}
    		// After subtracting 4, i runs from -4 to OREGENEXTRA.length - 1, so any non-negative
    		// value is a valid index; for example, a draw of 9 becomes 5, which is TIN_ORE.
    		i -= 4;
    		if (i > -1 && 1 < OREGENEXTRA.length)
    		{
        		// The identity comparison finds the shared LAVA_UNDER instance and shifts it by 8
        		// on x and z, the same offset the surface pools use; the ores keep the unshifted
        		// position.
        		if (OREGENEXTRA[i] == LAVA_UNDER)
    			{OREGENEXTRA[i].func_180709_b(worldIn, rand, pos.func_177982_a(j + 8, l, k + 8));}
        		else
    			{OREGENEXTRA[i].func_180709_b(worldIn, rand, pos.func_177982_a(j, l, k));}
    		}
    	}

        // A fossil needs the Forge decorate event for FOSSIL to allow it and a 1 in 16 roll; the
        // roll is skipped when the event refuses.
        if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.FOSSIL) && rand.nextInt(16) == 0)
        {
            (new WorldGenFossils()).func_180709_b(worldIn, rand, pos);
        }
        // The superclass decoration runs after all of this biome's own features.
        super.func_180624_a(worldIn, rand, pos);
	}

	/**
	 * Returns the same constant for every temperature and exists only on the client.
	 */
	@Override
	@SideOnly(Side.CLIENT)
    public int func_76731_a(float currentTemperature)
    {return 2236962;}
	
    /**
     * Returns null for every position.
     */
    @Override
    public MagitechGeneratorFloral.FlowerEntry pickRandomMagitechFlower(Random rand, BlockPos pos)
    {return null;}

}
