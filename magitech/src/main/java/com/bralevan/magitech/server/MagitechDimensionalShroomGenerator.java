/*
 * Scatters a plant block state over a box around a position. Each cell in the box is tried with a
 * 1 in _chance probability. A tried cell gets the plant when it is air and the block below it is
 * the configured ground block.
 */
package com.bralevan.magitech.server;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class MagitechDimensionalShroomGenerator extends  WorldGenerator
{
    protected int _chance;
    protected int _radius;
    protected int _height;
    protected Block _on;
    protected IBlockState _plant;
    
    
    public MagitechDimensionalShroomGenerator(IBlockState plant, Block on, int chance, int radius, int height)
    {
        _chance = chance;
        _height = height;
        _on = on;
        _plant = plant;
        _radius = radius;
    }
    
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {


        // x and z span -radius to radius-1, and y spans -height to height-1. Radius 2 and height 1
        // give 4*2*4 = 32 candidate spots.
        for(int x = -_radius; x < _radius; x++)
        {
                for(int y = -_height; y < _height; y++)
                {
                    for(int z = -_radius; z < _radius; z++)
                    {
                        // _chance must be at least 1, because Random.nextInt rejects zero and
                        // negatives; with a chance of 4, about a quarter of the cells are
                        // examined.
                        if(rand.nextInt(_chance) == 0)
                        {
                            BlockPos tpos = position.func_177982_a(x, y, z);
                            BlockPos below = tpos.func_177977_b();
                            IBlockState atblock = worldIn.func_180495_p(tpos);
                            // Cells that are not air, or that do not sit directly on _on, are left
                            // unchanged.
                            if(atblock.func_177230_c().isAir(atblock, worldIn, tpos) && worldIn.func_180495_p(below).func_177230_c() == _on)
                            {
                                worldIn.func_180501_a(tpos, _plant, 2);
                            }
                        }
                    }
                }
        }
        // Returns true whether or not anything was placed.
        return true;
    }

}
