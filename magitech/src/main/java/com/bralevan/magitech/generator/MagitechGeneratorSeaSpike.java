/*
 * Builds tapered mounds in ocean biomes. generate decides how many spikes a chunk gets, finds a
 * base height under each chosen column by stepping down past one block type, and stacks square
 * layers that widen toward the base. createLayer fills each layer and picks its block by what lies
 * above it. No spike is built where the base height is 62 or more.
 */
package com.bralevan.magitech.generator;

import com.bralevan.magitech.biome.MagitechBiomeLivingOcean;
import com.bralevan.magitech.blocks.MagitechBlockList;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeOcean;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class MagitechGeneratorSeaSpike implements IWorldGenerator 
{	
	@Override
	public void generate(Random random,int chunkX,int chunkZ,World world,IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
	{
		final int x=chunkX*16+8;
		final int z=chunkZ*16+8;
		final Biome biome=world.getBiomeForCoordsBody(new BlockPos(x,0,z));
		int cnt=0;
		if (biome instanceof BiomeOcean)
		{
			// The draw gives -6..1, so a plain ocean chunk gets one spike only on a draw of 7, a 1
			// in 8 chance.
			cnt=random.nextInt(8)-6;
		}
		if (biome instanceof MagitechBiomeLivingOcean)
		{
			// A living ocean gets 0..5 spikes. It is checked second, so it wins if the biome
			// matches both tests.
			cnt=random.nextInt(6);
		}
		if (cnt>0)
		{
			for (int i=0;i<cnt;++i)
			{
				// The offset is a difference of two draws, clamped to -4..4 around the chunk's
				// interior center.
				final int posx=x+Math.max(Math.min(random.nextInt(8)-random.nextInt(8),4),-4);
				final int posz=z+Math.max(Math.min(random.nextInt(8)-random.nextInt(8),4),-4);
				// The search starts one below the height lookup and steps down while the block is
				// that constant, stopping at the first other block.
				int y=world.func_189649_b(posx,posz)-1;
				while (world.func_180495_p(new BlockPos(posx,y,posz)).func_177230_c()==Blocks.field_150355_j) --y;
				if (y<62)
				{
					// Height is 4..31. The base is sunk by a quarter of the height, but not below
					// 8.
					final int height=random.nextInt(28)+4;
					y=Math.max(y-height/4,8);
					for (int oy=0;oy<height;++oy)
					{
						// Layer oy sits at y+(height-oy) with width oy/4+1, so the top is one
						// block wide and the spike widens downward. Height 12 runs from width 1 at
						// y+12 to width 3 at y+1.
						final int width=oy/4+1;
						createLayer(world,posx,y+(height-oy),posz,width);
					}
				}
			}
		}
	}
	
	protected void createLayer(World world, int x, int y, int z, int w)
	{
		// Fills a square of side w starting w/2 before the center. Odd widths are centered, while
		// even ones lean toward lower coordinates: w 2 covers x-1..x.
		final int cnt=w/2;
		final int bx=x-cnt;
		final int bz=z-cnt;
		final Iterable<BlockPos.MutableBlockPos> list = BlockPos.func_177975_b(new BlockPos(bx,y,bz),new BlockPos(bx+w-1,y,bz+w-1));
		for (final BlockPos.MutableBlockPos pos : list)
		{
			final IBlockState state1=world.func_180495_p(pos.func_177984_a());
			// The block is chosen by the state above: ALGAE under either of two block types, a
			// second block under a third type, and this default otherwise.
			IBlockState block=Blocks.field_150346_d.func_176223_P();
			if (state1.func_177230_c()==Blocks.field_150355_j || state1.func_177230_c()==Blocks.field_150358_i)
			{
				block=MagitechBlockList.ALGAE.func_176223_P();
			}
			else
			if (state1.func_177230_c()==Blocks.field_150350_a)
			{
				block=Blocks.field_150349_c.func_176223_P();
			}
			world.func_180501_a(pos,block,3);
		}
	}
}
