/*
 * Grows the given tree at a position only when MagitechTreeGenerator.isAirLeaves accepts that spot
 * and the block returned by func_177977_b is the configured plant block.
 */
package com.bralevan.magitech.server;

import com.bralevan.magitech.generator.MagitechTreeGenerator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenerator;

public class MagitechDimensionTreeGenerator extends  WorldGenerator
{
    protected WorldGenAbstractTree _tree;
    protected Block _plant;
    
    public MagitechDimensionTreeGenerator(Block plant, WorldGenAbstractTree tree)
    {
        _plant = plant;
        _tree = tree;
    }
    
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {

        if(!MagitechTreeGenerator.isAirLeaves(worldIn, position)) return false;
        
        IBlockState atblock = worldIn.func_180495_p(position.func_177977_b());
        if(atblock.func_177230_c() != _plant)
        {
            return false;
        }
        else
        {
            // The tree generator's own result is ignored, so true is returned once the checks pass
            // even if no tree was placed.
            _tree.func_180709_b(worldIn, rand, position);
            return true;
        }
    }

}
