/*
 * Scatters wild plant patches across each chunk through an IWorldGenerator hook. generate reads
 * the biome near the chunk's center and sets a number of attempts from it. For each attempt it
 * picks a column and a plant by biome, then passes them to generateFlowers, which tries sixteen
 * jittered spots around that point. Magitech biomes choose their own plant through
 * pickRandomMagitechFlower, which returns a FlowerEntry holding a block, a meta value and a
 * one-in-weight chance.
 */
package com.bralevan.magitech.generator;

import com.bralevan.magitech.biome.MagitechBiome;
import com.bralevan.magitech.blocks.MagitechBlockFlower;
import com.bralevan.magitech.blocks.MagitechBlockFlowerNether;
import com.bralevan.magitech.blocks.MagitechBlockList;

import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Biomes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class MagitechGeneratorFloral implements IWorldGenerator 
{
	/**
	 * Fixed pairing of a plant block, its meta value and a weight. generate uses the weight as a
	 * one-in-weight chance, so it must be at least 1 or nextInt throws.
	 */
	public static class FlowerEntry
	{
	    public final BlockBush _block;
	    public final int _meta;
	    public final int _weight;
	    
	    public FlowerEntry(BlockBush block,int meta,int weight)
	    {
	    	_block=block;
	    	_meta=meta;
	    	_weight=weight;
	    }
	}
	 
	/**
	 * Makes 16 placement attempts. Each offset is the difference of two draws, so x and z fall in
	 * -7..7 and y in -3..3, clustered near zero. A spot is used only if all three checks pass,
	 * including y below 255. Returns true however many plants were placed.
	 */
	public boolean generateFlowers(World worldIn, Random rand, BlockPos position, BlockBush flower, int type)
    {
        IBlockState iblockstate = flower.func_176203_a(type);

        for (int i = 0; i < 16; ++i)
        {
            BlockPos blockpos = position.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));

            if (worldIn.func_175623_d(blockpos) && blockpos.func_177956_o() < 255 && flower.func_180671_f(worldIn, blockpos, iblockstate))
            {
                worldIn.func_180501_a(blockpos, iblockstate, 2);
            }
        }

        return true;
    }
	 
	@Override
	public void generate(Random random,int chunkX,int chunkZ,World world,IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
	{
		// Adding 8 moves the base into the chunk's interior: chunkX 2 gives x 40, and the
		// per-attempt nextInt(8) then covers 40..47.
		final int x=chunkX*16+8;
		final int z=chunkZ*16+8;
		final Biome biome=world.getBiomeForCoordsBody(new BlockPos(x,0,z));
		// These three biomes get no plants at all.
		if (biome==Biomes.field_76769_d || biome==Biomes.field_76786_s || biome==Biomes.field_76771_b) return;
		// The attempt count comes from a field of the biome, then is overridden to 20 or 10 for
		// specific biomes.
		int cnt=biome.field_76760_I.field_76802_A;
		if (biome==Biomes.field_76778_j) cnt=20;
		if (biome==Biomes.field_76770_e || biome==Biomes.field_150580_W) cnt=10;
		for (int i=0;i<cnt;++i)
		{
			// Column offsets use the world's own random field, while every later choice uses the
			// random passed in.
			final int posx=x+world.field_73012_v.nextInt(8);
			final int posz=z+world.field_73012_v.nextInt(8);
			int posy=world.func_189649_b(posx,posz);
			if (biome==Biomes.field_76767_f || biome==Biomes.field_76770_e || biome==Biomes.field_150580_W)
			{
				// Each attempt here has a 1 in 20 chance of a wild tomato patch. Only the first
				// biome listed also rolls a separate 1 in 20 for lettuce.
				if (random.nextInt(20)==0) generateFlowers(world,random,new BlockPos(posx,posy,posz),MagitechBlockList.PLANT_FLOWER,MagitechBlockFlower.Type.TOMATO_WILD.meta());
				if (biome==Biomes.field_76767_f && random.nextInt(20)==0) generateFlowers(world,random,new BlockPos(posx,posy,posz),MagitechBlockList.PLANT_FLOWER,MagitechBlockFlower.Type.LETTUCE_WILD.meta());
			}
			else
			if (biome==Biomes.field_76767_f || biome==Biomes.field_76772_c || biome==Biomes.field_150588_X)
			{
				if (random.nextInt(20)==0) generateFlowers(world,random,new BlockPos(posx,posy,posz),MagitechBlockList.PLANT_FLOWER,MagitechBlockFlower.Type.LETTUCE_WILD.meta());
			}
			else
			if (biome==Biomes.field_76778_j)
			{
				// Height is drawn from 14..113 instead of the column lookup.
				posy=random.nextInt(100)+14;
				MagitechBlockFlowerNether.Type type=MagitechBlockFlowerNether.Type.FIREWEED;
				// The chain gives FIRELILLYBLUE 10%, FIRELILLYPINK 0.9 x 1/8 = 11.25%, FIREROSE
				// 0.9 x 0.875 x 1/5 = 15.75%, and FIREWEED the remaining 63%.
				if (random.nextInt(10)==0) type=MagitechBlockFlowerNether.Type.FIRELILLYBLUE;
				else if (random.nextInt(8)==0) type=MagitechBlockFlowerNether.Type.FIRELILLYPINK;
				else if (random.nextInt(5)==0) type=MagitechBlockFlowerNether.Type.FIREROSE;
				generateFlowers(world,random,new BlockPos(posx,posy,posz),MagitechBlockList.PLANT_FLOWER_NETHER,type.meta());
			}
			else
			if (biome instanceof MagitechBiome)
			{
				final BlockPos pos=new BlockPos(posx,posy,posz);
				// A null entry means no plant for this attempt.
				final FlowerEntry type=((MagitechBiome)biome).pickRandomMagitechFlower(random,pos);
				if (type!=null && random.nextInt(type._weight)==0)
				{
					generateFlowers(world,random,new BlockPos(posx,posy,posz),type._block,type._meta);
				}
			}
			else
			{
				// Any other biome has a 1 in 20 chance per attempt of a wild berry patch.
				if (random.nextInt(20)==0) generateFlowers(world,random,new BlockPos(posx,posy,posz),MagitechBlockList.PLANT_FLOWER,MagitechBlockFlower.Type.BERRY_WILD.meta());
			}
		}
	 }
}
