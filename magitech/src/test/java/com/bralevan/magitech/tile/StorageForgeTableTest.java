/*
 * Casts in a forge table fed by a drain from a two-high forge that holds 5 units of gold. With a
 * rod mold on the table the drain stays off. Clicking the table hands the mold back. An ingot mold
 * needs 1 unit. Once the drain is on, the cast appears after 25 + 500 ticks and uses one unit. One
 * more click gives the cast to the player.
 */
package com.bralevan.magitech.tile;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechOreRegistry.Fluids;
import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.items.MagitechItemList;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

class StorageForgeTableTest
{
    @Test
    void tableFillsItsMoldWithAMetalItCanCastAndGivesTheCast()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        MagitechTileEntityForgeController controller = StorageForgeTest.buildForge(w, 2);
        controller.addFluid(Fluids.GOLD, 5);
        // The table position is derived from TRANSFER, and drainOnto puts the drain on top of it.
        BlockPos pos = StorageForgeTest.TRANSFER.func_177968_d().func_177977_b();
        w.placeAt(pos, new ItemStack(MagitechBlockList.FORGE_TABLE));
        w.hold(new ItemStack(MagitechItemList.MOLD_ROD));
        w.rightClick(pos, EnumFacing.UP);
        MagitechTileEntityForgeTable table = (MagitechTileEntityForgeTable) w.tile(pos);
        assertSame(MagitechItemList.MOLD_ROD, table.getStackInSlot(0).func_77973_b());
        MagitechTileEntityForgeDrain drain = StorageForgeTest.drainOnto(w, pos);
        // drainOnto ends with its switch-on click, but with the rod mold in place the drain stays
        // off.
        assertFalse(drain._isdraining);

        // Clicking the table with the mold on it gives the mold back to the player's hand.
        w.rightClick(pos, EnumFacing.UP);
        assertTrue(table.getStackInSlot(0).func_190926_b());
        assertSame(MagitechItemList.MOLD_ROD, w.held().func_77973_b());
        w.hold(new ItemStack(MagitechItemList.MOLD_INGOT));
        w.rightClick(pos, EnumFacing.UP);
        assertEquals(1, table.getNeeded());
        w.hold(ItemStack.field_190927_a);
        // With the ingot mold in place, the same empty-hand click on the drain now turns it on.
        w.rightClick(pos.func_177984_a(), EnumFacing.NORTH);
        assertTrue(drain._isdraining);
        // The pour of the one needed unit takes 25 ticks and the cast takes 500 more, so at 524
        // ticks the output slot is still empty.
        w.tick(25 + 499);
        assertTrue(table.getStackInSlot(1).func_190926_b());
        w.tick(1);
        assertSame(Items.field_151043_k, table.getStackInSlot(1).func_77973_b());
        // The controller drops from 5 units to 4, since the cast used exactly the one unit it
        // needed.
        assertEquals(4, controller.getTotalFluids());

        w.rightClick(pos, EnumFacing.UP);
        assertTrue(table.getStackInSlot(1).func_190926_b());
        assertTrue(w.player.field_71071_by.func_70431_c(new ItemStack(Items.field_151043_k)));
    }
}
