/*
 * The test places a crusher, a stone cutter and a washer 3 blocks apart along x. It then puts a
 * booster 3 blocks along z from each: an advanced fan, a computer bank and a water tank holding
 * level 40. Each machine's _speed rises from 1 by its booster's amount and returns to 1 once the
 * boosters are broken.
 */
package com.bralevan.magitech.tile;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.blocks.MagitechBlockList;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

class MachineBoosterTest
{
    @Test
    void placingAndBreakingBoostersChangesTheSpeedOfTheMachinesTheyServe()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        int y = MagitechTestWorld.GROUND;
        w.placeAt(new BlockPos(0, y, 1), new ItemStack(MagitechBlockList.MACHINE_CRUSHER));
        w.placeAt(new BlockPos(3, y, 1), new ItemStack(MagitechBlockList.MACHINE_STONE_CUTTER));
        w.placeAt(new BlockPos(-3, y, 1), new ItemStack(MagitechBlockList.MACHINE_WASHER));
        MagitechTileEntityMachineCrusher crusher = (MagitechTileEntityMachineCrusher) w.tile(new BlockPos(0, y, 1));
        MagitechTileEntityMachineStoneCutter cutter = (MagitechTileEntityMachineStoneCutter) w.tile(new BlockPos(3, y, 1));
        MagitechTileEntityMachineWasher washer = (MagitechTileEntityMachineWasher) w.tile(new BlockPos(-3, y, 1));

        ItemStack tank = new ItemStack(MagitechBlockList.TANK_LIQUID);
        NBTTagCompound fluid = new NBTTagCompound();
        // The tank item carries its fluid in a "MagitechFluid" compound of an index and a level.
        // The washer's gain of 40 below matches this level of 40.
        fluid.func_74768_a("FluidIndex", MagitechOreRegistry.Fluids.WATER.index);
        fluid.func_74768_a("FluidLevel", 40);
        tank.func_77983_a("MagitechFluid", fluid);
        BlockPos[] boosters = {new BlockPos(0, y, 4), new BlockPos(3, y, 4), new BlockPos(-3, y, 4)};
        w.placeAt(boosters[0], new ItemStack(MagitechBlockList.FAN_ADVANCED));
        w.placeAt(boosters[1], new ItemStack(MagitechBlockList.COMPUTER_BANK));
        w.placeAt(boosters[2], tank);
        // Base speed 1 plus 2 for the advanced fan, 5 for the computer bank and 40 for the tank's
        // water level.
        assertEquals(1 + 2, crusher._speed);
        assertEquals(1 + 5, cutter._speed);
        assertEquals(1 + 40, washer._speed);

        // All three speeds go back to exactly 1, so breaking a booster takes its bonus away rather
        // than only stopping it from growing.
        for(BlockPos p : boosters)
        {
            w.breakBlock(p);
        }
        assertEquals(1, crusher._speed);
        assertEquals(1, cutter._speed);
        assertEquals(1, washer._speed);
    }
}
