/*
 * Places each of four pipe kinds against its own small crate and checks which way the pipe faces.
 * It then fills each pipe's slot 1 with 64 items and, after 5 ticks, expects every crate to hold
 * exactly that pipe's getSpeed items. Next it times the basic pipe's pushes, and finally checks
 * that breaking the pipe drops what is left in it.
 */
package com.bralevan.magitech.tile;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.blocks.MagitechBlockPipe;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

class StoragePipeTest
{
    @Test
    void pipesFaceTheClickedBlockAndPushTheirSpeedIntoIt()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        MagitechBlockPipe[] pipes = {MagitechBlockList.PIPE_BASIC, MagitechBlockList.PIPE_HIGH, MagitechBlockList.PIPE_POWERED, MagitechBlockList.PIPE_ENDER};
        // Sneaking makes the clicks place pipes against the crates rather than open them.
        w.player.setSneaking(true);
        for(int i = 0; i < pipes.length; i++)
        {
            BlockPos crate = new BlockPos(i * 2, MagitechTestWorld.GROUND, 3);
            w.placeAt(crate, new ItemStack(MagitechBlockList.CRATE_SMALL));
            w.hold(new ItemStack(pipes[i]));
            // The basic pipe, from the first pass, ends up at x 1, the position read later as
            // basic.
            w.rightClick(crate, EnumFacing.EAST);
            // The pipe faces opposite the clicked face, back toward the crate it was placed
            // against.
            assertEquals(EnumFacing.WEST, w.state(crate.func_177974_f()).func_177229_b(MagitechBlockPipe.FACING));
            ((MagitechTileEntityPipe) w.tile(crate.func_177974_f())).setInventorySlotContents(1, new ItemStack(Items.field_151045_i, 64));
        }
        w.tick(5);
        for(int i = 0; i < pipes.length; i++)
        {
            BlockPos crate = new BlockPos(i * 2, MagitechTestWorld.GROUND, 3);
            // Each pipe's first push moves exactly getSpeed items into crate slot 0.
            assertEquals(pipes[i].getSpeed(), ((MagitechTileEntityBox) w.tile(crate)).getStackInSlot(0).func_190916_E());
        }
        BlockPos basic = new BlockPos(1, MagitechTestWorld.GROUND, 3);
        w.tick(19);
        // 63 left after 24 ticks means the basic pipe's speed is 1, and no second push came
        // between tick 5 and tick 24.
        assertEquals(63, ((MagitechTileEntityPipe) w.tile(basic)).getStackInSlot(1).func_190916_E());
        w.tick(10);
        // The second push lands after tick 24 and by tick 34, more than 19 ticks after the first.
        assertEquals(62, ((MagitechTileEntityPipe) w.tile(basic)).getStackInSlot(1).func_190916_E());

        w.hold(ItemStack.field_190927_a);
        w.breakBlock(basic);
        // The pipe's remaining 62 items drop with it as one stack.
        assertTrue(w.drops().stream().anyMatch(s -> s.func_77973_b() == Items.field_151045_i && s.func_190916_E() == 62));
    }
}
