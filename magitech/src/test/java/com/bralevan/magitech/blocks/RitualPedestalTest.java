/*
 * Walks a pedestal through its one-slot cycle by right-clicks. It takes one item from a held
 * stack, swaps with a different held item and returns the old one, and gives its item back to an
 * empty hand. When broken, it drops its item.
 */
package com.bralevan.magitech.blocks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.tile.MagitechTileEntityPedestal;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

class RitualPedestalTest
{
    @Test
    void pedestalTakesOneItemSwapsGivesBackAndDropsIt()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        BlockPos pos = new BlockPos(2, MagitechTestWorld.GROUND, 2);
        w.placeAt(pos, new ItemStack(MagitechBlockList.PEDESTAL_BLOCK));
        MagitechTileEntityPedestal ped = (MagitechTileEntityPedestal) w.tile(pos);

        w.hold(new ItemStack(Items.field_151045_i, 5));
        w.rightClick(pos, EnumFacing.UP);
        // A stack of 5 leaves 4 in hand, so the pedestal takes exactly one.
        assertEquals(4, w.held().func_190916_E());
        assertSame(Items.field_151045_i, ped.getStackInSlot(0).func_77973_b());
        assertEquals(1, ped.getStackInSlot(0).func_190916_E());
        // One tick lets the server tile's contents reach the client-side tile.
        w.tick(1);
        assertSame(Items.field_151045_i, ((MagitechTileEntityPedestal) w.clientTile(pos)).getStackInSlot(0).func_77973_b());

        w.hold(new ItemStack(Items.field_151166_bC));
        w.rightClick(pos, EnumFacing.UP);
        assertSame(Items.field_151166_bC, ped.getStackInSlot(0).func_77973_b());
        assertTrue(w.held().func_190926_b());
        // The first item goes back to the player when the held one replaces it.
        assertTrue(w.player.field_71071_by.func_70431_c(new ItemStack(Items.field_151045_i)));

        w.rightClick(pos, EnumFacing.UP);
        assertTrue(ped.getStackInSlot(0).func_190926_b());
        assertTrue(w.player.field_71071_by.func_70431_c(new ItemStack(Items.field_151166_bC)));

        w.hold(new ItemStack(Items.field_151044_h));
        w.rightClick(pos, EnumFacing.UP);
        // The hand is emptied before breaking, so the dropped item can only come from the
        // pedestal.
        w.hold(ItemStack.field_190927_a);
        w.breakBlock(pos);
        assertTrue(w.drops().stream().anyMatch(s -> s.func_77973_b() == Items.field_151044_h));
    }
}
