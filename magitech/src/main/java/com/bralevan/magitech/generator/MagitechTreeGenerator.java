/*
 * Grows a tree from configured wood and leaves states: a trunk, four side wood blocks, a leaf
 * crown, random side branches with leaf clusters and up to four wandering roots. Subclasses reuse
 * its height roll, space check, leaf-layer and root helpers and can override the crown or the
 * whole generation. Trunk, side wood, roots and leaves only replace air or leaves, while the base
 * block and branch wood are placed whatever is there.
 */
package com.bralevan.magitech.generator;

import com.bralevan.magitech.blocks.MagitechBlockList;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

public class MagitechTreeGenerator extends WorldGenAbstractTree {

    /**
     * Blocks a tree may grow into according to func_150523_a, on top of any block with air or
     * leaves material.
     */
    protected static final Block[] REPLACEABLE = { Blocks.field_150350_a, Blocks.field_150345_g, Blocks.field_150395_bd, MagitechBlockList.TREE_SAPLING };

    /**
     * Minimum trunk height before the random additions in getHeight.
     */
    int _height;
    /**
     * Above 1 this adds 0 to _randheight-1 blocks; 0 or 1 adds nothing.
     */
    int _randheight;
    IBlockState _wood;
    IBlockState _leaves;
    /**
     * When true, generation refuses a position whose block below cannot sustain a sapling.
     */
    boolean _overworld;

	/**
	 * Leaves sizes at 0, the block states null and _overworld false.
	 */
	public MagitechTreeGenerator(boolean notify) {
		super(notify);
	}

	/**
	 * This form always requires soil.
	 */
	public MagitechTreeGenerator(boolean notify, int height, int randheight, IBlockState wood, IBlockState leaves)
	{
		super(notify);
		_height = height;
		_randheight = randheight;
		_wood = wood;
		_leaves = leaves;
		_overworld = true;
	}
	
	public MagitechTreeGenerator(boolean notify, int height, int randheight, IBlockState wood, IBlockState leaves, boolean isoverworld)
	{
		super(notify);
		_height = height;
		_randheight = randheight;
		_wood = wood;
		_leaves = leaves;
		_overworld = isoverworld;
	}
	
	/**
	 * The material test uses the block's default state, not the state placed in the world.
	 */
	protected boolean func_150523_a(Block blockType)
	{
		Material material = blockType.func_176223_P().func_185904_a();

		for (Block block : REPLACEABLE) {
			if (blockType == block) {
				return true;
			}
		}

		return material == Material.field_151579_a || material == Material.field_151584_j;
	}
	
	/**
	 * Broader than func_150523_a: it also accepts wood and tests the actual state at pos.
	 */
	public boolean isReplaceable(World world, BlockPos pos) {
		IBlockState state = world.func_180495_p(pos);
		return state.func_177230_c().isAir(state, world, pos) 
				|| state.func_177230_c().isLeaves(state, world, pos)
				|| state.func_177230_c().isWood(world, pos)
				|| func_150523_a(state.func_177230_c());
	}
	
	/**
	 * Example: _height 6 and _randheight 4 give 6 + (0..2) + (0..3), so 6 to 11.
	 */
	public int getHeight(Random rand) {
		int i = rand.nextInt(3) + _height;
		if ( _randheight > 1 ) {
			i += rand.nextInt(_randheight);
		}
		return i;
	}
	
