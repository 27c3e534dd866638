/*
 * Grows a tree with a leafy trunk, a two-layer cap and four lines of roots. func_180709_b checks
 * soil and clearance through MagitechTreeGenerator helpers, caps the trunk with leaf layers, rings
 * each trunk level with radius-2 leaves and wood, then lays the roots. The func_150523_a override
 * widens what counts as replaceable. The two layer methods scatter leaves only on positions whose
 * block reports air or leaves, filling each such cell on a one in two chance.
 */
package com.bralevan.magitech.generator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MagitechHellTreeGenerator extends MagitechTreeGenerator
{
	public MagitechHellTreeGenerator(boolean notify, int height, int randheight, IBlockState wood, IBlockState leaves)
	{
		super(notify,height,randheight,wood,leaves);
	}

	public MagitechHellTreeGenerator(boolean notify, int height, int randheight, IBlockState wood, IBlockState leaves, boolean isoverworld)
	{
		super(notify,height,randheight,wood,leaves,isoverworld);
	}
	
	@Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
		final BlockPos down=position.func_177977_b();
		final IBlockState state=worldIn.func_180495_p(down);
		final boolean isSoil=state.func_177230_c().canSustainPlant(state,worldIn,down,EnumFacing.UP,(BlockSapling)Blocks.field_150345_g);
		if (!isSoil && this._overworld) return false;
		final int i=getHeight(rand);
		// Unlike the great tree, clearance is requested for exactly the drawn height.
		if (!ensureGrowable(worldIn,rand,position,i)) return false;
		func_175903_a(worldIn,position,this._wood);
        // Cap layers go at heights i and i+1 with radius 3 then 2; by the disc rule these cover up
        // to 29 and 13 cells.
        for (int i2 = 0; i2 < 2; ++i2)
        {
            final BlockPos blockpos = position.func_177981_b(i2+i);
            growLeavesLayer(worldIn, blockpos, 3-i2, rand);
        }
        // Leaves are written first at each level, so the trunk block goes on the center afterwards
        // wherever isAirLeaves accepts it.
        for (int i2 = 1; i2 < i; ++i2)
        {
            final BlockPos blockpos = position.func_177981_b(i2);
            growLeavesLayer(worldIn, blockpos, 2, rand);
            if (isAirLeaves(worldIn, blockpos)) func_175903_a(worldIn, blockpos, this._wood);
        }
        // Roots take 5..7 steps. Each step i2 shifts the base vertically by i2-3, then places wood
        // at four offsets of distance i2 from it.
        final int off=rand.nextInt(3)+5;
        for (int i2=0;i2<off;++i2)
        {
        	final BlockPos blockpos=position.func_177979_c(i2-3);
        	BlockPos blockpos2=blockpos.func_177964_d(i2);
        	// Positions at y 1 or below are skipped.
        	if (blockpos2.func_177956_o() > 1 && isAirLeaves(worldIn,blockpos2)) func_175903_a(worldIn,blockpos2,this._wood);
        	blockpos2=blockpos.func_177970_e(i2);
        	if (blockpos2.func_177956_o() > 1 && isAirLeaves(worldIn,blockpos2)) func_175903_a(worldIn,blockpos2,this._wood);
        	blockpos2=blockpos.func_177965_g(i2);
        	if (blockpos2.func_177956_o() > 1 && isAirLeaves(worldIn,blockpos2)) func_175903_a(worldIn,blockpos2,this._wood);
        	blockpos2=blockpos.func_177985_f(i2);
        	if (blockpos2.func_177956_o() > 1 && isAirLeaves(worldIn,blockpos2)) func_175903_a(worldIn,blockpos2,this._wood);
        }
        return true;
    }
	
	@Override
    protected boolean func_150523_a(Block blockType)
    {
        final Material material = blockType.func_176223_P().func_185904_a();
        for (final Block block : REPLACEABLE)
        {
        	if (blockType==block) return true;
        }
        return material == Material.field_151579_a || material == Material.field_151584_j;
    }
	
	/**
     * Randomly fills a roughly circular leaf layer of the given radius, widened by one block on the positive sides.
     */
    protected void growLeavesLayerStrict(World worldIn, BlockPos layerCenter, int width, Random rand)
    {
        // Cell (j,k) qualifies if it lies within width of any of the four points (0,0), (1,0),
        // (0,1) and (1,1), which is why the loops run to width+1. With width 2, (3,0) qualifies
        // through (1,0), since 2*2 is 4.
        final int i = width * width;

        for (int j = -width; j <= width + 1; ++j)
        {
            for (int k = -width; k <= width + 1; ++k)
            {
            	final int l = j - 1;
            	final int i1 = k - 1;
                if (j * j + k * k <= i || l * l + i1 * i1 <= i || j * j + i1 * i1 <= i || l * l + k * k <= i)
                {
                	final BlockPos blockpos = layerCenter.func_177982_a(j, 0, k);
                	final IBlockState state = worldIn.func_180495_p(blockpos);

                    // Only air or leaves are overwritten, and each qualifying cell gets leaves on
                    // a 1 in 2 draw, so the layer comes out patchy.
                    if (state.func_177230_c().isAir(state, worldIn, blockpos) || state.func_177230_c().isLeaves(state, worldIn, blockpos))
                    {
                        if (rand.nextInt(2)==0) func_175903_a(worldIn, blockpos, this._leaves);
                    }
                }
            }
        }
    }
    
    /**
     * Randomly fills a circular leaf layer of the given radius around the center.
     */
    protected void growLeavesLayer(World worldIn, BlockPos layerCenter, int width, Random rand)
    {
        // Compares squared distance, so no square root is needed. Width 2 qualifies 13 cells and
        // width 3 qualifies 29.
        final int i = width * width;

        for (int j = -width; j <= width; ++j)
        {
            for (int k = -width; k <= width; ++k)
            {
                if (j * j + k * k <= i)
                {
                	final BlockPos blockpos = layerCenter.func_177982_a(j, 0, k);
                	final IBlockState state = worldIn.func_180495_p(blockpos);

                    if (state.func_177230_c().isAir(state, worldIn, blockpos) || state.func_177230_c().isLeaves(state, worldIn, blockpos))
                    {
                        if (rand.nextInt(2)==0) func_175903_a(worldIn, blockpos, this._leaves);
                    }
                }
            }
        }
    }
}
