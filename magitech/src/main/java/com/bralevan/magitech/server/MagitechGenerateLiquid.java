/*
 * Swaps a single block of the replace type for the default state of the given block, then passes
 * that new state and rand to func_189507_a at the same position. Any other block at the position
 * leaves the world unchanged and returns false.
 */
package com.bralevan.magitech.server;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class MagitechGenerateLiquid extends WorldGenerator
{
    private final Block block;
    private final Block replace;
    public MagitechGenerateLiquid(Block b, Block r)
    {
        block = b;
        replace = r;
    }

    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        IBlockState iblockstate = worldIn.func_180495_p(position);

        if (iblockstate.func_177230_c() != replace)
        {
            return false;
        }
        else
        {
            IBlockState iblockstate1 = block.func_176223_P();
            worldIn.func_180501_a(position, iblockstate1, 2);
            worldIn.func_189507_a(position, iblockstate1, rand);
            return true;
        }
    }
}
