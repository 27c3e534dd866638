/*
 * Grows one tree: a straight trunk, a leaf crown around the top, four wood blocks sticking out two
 * below the top, and up to four short roots, using the height roll, space check, leaf-layer and
 * root helpers inherited from MagitechTreeGenerator. Unlike the parent's generate, it adds no side
 * branches. The steps run in a fixed order (side wood, crown, base, trunk, roots), and every step
 * but the base block only writes over air or leaves.
 */
package com.bralevan.magitech.generator;

import java.util.Random;

import net.minecraft.block.BlockSapling;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MagitechSimpleTreeGenerator extends MagitechTreeGenerator {

	public MagitechSimpleTreeGenerator(boolean notify, int height, int randheight, IBlockState wood, IBlockState leaves) {
		super(notify, height, randheight, wood, leaves);
	}
	
	/**
	 * Passing false for isoverworld lets the tree grow with no soil below it; the five-argument
	 * form keeps the soil check.
	 */
	public MagitechSimpleTreeGenerator(boolean notify, int height, int randheight, IBlockState wood, IBlockState leaves, boolean isoverworld) {
		super(notify, height, randheight, wood, leaves, isoverworld);
	}

	/**
	 * Returns false with nothing placed when the soil or space check fails, otherwise true.
	 * Example: base at Y=64 with a roll of 8 gives wood at Y=64..71, side wood at Y=70 and crown
	 * leaves at Y=68..72.
	 */
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		BlockPos down = position.func_177977_b();
		IBlockState state = worldIn.func_180495_p(down);
		boolean isSoil = state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling)Blocks.field_150345_g);
		// Without soil, only generators built with the overworld flag false carry on.
		if (!isSoil)
		{
			if (_overworld) return false;
		}
		
		// Actual tree gen stuff here
		int i = getHeight(rand);
		// ensureGrowable only checks the base and top against height limits, not whether blocks in
		// the way are free.
		if (!this.ensureGrowable(worldIn, rand, position, i) )
		{
			return false;
		}
		else
		{
			BlockPos upos = position.func_177981_b(i);
			// upos is the crown's top centre; upos2, two lower, is the crown's widest layer and
			// carries the four side wood blocks.
			BlockPos upos2 = position.func_177981_b(i-2);
			BlockPos tpos = upos2.func_177974_f();
			BlockPos tpos1;
			BlockPos tpos2;
			BlockPos tpos3;
			// Side wood goes in before the crown, so the leaf layers, which only fill air or
			// leaves, leave it in place.
			if ( isAirLeaves(worldIn,tpos) )
			{
				this.func_175903_a(worldIn, tpos, _wood);
			}
			tpos1 = upos2.func_177976_e();
			if ( isAirLeaves(worldIn,tpos1))
			{
				this.func_175903_a(worldIn, tpos1, _wood);
			}
			tpos2 = upos2.func_177968_d();
			if ( isAirLeaves(worldIn,tpos2))
			{
				this.func_175903_a(worldIn, tpos2, _wood);
			}
			tpos3 = upos2.func_177978_c();
			if ( isAirLeaves(worldIn,tpos3))
			{
				this.func_175903_a(worldIn, tpos3, _wood);
			}
	
			int ll;
			
			//Create 2 Tier Crown
			createCrown(worldIn, upos, 2);

			// The base block is set whatever was there, while the trunk above only replaces air or
			// leaves, so a solid block in the column leaves a gap.
			this.func_175903_a(worldIn, position, _wood);
			
			
			// Running after the crown, this turns the crown's leaves in the trunk column (heights
			// i-4 to i-1) into wood; the top layer at height i stays leaves.
			for (ll = 1; ll < i; ++ll)
			{
				BlockPos blockpos = position.func_177981_b(ll);
				if ( isAirLeaves(worldIn,blockpos))
				{
					this.func_175903_a(worldIn, blockpos, _wood);
				}
			}					
			
			// Create root system
			int off = rand.nextInt(3)+1;
			
			// nextInt(3)-1 gives -1, 0 or 1, so a root moves at most one block along x and z per
			// step, diagonals included.
			int dx1 = Math.min(rand.nextInt(3)-1,1);
			int dx2 = Math.min(rand.nextInt(3)-1,1);
			
			int dx3 = Math.min(rand.nextInt(3)-1,1);
			int dx4 = Math.min(rand.nextInt(3)-1,1);
			
			int dz1 = Math.min(rand.nextInt(3)-1,1);
			int dz2 = Math.min(rand.nextInt(3)-1,1);
			
			int dz3 = Math.min(rand.nextInt(3)-1,1);
			int dz4 = Math.min(rand.nextInt(3)-1,1);
			
			BlockPos bp1 = position;
			BlockPos bp2 = position;
			BlockPos bp3 = position;
			BlockPos bp4 = position;
			
			// off is 1 to 3, the number of steps every root takes; each root starts at the base
			// and keeps its own direction.
			for ( int j=0; j<off;++j)
			{
				if (rand.nextInt(5)==0)
				{
					dx1 = Math.min(rand.nextInt(3)-1,1);
					dz1 = Math.min(rand.nextInt(3)-1,1);
				}
				bp1 = bp1.func_177982_a(dx1,0,dz1);
				// A null result places nothing, but the root keeps its moved position for the next
				// step.
				BlockPos tpos4 = this.rootSpawn(worldIn, bp1);
				if (tpos4 != null)
				{
					bp1 = tpos4;
					this.func_175903_a(worldIn, bp1, _wood);
				}
	
				if (rand.nextInt(5)==0)
				{
					dx2 = Math.min(rand.nextInt(3)-1,1);
					dz2 = Math.min(rand.nextInt(3)-1,1);
				}
				bp2 = bp2.func_177982_a(dx2,0,dz2);
				BlockPos tpos5 = this.rootSpawn(worldIn, bp2);
				if (tpos5 != null)
				{
					bp2 = tpos5;
					this.func_175903_a(worldIn, bp2, _wood);
				}
				
				if (rand.nextInt(5)==0)
				{
					dx3 = Math.min(rand.nextInt(3)-1,1);
					dz3 = Math.min(rand.nextInt(3)-1,1);
				}
				bp3 = bp3.func_177982_a(dx3,0,dz3);
				BlockPos tpos6 = this.rootSpawn(worldIn, bp3);
				if (tpos6 != null)
				{
					bp3 = tpos6;
					this.func_175903_a(worldIn, bp3, _wood);
				}
				
				if (rand.nextInt(5)==0)
				{
					dx4 = Math.min(rand.nextInt(3)-1,1);
					dz4 = Math.min(rand.nextInt(3)-1,1);
				}
				bp4 = bp4.func_177982_a(dx4,0,dz4);
				BlockPos tpos7 = this.rootSpawn(worldIn, bp4);
				if (tpos7 != null)
				{
					bp4 = tpos7;
					this.func_175903_a(worldIn, bp4, _wood);
				}
			}
			
			return true;
		}
	}

	/**
	 * With width 2 the layers at center and 1, 2, 3 and 4 below get radii 3, 4, 5, 4 and 3; the
	 * middle layer is drawn by both calls.
	 */
	@Override
	protected void createCrown(World worldIn, BlockPos center, int width)
	{
        for (int y = -2; y <= 0; ++y)
        {
            growLeavesLayerStrict(worldIn, center.func_177981_b(y), width + 1 - y);
            growLeavesLayerStrict(worldIn, center.func_177979_c(y + 4), width + 1 - y);
        }
	}
	
    /**
     * Fills each air or leaves block within a circle of radius width, e.g. width 1 gives the
     * centre and its four side neighbours.
     */
    @Override
    public void growLeavesLayer(World worldIn, BlockPos layerCenter, int width)
    {
        int i = width * width;

        for (int j = -width; j <= width; ++j)
        {
            for (int k = -width; k <= width; ++k)
            {
                if (j * j + k * k <= i)
                {
                	BlockPos blockpos = layerCenter.func_177982_a(j, 0, k);
                    IBlockState iblockstate = worldIn.func_180495_p(blockpos);

                    if (iblockstate.func_177230_c().isAir(iblockstate, worldIn, blockpos) || iblockstate.func_177230_c().isLeaves(iblockstate, worldIn, blockpos))
                    {
                        this.func_175903_a(worldIn, blockpos, this._leaves);
                    }
                }
            }
        }
        
        
    }
}
