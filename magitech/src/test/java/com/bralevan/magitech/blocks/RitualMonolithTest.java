/*
 * Checks that right-clicking a monolith set on its base moves the player's experience levels into
 * a held staff's charge, capped at 10.
 */
package com.bralevan.magitech.blocks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.items.MagitechItemList;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

class RitualMonolithTest
{
    @Test
    void monolithOnItsBaseMovesLevelsIntoTheStaffUpToItsMaximum()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        BlockPos pos = new BlockPos(2, MagitechTestWorld.GROUND + 1, 2);
        w.placeAt(pos.func_177977_b(), new ItemStack(MagitechBlockList.MONOLITH_BASE));
        w.placeAt(pos, new ItemStack(MagitechBlockList.MONOLITH));
        ItemStack staff = new ItemStack(MagitechItemList.STAFF_ENCHANTING);
        w.hold(staff);

        // All 6 levels fit: charge becomes 6 and levels 0. Clicking again with no levels changes
        // nothing.
        w.player.field_71068_ca = 6;
        w.rightClick(pos, EnumFacing.UP);
        assertEquals(6, staff.func_77978_p().func_74762_e("magitech_charge"));
        assertEquals(0, w.player.field_71068_ca);

        w.rightClick(pos, EnumFacing.UP);
        assertEquals(6, staff.func_77978_p().func_74762_e("magitech_charge"));

        // With 7 levels and charge 6, only 4 move to reach the cap of 10, leaving 3; at the cap a
        // further click takes nothing.
        w.player.field_71068_ca = 7;
        w.rightClick(pos, EnumFacing.UP);
        assertEquals(10, staff.func_77978_p().func_74762_e("magitech_charge"));
        assertEquals(3, w.player.field_71068_ca);

        w.rightClick(pos, EnumFacing.UP);
        assertEquals(10, staff.func_77978_p().func_74762_e("magitech_charge"));
        assertEquals(3, w.player.field_71068_ca);
    }
}
