/*
 * For six blocks with variants, places each from its item at damage 1. It checks that the block's
 * metadata from the placed state is 1, and that damage 0 and damage 1 give different func_77667_c
 * results. It then checks that breaking with an empty hand drops the same item at damage 1.
 */
package com.bralevan.magitech.blocks;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

class BlockVariantTest
{
    @Test
    void placedVariantKeepsItsStateDropAndName()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        Block[] blocks = {MagitechBlockList.GLOW_BLOCK, MagitechBlockList.BLOCK_FANCY, MagitechBlockList.WOOD_PLANKS,
                MagitechBlockList.WOOD_BARK, MagitechBlockList.STONE_PILLAR, MagitechBlockList.WOOD_BARK_VANILLA_OLD};
        int x = 0;
        for(Block block : blocks)
        {
            // x is raised by 2 before use, so the blocks land at x = 2, 4, …, 12 with a gap
            // between each.
            BlockPos pos = new BlockPos(x += 2, MagitechTestWorld.GROUND, 0);
            Item item = Item.func_150898_a(block);
            w.placeAt(pos, new ItemStack(item, 1, 1));
            assertSame(block, w.block(pos));
            assertEquals(1, block.func_176201_c(w.state(pos)), block.getRegistryName().toString());
            assertNotEquals(item.func_77667_c(new ItemStack(item, 1, 0)), item.func_77667_c(new ItemStack(item, 1, 1)));
            w.hold(ItemStack.field_190927_a);
            w.breakBlock(pos);
            List<ItemStack> drops = w.drops();
            // drops() accumulates over the loop, so the newest drop is the last element.
            ItemStack drop = drops.get(drops.size() - 1);
            assertSame(item, drop.func_77973_b());
            assertEquals(1, drop.func_77960_j(), block.getRegistryName().toString());
        }
    }
}
