/*
 * Places walls, fences and a fence gate side by side and reads their connections from
 * func_185899_b, which takes the neighbours into account. Covers a wall joining another wall and a
 * gate, a wall gaining NORTH and UP beside a solid block, two wood fences joining, and a gate
 * toggled by empty-handed clicks.
 */
package com.bralevan.magitech.blocks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;

import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

class BlockWallTest
{
    @Test
    void wallsAndFencesJoinTheirNeighboursAndGatesOpenAndClose()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        BlockPos wall = new BlockPos(2, MagitechTestWorld.GROUND, 2);
        w.placeAt(wall, new ItemStack(Item.func_150898_a(MagitechBlockList.MARBLE_WALL)));
        w.placeAt(wall.func_177974_f(), new ItemStack(Item.func_150898_a(MagitechBlockList.BASALT_WALL)));
        w.placeAt(wall.func_177976_e(), new ItemStack(Item.func_150898_a(MagitechBlockList.CHERRY_FENCE_GATE)));
        // A wall between another wall to the east and a gate to the west joins both sides but has
        // neither NORTH nor UP set.
        IBlockState state = w.state(wall).func_185899_b(w.world, wall);
        assertTrue(state.func_177229_b(MagitechBlockWall.EAST) && state.func_177229_b(MagitechBlockWall.WEST));
        assertFalse(state.func_177229_b(MagitechBlockWall.NORTH) || state.func_177229_b(MagitechBlockWall.UP));
        // A field_150348_b block to the north sets NORTH, and with that third side UP is set as
        // well.
        w.world.func_175656_a(wall.func_177978_c(), Blocks.field_150348_b.func_176223_P());
        state = w.state(wall).func_185899_b(w.world, wall);
        assertTrue(state.func_177229_b(MagitechBlockWall.NORTH) && state.func_177229_b(MagitechBlockWall.UP));

        BlockPos fence = new BlockPos(6, MagitechTestWorld.GROUND, 2);
        w.placeAt(fence, new ItemStack(Item.func_150898_a(MagitechBlockList.EBONY_FENCE)));
        w.placeAt(fence.func_177968_d(), new ItemStack(Item.func_150898_a(MagitechBlockList.MAGIC_FENCE)));
        // With MAGIC_FENCE south of EBONY_FENCE, the first fence reads true for field_176527_M and
        // false for field_176525_b.
        state = w.state(fence).func_185899_b(w.world, fence);
        assertTrue(state.func_177229_b(BlockFence.field_176527_M));
        assertFalse(state.func_177229_b(BlockFence.field_176525_b));

        BlockPos gate = wall.func_177976_e();
        w.hold(ItemStack.field_190927_a);
        // Clicked with an empty hand, the gate's field_176466_a flips with each click: first true,
        // then false.
        w.rightClick(gate, EnumFacing.UP);
        assertTrue(w.state(gate).func_177229_b(BlockFenceGate.field_176466_a));
        w.rightClick(gate, EnumFacing.UP);
        assertFalse(w.state(gate).func_177229_b(BlockFenceGate.field_176466_a));
    }
}
