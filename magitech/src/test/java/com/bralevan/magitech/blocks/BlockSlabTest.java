/*
 * For each of three slab kinds, places a bottom half on the ground, then a top half by clicking
 * the underside of a block. It merges a second item into the bottom half to form that kind's
 * DOUBLESLAB, which must drop two halves of the same item at damage 2. A last check clicks a slab
 * where the player stands and expects it not to merge.
 */
package com.bralevan.magitech.blocks;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;

import net.minecraft.block.BlockSlab;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

class BlockSlabTest
{
    @Test
    void halvesGoByTheClickedFaceAndJoinIntoADoubleThatDropsTwo()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        MagitechBlockSlab[] halves = {MagitechBlockList.STONE_SLAB, MagitechBlockList.WOOD_SLAB, MagitechBlockList.GRASS_SLAB};
        MagitechBlockSlab[] doubles = {MagitechBlockList.STONE_SLAB.DOUBLESLAB, MagitechBlockList.WOOD_SLAB.DOUBLESLAB, MagitechBlockList.GRASS_SLAB.DOUBLESLAB};
        for(int i = 0; i < halves.length; i++)
        {
            Item item = Item.func_150898_a(halves[i]);
            // Each kind uses x = 3i and 3i + 1, so the columns of different kinds never touch.
            BlockPos pos = new BlockPos(3 * i, MagitechTestWorld.GROUND, 2);
            w.placeAt(pos, new ItemStack(item, 2, 2));
            assertSame(halves[i], w.block(pos));
            assertEquals(BlockSlab.EnumBlockHalf.BOTTOM, w.state(pos).func_177229_b(BlockSlab.field_176554_a));

            BlockPos top = pos.func_177982_a(1, 0, 0);
            // The stone gives a face to click from below. Clicking its DOWN face puts the slab
            // into the upper half of the block beneath.
            w.world.func_175656_a(top.func_177981_b(1), Blocks.field_150348_b.func_176223_P());
            w.hold(new ItemStack(item, 1, 2));
            w.rightClick(top.func_177981_b(1), EnumFacing.DOWN);
            assertEquals(BlockSlab.EnumBlockHalf.TOP, w.state(top).func_177229_b(BlockSlab.field_176554_a));

            w.hold(new ItemStack(item, 1, 2));
            // Clicking the UP face of a bottom half with the same item joins the two into the
            // double and uses up the held slab.
            w.rightClick(pos, EnumFacing.UP);
            assertSame(doubles[i], w.block(pos));
            assertTrue(w.held().func_190926_b());
            // The double reports 2 from func_180651_a. The break below must agree when the counts
            // of its drop stacks are summed.
            assertEquals(2, doubles[i].func_180651_a(w.state(pos)));

            int before = w.drops().size();
            w.breakBlock(pos);
            List<ItemStack> drops = w.drops().subList(before, w.drops().size());
            assertEquals(2, drops.stream().mapToInt(ItemStack::func_190916_E).sum(), halves[i].getRegistryName().toString());
            // Every dropped stack keeps damage 2, the variant that was placed.
            assertTrue(drops.stream().allMatch(s -> s.func_77973_b() == item && s.func_77960_j() == 2));
        }

        // A half slab where the player stands stays half, or the double slab would shut the player in.
        Item stone = Item.func_150898_a(MagitechBlockList.STONE_SLAB);
        BlockPos feet = new BlockPos(0, MagitechTestWorld.GROUND, 0);
        w.placeAt(feet, new ItemStack(stone, 2, 2));
        w.rightClick(feet, EnumFacing.UP);
        assertSame(MagitechBlockList.STONE_SLAB, w.block(feet));
        // A held count of 1 after the click shows the second slab was not used.
        assertEquals(1, w.held().func_190916_E());
    }
}
