/*
 * Grows a vein of the ore block from a spot of the host block that has the hanging-from block
 * directly above it. The first ore goes at that spot, then many random attempts are made in the
 * space below. A candidate is filled only when it is the host block and touches exactly one
 * existing ore block, so the ore spreads in thin strands rather than solid lumps.
 */
package com.bralevan.magitech.server;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class MagitechGenerateHanging extends WorldGenerator
{
    private Block hangingfrom;
    private Block ore;
    private Block spawnin;
    private int veinsize;

    public MagitechGenerateHanging(Block spawn, Block hang, int size, Block into)
    {
        hangingfrom = hang;
        // The size argument is scaled by 100 into a number of attempts, so size 3 gives 300 tries,
        // not 300 blocks.
        veinsize = size * 100;
        ore = spawn;
        spawnin = into;
    }

    public MagitechGenerateHanging(Block spawn, Block hang, int size, Block into, boolean notify)
    {
        super(notify);
        hangingfrom = hang;
        veinsize = size * 100;
        ore = spawn;
        spawnin = into;
    }

    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        IBlockState startingPointBlockState = worldIn.func_180495_p(position);
        if (startingPointBlockState.func_177230_c() != spawnin)
        {
            return false;
        }
        IBlockState hang = worldIn.func_180495_p(position.func_177984_a());
        if (hang.func_177230_c() != hangingfrom)
        {
            return false;
        }
        worldIn.func_180501_a(position, this.ore.func_176223_P(), 2);
        for(int i = 0; i < veinsize; ++i)
        {
            // X and Z offsets are the difference of two nextInt(8) values, so they run from -7 to
            // 7 with zero the most likely, and Y drops 0 to 11 blocks below the start.
            BlockPos blockpos = position.func_177982_a(rand.nextInt(8) - rand.nextInt(8), -(rand.nextInt(12)), rand.nextInt(8) - rand.nextInt(8));
            // Positions at Y 2 or lower are skipped.
            if(blockpos.func_177956_o() > 2 && worldIn.func_180495_p(blockpos).func_177230_c() == this.spawnin)
            {
                int j = 0;
                // Counts ore neighbours over the six faces and stops once a second one is found,
                // since only a count of exactly one places ore.
                for(EnumFacing enumfacing : EnumFacing.values())
                {
                    if(worldIn.func_180495_p(blockpos.func_177972_a(enumfacing)).func_177230_c() == this.ore)
                    {
                        ++j;
                    }
                    if(j > 1)
                    {
                        break;
                    }
                }
                if(j == 1)
                {
                    worldIn.func_180501_a(blockpos, this.ore.func_176223_P(), 2);
                }
            }
        }
        return true;
    }
}
