/*
 * Grows a large wandering tree: a trunk that drifts up to one block sideways per level, side
 * branches that climb and end in small crowns, a crown at the top, and four roots spreading from
 * the base. Every trunk, branch and root point except those of the fourth root goes through
 * setTreePoint, which thickens it into a seven-position cluster. getHeight, ensureGrowable,
 * createCrown, rootSpawn and isAirLeaves come from MagitechTreeGenerator, along with the wood and
 * leaves states.
 */
package com.bralevan.magitech.generator;

import java.util.Random;

import net.minecraft.block.BlockSapling;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MagitechGeneratorGreatTree extends MagitechTreeGenerator
{
	public MagitechGeneratorGreatTree(boolean notify)
	{
		super(notify);
	}

	public MagitechGeneratorGreatTree(boolean notify, int height, int randheight, IBlockState wood, IBlockState leaves)
	{
		super(notify,height,randheight,wood,leaves);
	}

	public MagitechGeneratorGreatTree(boolean notify, int height, int randheight, IBlockState wood, IBlockState leaves, boolean isoverworld)
	{
		super(notify,height,randheight,wood,leaves,isoverworld);
	}
	
	/**
	 * Writes wood at the position and at six positions derived from it. Each is written only where
	 * isAirLeaves accepts it, so anything it rejects is left in place.
	 */
	protected void setTreePoint(World world,BlockPos pos)
	{
		if (isAirLeaves(world,pos)) func_175903_a(world,pos,this._wood);
		final BlockPos tpos=pos.func_177974_f();
		if (isAirLeaves(world,tpos)) func_175903_a(world,tpos,this._wood);

		final BlockPos tpos1=pos.func_177976_e();
		if (isAirLeaves(world,tpos1)) func_175903_a(world,tpos1,this._wood);

		final BlockPos tpos2=pos.func_177968_d();
		if (isAirLeaves(world,tpos2)) func_175903_a(world,tpos2,this._wood);

		final BlockPos tpos3=pos.func_177978_c();
		if (isAirLeaves(world,tpos3)) func_175903_a(world,tpos3,this._wood);

		final BlockPos tpos4=pos.func_177984_a();
		if (isAirLeaves(world,tpos4)) func_175903_a(world,tpos4,this._wood);

		final BlockPos tpos5=pos.func_177977_b();
		if (isAirLeaves(world,tpos5)) func_175903_a(world,tpos5,this._wood);
	}
	
	public void makeBranch(World world,BlockPos pos,Random rand,int inc)
	{
		// Length is inc..2*inc, so with inc 5 a branch has 5 to 10 steps.
		int len=rand.nextInt(inc+1)+inc;
		BlockPos npos=pos;
		// nextInt(3)-1 yields -1, 0 or 1, so the Math.min leaves the value unchanged and each step
		// moves at most one block on x and z.
		int x=Math.min(rand.nextInt(3)-1,1);
		int z=Math.min(rand.nextInt(3)-1,1);
		for (int y=0;y<len;++y)
		{
			// A 1 in 4 chance per step to pick a new direction makes branches bend now and then
			// rather than run straight.
			if (rand.nextInt(4)==0)
			{
				x=Math.min(rand.nextInt(3)-1,1);
				z=Math.min(rand.nextInt(3)-1,1);
			}
			// Each step rises 0 or 1, so a branch climbs no faster than it spreads.
			npos=npos.func_177982_a(x,Math.min(rand.nextInt(2),1),z);
			setTreePoint(world,npos);
		}
		// A small crown sits two above the branch tip.
		this.createCrown(world, npos.func_177982_a(0,2,0),2);
	}
	
	@Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
		final BlockPos down=position.func_177977_b();
		final IBlockState state=worldIn.func_180495_p(down);
		final boolean isSoil=state.func_177230_c().canSustainPlant(state,worldIn,down,EnumFacing.UP,(BlockSapling)Blocks.field_150345_g);
		// Soil is required only when _overworld is set; otherwise the tree can start on anything.
		if (!isSoil && this._overworld) return false;
		final int i=getHeight(rand);
		// Three extra levels of clearance are requested beyond the drawn height, to leave room for
		// the top crown.
		if (!ensureGrowable(worldIn,rand,position,i+3)) return false;
		func_175903_a(worldIn,position,this._wood);
		BlockPos cpos=position;
		int x=Math.min(rand.nextInt(3)-1,1);
		int z=Math.min(rand.nextInt(3)-1,1);
		// Branches are spaced 2..4 trunk levels apart.
		final int boff=rand.nextInt(3)+2;
		// A branch starts wherever i2 is a multiple of boff, including 0, with inc (i-i2)/2+2, so
		// lower branches are longer. With height 10 and boff 3, branches start at 0, 3, 6 and 9
		// with inc 7, 5, 4 and 2.
		for (int i2=0;i2<i;++i2)
		{
			// The trunk re-picks its drift with 1 in 2 odds per level, so it wanders more than
			// branches, but it always rises one block.
			if (rand.nextInt(2)==0)
			{
				x=Math.min(rand.nextInt(3)-1,1);
				z=Math.min(rand.nextInt(3)-1,1);
			}
			cpos=cpos.func_177982_a(x,1,z);
			setTreePoint(worldIn,cpos);
			// a branch every boff blocks of trunk
			if( (i2/boff)*boff==i2) makeBranch(worldIn,cpos,rand,(i-i2)/2+2);
		}
		// The top crown sits two above the last trunk point.
		createCrown(worldIn,cpos.func_177982_a(0,2,0),2);
		
		// four roots wandering out from the base
		final int off=rand.nextInt(3)+5;
		// Each root starts at the base with its own step of -1..1 on each axis and walks 5..7
		// steps.
		int dx1=Math.min(rand.nextInt(3)-1,1);
		int dx2=Math.min(rand.nextInt(3)-1,1);
		int dx3=Math.min(rand.nextInt(3)-1,1);
		int dx4=Math.min(rand.nextInt(3)-1,1);
		int dz1=Math.min(rand.nextInt(3)-1,1);
		int dz2=Math.min(rand.nextInt(3)-1,1);
		int dz3=Math.min(rand.nextInt(3)-1,1);
		int dz4=Math.min(rand.nextInt(3)-1,1);
		BlockPos bp1=position,bp2=position,bp3=position,bp4=position;
        // Roots advance in lockstep, one step each per iteration. rootSpawn may return a
        // replacement position, and the root then continues from there.
        for (int di=0;di<off;++di)
        {
        	if (rand.nextInt(4)==0)
        	{
        		dx1=Math.min(rand.nextInt(3)-1,1);
				dz1=Math.min(rand.nextInt(3)-1,1);
        	}
        	bp1=bp1.func_177982_a(dx1,0,dz1);
        	final BlockPos tpos=rootSpawn(worldIn,bp1);
        	if (tpos!=null) bp1=tpos;
        	setTreePoint(worldIn,bp1);

        	if (rand.nextInt(4)==0)
        	{
        		dx2=Math.min(rand.nextInt(3)-1,1);
				dz2=Math.min(rand.nextInt(3)-1,1);
        	}
        	bp2=bp2.func_177982_a(dx2,0,dz2);
        	final BlockPos tpos1=rootSpawn(worldIn,bp2);
        	if (tpos1!=null) bp2=tpos1;
        	setTreePoint(worldIn,bp2);

        	if (rand.nextInt(4)==0)
        	{
        		dx3=Math.min(rand.nextInt(3)-1,1);
				dz3=Math.min(rand.nextInt(3)-1,1);
        	}
        	bp3=bp3.func_177982_a(dx3,0,dz3);
        	final BlockPos tpos2=rootSpawn(worldIn,bp3);
        	if (tpos2!=null) bp3=tpos2;
        	setTreePoint(worldIn,bp3);
        	
        	if (rand.nextInt(4)==0)
        	{
        		dx4=Math.min(rand.nextInt(3)-1,1);
				dz4=Math.min(rand.nextInt(3)-1,1);
        	}
        	bp4=bp4.func_177982_a(dx4,0,dz4);
        	final BlockPos tpos3=rootSpawn(worldIn,bp4);
        	if (tpos3!=null) bp4=tpos3;
        	// The fourth root places a single wood block per step instead of the cluster.
        	func_175903_a(worldIn,bp4,this._wood);
        }
        // Once the soil and clearance checks pass, the tree is reported as grown.
        return true;
    }
}