    /**
     * Unions four circles of radius width centred on (0,0), (1,0), (0,1) and (1,1), so the layer
     * is symmetric about a block corner rather than one block; that is why the loops run to
     * width+1. Example: width 3 reaches from -3 to 4 along each axis.
     */
    public void growLeavesLayerStrict(World worldIn, BlockPos layerCenter, int width)
    {
        int i = width * width;

        for (int j = -width; j <= width + 1; ++j)
        {
            for (int k = -width; k <= width + 1; ++k)
            {
                if (j * j + k * k <= i || (j-1) * (j-1) + (k-1) * (k-1) <= i || j * j + (k-1) * (k-1) <= i || (j-1) * (j-1) + k * k <= i)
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
    
	/**
	 * For width w the radius grows from w+1 at center to w+3 two below, then shrinks back to w+1
	 * four below; the two-below layer is drawn twice.
	 */
	protected void createCrown(World worldIn, BlockPos center, int width)
	{
        for (int y = -2; y <= 0; ++y)
        {
            growLeavesLayerStrict(worldIn, center.func_177981_b(y), width + 1 - y);
            growLeavesLayerStrict(worldIn, center.func_177979_c(y + 4), width + 1 - y);
        }
	}
	
	/**
	 * Returns false with nothing placed when the soil or space check fails, otherwise true after
	 * building side wood, crown, branches, base, trunk and roots in that order.
	 */
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {

		BlockPos down = position.func_177977_b();
		IBlockState state = worldIn.func_180495_p(down);
		// Soil means the block below accepts a vanilla sapling through canSustainPlant.
		boolean isSoil = state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (BlockSapling)Blocks.field_150345_g);
		if (!isSoil)
		{
			if (_overworld) return false;
		}
		
		// Actual tree gen stuff here
		int i = getHeight(rand);
		if (!this.ensureGrowable(worldIn, rand, position, i) )
		{
			return false;
		}
		else
		{
			BlockPos upos = position.func_177981_b(i);
			// upos2, two below the top, is the crown's widest layer; its four trunk neighbours
			// become wood before any leaves are grown.
			BlockPos upos2 = position.func_177981_b(i-2);
			BlockPos tpos = upos2.func_177974_f();
			BlockPos tpos1;
			BlockPos tpos2;
			BlockPos tpos3;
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
			int i1;
			
			//Create 2 Tier Crown
			createCrown(worldIn, upos, 2);
			
			// ll is an absolute Y, starting one or two below the trunk top and stepping down 1 or
			// 2 while it stays above the trunk's middle. Example: base Y=64, i=10 starts at 72 or
			// 73 and stops above 69, giving 2 to 4 branches.
			for ( ll = position.func_177956_o()+i-1-rand.nextInt(2); ll>position.func_177956_o()+i/2; ll -= 1+rand.nextInt(2) ){
				// One random horizontal angle per branch, shared by its wood and its leaf cluster.
				float f = rand.nextFloat() * (float)Math.PI * 2.0F;
				int x = position.func_177958_n() + (int)(0.5F + MathHelper.func_76134_b(f) * 2);
				int z = position.func_177952_p() + (int)(0.5F + MathHelper.func_76126_a(f) * 2);

				// Five wood blocks step outward along the angle from a 1.5 offset, rising one
				// block every two steps from ll-3 to ll-1; after the loop x and z hold the tip's
				// column.
				for (i1 = 0; i1 < 5; ++i1)
				{
					x = position.func_177958_n() + (int)(1.5F + MathHelper.func_76134_b(f) * (float)i1);
					z = position.func_177952_p() + (int)(1.5F + MathHelper.func_76126_a(f) * (float)i1);
					this.func_175903_a(worldIn, new BlockPos(x, ll - 3 + i1 / 2, z), _wood);
				}
				// The cluster spans 2 or 3 layers ending at ll, radius 1 at the top and one wider
				// per layer down: span 2 gives radii 1, 2 and 3 at ll, ll-1 and ll-2.
				int span = 1+rand.nextInt(2);
				int top = ll;
				for (int y = ll-span; y <= top; ++y)
	            {
					int dy = y - top;
					this.growLeavesLayer(worldIn, new BlockPos(x, y, z), 1 - dy);
	            }
			}
			

			// The trunk after this only replaces air or leaves, so it cuts through crown and
			// branch leaves but not through branch wood.
			this.func_175903_a(worldIn, position, _wood);
			
			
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
			
			// Each direction component is -1, 0 or 1.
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
			
			// Each of the 1 to 3 steps moves all four roots in turn, each re-rolling its direction
			// with a one-in-five chance.
			for ( int j=0; j<off;++j)
			{
				if (rand.nextInt(5)==0)
				{
					dx1 = Math.min(rand.nextInt(3)-1,1);
					dz1 = Math.min(rand.nextInt(3)-1,1);
				}
				bp1 = bp1.func_177982_a(dx1,0,dz1);
				// On null the root keeps its moved position without wood, so it may find air again
				// on a later step.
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
     * Plain circular layer of radius width, used for the branch clusters; only air and leaves are
     * replaced.
     */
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
    
	/**
	 * Prefers the block below so roots sink one block per step; if that would go below Y=1, pos
	 * itself is tested instead. Returns null when neither spot is air or leaves.
	 */
	public BlockPos rootSpawn(World world, BlockPos pos) {
		BlockPos npos = pos.func_177977_b();
		if ( npos.func_177956_o() < 1 ) {
			npos = npos.func_177984_a();
		}
		if (isAirLeaves(world,npos))
		{
			return npos;
		} else if ( isAirLeaves(world,pos))
		{
			return pos;
		} else {
			return null;
		}
	}
	
	/**
	 * Test behind every conditional placement: air or any leaves block.
	 */
	public static boolean isAirLeaves(World world, BlockPos pos)
	{
		IBlockState state = world.func_180495_p(pos);
		return state.func_177230_c().isAir(state, world, pos) 
				|| state.func_177230_c().isLeaves(state, world, pos);
	}
	
    /**
     * Ignores rand and only delegates to isSpaceAt.
     */
    protected boolean ensureGrowable(World worldIn, Random rand, BlockPos treePos, int height) {

        return this.isSpaceAt(worldIn, treePos, height);
    }

    /**
     * Checks the Y range only: base at Y 3 or above, top plus one at most 250. Example: base Y=240
     * with height 10 gives 251 and fails.
     */
    public boolean isSpaceAt(World worldIn, BlockPos leavesPos, int height) {

        return leavesPos.func_177956_o() >= 3 && leavesPos.func_177956_o() + height + 1 <= 250; // trees can grow up to Y=250
    }
}
