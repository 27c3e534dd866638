/*
 * Exercises the crop blocks through MagitechTestWorld: planting by right-click, forced random
 * ticks, growth from a held item with damage 15, harvest by right-click, and breaking. Each test
 * builds a fresh world, so the drops list starts empty. The stage helper reads the STAGE property
 * that all three tests compare against 0, 1 and 2.
 */
package com.bralevan.magitech.blocks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.items.MagitechItemList;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

class BlockCropTest
{
    /**
     * Reads MagitechBlockCropSingle.STAGE from whatever state is at pos. The tomato test reads its
     * halves through the same property, so their states must carry it too.
     */
    private static int stage(MagitechTestWorld w, BlockPos pos)
    {
        return w.state(pos).func_177229_b(MagitechBlockCropSingle.STAGE);
    }

    @Test
    void lettuceIsPlantedOnFarmlandGrowsAndIsHarvested()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        BlockPos soil = new BlockPos(1, MagitechTestWorld.GROUND - 1, 1);
        w.hold(new ItemStack(MagitechItemList.LETTUCE, 2));
        // The block under the seed is not farmland yet, so planting is expected to fail.
        assertEquals(EnumActionResult.FAIL, w.rightClick(soil, EnumFacing.UP));
        // After the soil is swapped for farmland, the next click must plant and use one of the two
        // held seeds.
        w.world.func_175656_a(soil, Blocks.field_150458_ak.func_176223_P());
        assertEquals(EnumActionResult.SUCCESS, w.rightClick(soil, EnumFacing.UP));
        BlockPos crop = soil.func_177984_a();
        assertSame(MagitechBlockList.LETTUCE_PLANT, w.block(crop));
        assertEquals(1, w.held().func_190916_E());

        // Random ticks are forced by hand. The cap of 1000 makes a crop that never grows fail at
        // the assertion instead of looping forever. The loop stops at the first stage change, so
        // exactly stage 1 is expected.
        for(int i = 0; i < 1000 && stage(w, crop) == 0; i++)
        {
            IBlockState state = w.state(crop);
            state.func_177230_c().func_180645_a(w.world, crop, state, w.world.field_73012_v);
        }
        assertEquals(1, stage(w, crop));
        // One damage-15 item moves stage 1 to 2 and is used up, which leaves the hand empty.
        w.hold(new ItemStack(Items.field_151100_aR, 1, 15));
        w.rightClick(crop, EnumFacing.UP);
        assertEquals(2, stage(w, crop));
        assertTrue(w.held().func_190926_b());

        // Clicking a ripe crop harvests it in place: the stage goes back to 0 and exactly one
        // lettuce drops.
        w.rightClick(crop, EnumFacing.UP);
        assertEquals(0, stage(w, crop));
        assertEquals(1, w.drops().size());
        assertSame(MagitechItemList.LETTUCE, w.drops().get(0).func_77973_b());
    }

    @Test
    void tomatoGrowsBothHalvesAndGivesItsProduce()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        BlockPos lower = new BlockPos(1, MagitechTestWorld.GROUND, 1);
        BlockPos upper = lower.func_177984_a();
        // Placing the plant item on the lower block also fills the block above with TOMATO_PLANT.
        w.placeAt(lower, new ItemStack(Item.func_150898_a(MagitechBlockList.TOMATO_PLANT)));
        assertSame(MagitechBlockList.TOMATO_PLANT, w.block(upper));
        w.hold(new ItemStack(Items.field_151100_aR, 2, 15));
        // After one click on each half, both halves are expected at stage 2.
        w.rightClick(upper, EnumFacing.UP);
        w.rightClick(lower, EnumFacing.UP);
        assertEquals(2, stage(w, lower));
        assertEquals(2, stage(w, upper));

        // The hand is emptied so the click harvests instead of using an item. Clicking only the
        // upper half resets both halves and drops 1 to 5 stacks, all of them tomato.
        w.hold(ItemStack.field_190927_a);
        w.rightClick(upper, EnumFacing.UP);
        assertEquals(0, stage(w, lower));
        assertEquals(0, stage(w, upper));
        assertTrue(w.drops().size() >= 1 && w.drops().size() <= 5);
        assertTrue(w.drops().stream().allMatch(s -> s.func_77973_b() == MagitechItemList.TOMATO));
    }

    @Test
    void breakingTheLowerHalfOfATomatoGivesTheListedDropsOnce()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        BlockPos lower = new BlockPos(1, MagitechTestWorld.GROUND, 1);
        Item plant = Item.func_150898_a(MagitechBlockList.TOMATO_PLANT);
        w.placeAt(lower, new ItemStack(plant));
        w.hold(ItemStack.field_190927_a);
        w.breakBlock(lower);
        assertSame(Blocks.field_150350_a, w.block(lower.func_177984_a()));
        // Breaking the lower half also clears the upper one. Plant items are summed over every
        // stack and must come to 2, so a second drop from the upper half would push the sum past
        // 2.
        assertEquals(2, w.drops().stream().filter(s -> s.func_77973_b() == plant).mapToInt(ItemStack::func_190916_E).sum());
    }
}
