/*
 * Grows a twisted dark tree. After an optional soil check it lays a base wood block, then grows
 * one to four branches upward from one block above the base. Each branch wanders sideways at
 * random and ends in a plus of wood topped by a leaf crown. Four roots then creep outward from the
 * base. The leaf methods fill either a plain disc or a wider disc built from four overlapping
 * circles, placing leaves on air or leaf cells at random.
 */
package com.bralevan.magitech.generator;

import java.util.Random;

import net.minecraft.block.BlockSapling;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MagitechDarkTreeGenerator extends MagitechTreeGenerator{

	public MagitechDarkTreeGenerator(boolean notify, int height, int random, IBlockState wood, IBlockState leaves) 
	{
		super(notify, height, random, wood, leaves);
	}
	public MagitechDarkTreeGenerator(boolean notify, int height, int random, IBlockState wood, IBlockState leaves, boolean overworld)
	{
		super(notify, height, random, wood, leaves, overworld);
	}
	
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) 
	{
		//Check if on soil
		BlockPos down = position.func_177977_b();
        IBlockState state = worldIn.func_180495_p(down);
        // Asks the block below whether it can sustain the vanilla sapling on its upper face.
        boolean isSoil = state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, ((BlockSapling)Blocks.field_150345_g));
        // Soil is only required in overworld mode; otherwise the tree may start on any block.
        if(!isSoil&&_overworld) return false;
        
        // Declare tree characteristics
        int th1 = this.getHeight(rand);
        int th2 = this.getHeight(rand);
        int th3 = this.getHeight(rand);
        int th4 = this.getHeight(rand);
        
        // Gives one to four branches. Branch 1 always grows, and branch n grows only when branches
        // is at least n.
        int branches = rand.nextInt(4)+1;
        
        // nextInt(3) - 1 yields -1, 0 or 1, so the Math.min cap never changes the value; each
        // branch starts with a straight, diagonal or zero heading.
        int dx1 = Math.min(rand.nextInt(3)-1, 1);
        int dx2 = Math.min(rand.nextInt(3)-1, 1);
        int dx3 = Math.min(rand.nextInt(3)-1, 1);
        int dx4 = Math.min(rand.nextInt(3)-1, 1);
        int dz1 = Math.min(rand.nextInt(3)-1, 1);
        int dz2 = Math.min(rand.nextInt(3)-1, 1);
        int dz3 = Math.min(rand.nextInt(3)-1, 1);
        int dz4 = Math.min(rand.nextInt(3)-1, 1);
        
		// The loop runs to the tallest branch; each shorter branch stops changing once i passes
		// its own height.
		int highest = Math.max(th1, Math.max(th2, Math.max(th3, th4)));
		
        // Ensure is growable
        if(!this.ensureGrowable(worldIn, rand, position, highest)) return false;
        
        //make vars
        BlockPos bp1 = position.func_177984_a();
        // All branch cursors begin one block above the base, so every branch starts in the same
        // column.
        BlockPos bp2 = position.func_177984_a();
        BlockPos bp3 = position.func_177984_a();
        BlockPos bp4 = position.func_177984_a();
        
        this.func_175903_a(worldIn, position, _wood);
        for(int i=1;i<=highest;i++)
        {
        	if(i<=th1)
        	{
        		// Each step has a one in five chance to re-roll the heading and shift sideways.
        		// Otherwise nextInt(i) is nonzero with chance (i-1)/i, so climbing grows likelier
        		// with height. At i = 1 the branch always shifts sideways, and a 0,0 heading
        		// leaves it in place.
        		if(rand.nextInt(5)==0)
	        	{
	        		dx1 = Math.min(rand.nextInt(3)-1, 1);
	            	dz1 = Math.min(rand.nextInt(3)-1, 1);
	            	bp1 = bp1.func_177982_a(dx1,0, dz1);
	        	}
	        	else if(rand.nextInt(i)!=0) bp1 = bp1.func_177982_a(0, 1, 0);
	        	else
	        	{
	        		bp1 = bp1.func_177982_a(dx1, 0, dz1);
	        	}
	        	// Wood is placed only where isAirLeaves returns true.
	        	if(isAirLeaves(worldIn, bp1)) this.func_175903_a(worldIn, bp1, _wood);
	        	// One step below a branch's height, wood is added on all four sides and a radius-1
	        	// crown is built one block higher. A branch of height 1 or less never reaches this
	        	// step, because i starts at 1.
	        	if(i==th1-1)
	        	{
	        		BlockPos bpt = bp1.func_177974_f();
	        		if(isAirLeaves(worldIn, bpt))this.func_175903_a(worldIn, bpt, _wood);
	        		bpt = bp1.func_177976_e();
	        		if(isAirLeaves(worldIn, bpt))this.func_175903_a(worldIn, bpt, _wood);
	        		bpt = bp1.func_177978_c();
	        		if(isAirLeaves(worldIn, bpt))this.func_175903_a(worldIn, bpt, _wood);
	        		bpt = bp1.func_177968_d();
	        		if(isAirLeaves(worldIn, bpt))this.func_175903_a(worldIn, bpt, _wood);
	        		this.createCrown(worldIn, bp1.func_177984_a(), 1);
	        	}
        	} 
        	// Branches 2 to 4 repeat branch 1's steps, each with its own cursor, heading and
        	// height.
        	if(branches>1&&i<=th2)
        	{
        		if(rand.nextInt(5)==0)
	        	{
	        		dx2 = Math.min(rand.nextInt(3)-1, 1);
	            	dz2 = Math.min(rand.nextInt(3)-1, 1);
	            	bp2 = bp2.func_177982_a(dx2,0, dz2);
	        	}
	        	else if(rand.nextInt(i)!=0) bp2 = bp2.func_177982_a(0, 1, 0);
	        	else
	        	{
	        		bp2 = bp2.func_177982_a(dx2, 0, dz2);
	        	}
	        	if(isAirLeaves(worldIn, bp2)) this.func_175903_a(worldIn, bp2, _wood);
	        	if(i==th2-1)
	        	{
	        		BlockPos bpt = bp2.func_177974_f();
	        		if(isAirLeaves(worldIn, bpt))this.func_175903_a(worldIn, bpt, _wood);
	        		bpt = bp2.func_177976_e();
	        		if(isAirLeaves(worldIn, bpt))this.func_175903_a(worldIn, bpt, _wood);
	        		bpt = bp2.func_177978_c();
	        		if(isAirLeaves(worldIn, bpt))this.func_175903_a(worldIn, bpt, _wood);
	        		bpt = bp2.func_177968_d();
	        		if(isAirLeaves(worldIn, bpt))this.func_175903_a(worldIn, bpt, _wood);
	        		this.createCrown(worldIn, bp2.func_177984_a(), 1);
	        	}
        	} 
        	if(branches>2&&i<=th3)
        	{
        		if(rand.nextInt(5)==0)
	        	{
	        		dx3 = Math.min(rand.nextInt(3)-1, 1);
	            	dz3 = Math.min(rand.nextInt(3)-1, 1);
	            	bp3 = bp3.func_177982_a(dx3,0, dz3);
	        	}
	        	else if(rand.nextInt(i)!=0) bp3 = bp3.func_177982_a(0, 1, 0);
	        	else
	        	{
	        		bp3 = bp3.func_177982_a(dx3, 0, dz3);
	        	}
        		if(isAirLeaves(worldIn, bp3)) this.func_175903_a(worldIn, bp3, _wood);
	        	if(i==th3-1)
	        	{
	        		BlockPos bpt = bp3.func_177974_f();
	        		if(isAirLeaves(worldIn, bpt))this.func_175903_a(worldIn, bpt, _wood);
	        		bpt = bp3.func_177976_e();
	        		if(isAirLeaves(worldIn, bpt))this.func_175903_a(worldIn, bpt, _wood);
	        		bpt = bp3.func_177978_c();
	        		if(isAirLeaves(worldIn, bpt))this.func_175903_a(worldIn, bpt, _wood);
	        		bpt = bp3.func_177968_d();
	        		if(isAirLeaves(worldIn, bpt))this.func_175903_a(worldIn, bpt, _wood);
	        		this.createCrown(worldIn, bp3.func_177984_a(), 1);
	        	}
        	} 
        	if(branches>3&&i<=th4)
        	{
        		if(rand.nextInt(5)==0)
	        	{
	        		dx4 = Math.min(rand.nextInt(3)-1, 1);
	            	dz4 = Math.min(rand.nextInt(3)-1, 1);
	            	bp4 = bp4.func_177982_a(dx4,0, dz4);
	        	}
	        	else if(rand.nextInt(i)!=0) bp4 = bp4.func_177982_a(0, 1, 0);
	        	else
	        	{
	        		bp4 = bp4.func_177982_a(dx4, 0, dz4);
	        	}
        		if(isAirLeaves(worldIn, bp4)) this.func_175903_a(worldIn, bp4, _wood);
	        	if(i==th4-1)
	        	{
	        		BlockPos bpt = bp4.func_177974_f();
	        		if(isAirLeaves(worldIn, bpt))this.func_175903_a(worldIn, bpt, _wood);
	        		bpt = bp4.func_177976_e();
	        		if(isAirLeaves(worldIn, bpt))this.func_175903_a(worldIn, bpt, _wood);
	        		bpt = bp4.func_177978_c();
	        		if(isAirLeaves(worldIn, bpt))this.func_175903_a(worldIn, bpt, _wood);
	        		bpt = bp4.func_177968_d();
	        		if(isAirLeaves(worldIn, bpt))this.func_175903_a(worldIn, bpt, _wood);
	        		this.createCrown(worldIn, bp4.func_177984_a(), 1);
	        	}
        	}
        }
        
        // Fresh headings for the roots, independent of where the branches ended.
        dx1 = Math.min(rand.nextInt(3)-1, 1);
        dx2 = Math.min(rand.nextInt(3)-1, 1);
        dx3 = Math.min(rand.nextInt(3)-1, 1);
        dx4 = Math.min(rand.nextInt(3)-1, 1);
        dz1 = Math.min(rand.nextInt(3)-1, 1);
        dz2 = Math.min(rand.nextInt(3)-1, 1);
        dz3 = Math.min(rand.nextInt(3)-1, 1);
        dz4 = Math.min(rand.nextInt(3)-1, 1);
        
        //make roots
        bp1 = position; bp2 = position; bp3 = position; bp4 = position;
        // Four steps per root. At each step the heading may be re-rolled with a one in five
        // chance, then the cursor moves sideways.
        for(int i=0;i<4;i++)
        {
        	if(rand.nextInt(5)==0)
        	{
        		dx1 = Math.min(rand.nextInt(3)-1, 1);
            	dz1 = Math.min(rand.nextInt(3)-1, 1);
        	}
        	bp1 = bp1.func_177982_a(dx1, 0, dz1);
        	// When rootSpawn returns a position, the cursor jumps there and wood is placed. On
        	// null no wood is placed but the sideways move is kept, so the root can still reach
        	// further out.
        	BlockPos tpos = rootSpawn(worldIn,bp1);
            if(tpos!=null)
            {
            	bp1 = tpos;
            	this.func_175903_a(worldIn, bp1, _wood);
            }
        	
            if(rand.nextInt(5)==0)
        	{
        		dx2 = Math.min(rand.nextInt(3)-1, 1);
            	dz2 = Math.min(rand.nextInt(3)-1, 1);
        	}
            bp2 = bp2.func_177982_a(dx2, 0, dz2);
        	BlockPos tpos1 = rootSpawn(worldIn,bp2);
            if(tpos1!=null)
            {
            	bp2 = tpos1;
            	this.func_175903_a(worldIn, bp2, _wood);
            }
            
            if(rand.nextInt(5)==0)
        	{
        		dx3 = Math.min(rand.nextInt(3)-1, 1);
            	dz3 = Math.min(rand.nextInt(3)-1, 1);
        	}
            bp3 = bp3.func_177982_a(dx3, 0, dz3);
        	BlockPos tpos2 = rootSpawn(worldIn,bp3);
            if(tpos2!=null)
            {
            	bp3 = tpos2;
            	this.func_175903_a(worldIn, bp3, _wood);
            }
            
            if(rand.nextInt(5)==0)
        	{
        		dx4 = Math.min(rand.nextInt(3)-1, 1);
            	dz4 = Math.min(rand.nextInt(3)-1, 1);
        	}
            bp4 = bp4.func_177982_a(dx4, 0, dz4);
        	BlockPos tpos3 = rootSpawn(worldIn,bp4);
            if(tpos3!=null)
            {
            	bp4 = tpos3;
            	this.func_175903_a(worldIn, bp4, _wood);
            }
        }
        
		// Reports success once growth has run, whether or not any root found a spot.
		return true;
	}
	// Make a cone-shaped crown
    protected void growLeavesLayerStrict(World world, BlockPos layerCenter, int width, Random believer)
    {
        // Compared against squared offsets, so width acts as a radius; width 2 gives 4.
        int maxWidth = width * width;

        for (int y = -width; y <= width + 1; ++y)
        {
            for (int z = -width; z <= width + 1; ++z)
            {
                // Here y is the x offset, and x1 and z1 shift the centre by one. A cell joins the
                // layer if it lies within width of any of the centres (0,0), (1,1), (0,1) or
                // (1,0). For width 2, offset (3,1) qualifies through (1,1), since 2*2 + 0*0 = 4.
                int x1 = y - 1;
                int z1 = z - 1;

                if (y * y + z * z <= maxWidth || x1 * x1 + z1 * z1 <= maxWidth || y * y + z1 * z1 <= maxWidth || x1 * x1 + z * z <= maxWidth)
                {
                    BlockPos branchPos = layerCenter.func_177982_a(y, 0, z);
                    IBlockState blockState = world.func_180495_p(branchPos);

                    // Only air or existing leaves are replaced, and each qualifying cell gets
                    // leaves with a one in two chance, giving a ragged crown.
                    if ((blockState.func_177230_c().isAir(blockState, world, branchPos) || blockState.func_177230_c().isLeaves(blockState, world, branchPos)) && believer.nextInt(2) == 0)
                    	this.func_175903_a(world, branchPos, _leaves);
                }
            }
        }
    }
    /**
     * Fills a plain disc of radius width on one level around layerCenter, with leaves on air or
     * leaf cells at a one in two chance. For width 1, the five cells of a plus shape qualify.
     */
    public void growLeavesLayer(World world, BlockPos layerCenter, int width, Random believer)
    {
        int maxWidth = width * width;

        for (int y = -width; y <= width; ++y)
        {
            for (int z = -width; z <= width; ++z)
            {
                if (y * y + z * z <= maxWidth)
                {
                    BlockPos branchPos = layerCenter.func_177982_a(y, 0, z);
                    IBlockState blockState = world.func_180495_p(branchPos);

                    if ((blockState.func_177230_c().isAir(blockState, world, branchPos) || blockState.func_177230_c().isLeaves(blockState, world, branchPos)) && believer.nextInt(2) == 0)
                    	this.func_175903_a(world, branchPos, _leaves);
                }
                
            }
        }
    }
    /**
     * Builds two layers: one block below branchBasePos with radius + 2, and at branchBasePos with
     * radius + 1. With radius 1 these are widths 3 and 2. The three-argument call binds to a
     * different overload than the four-argument growLeavesLayerStrict above.
     */
    @Override
    protected void createCrown(World world, BlockPos branchBasePos, int radius)
    {
        for (int i = -1; i <= 0; ++i)
        {
            this.growLeavesLayerStrict(world, branchBasePos.func_177981_b(i), radius + 1 - i);
        }
    }

}
