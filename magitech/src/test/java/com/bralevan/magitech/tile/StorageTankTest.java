/*
 * Works a liquid tank by right-clicking it with bucket items. Ten clicks with one item raise the
 * water level one unit at a time, up to 9. A click with a second item leaves the full tank as it
 * is. A click with a third item takes one unit out. Breaking the tank drops one item that restores
 * 8 units of water when placed. The second item then pours lava into a fresh tank.
 */
package com.bralevan.magitech.tile;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechOreRegistry.Fluids;
import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.blocks.MagitechBlockList;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

class StorageTankTest
{
    @Test
    void bucketsFillAndEmptyTheTankAndTheDropKeepsItsFluid()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        BlockPos pos = new BlockPos(2, MagitechTestWorld.GROUND, 2);
        w.placeAt(pos, new ItemStack(MagitechBlockList.TANK_LIQUID));
        MagitechTileEntityTankFluid tank = (MagitechTileEntityTankFluid) w.tile(pos);
        for(int i = 1; i <= 10; i++)
        {
            // The inventory is cleared before each click so the player holds a single new item
            // every time.
            w.player.field_71071_by.clear();
            w.hold(new ItemStack(Items.field_151131_as));
            w.rightClick(pos, EnumFacing.UP);
            // The level is min(i, 9), so the tenth click finds 9 units and adds nothing.
            assertEquals(Math.min(i, 9), tank.getFluid(0)._level);
        }
        // The refused tenth click leaves the held item unchanged.
        assertSame(Items.field_151131_as, w.held().func_77973_b());
        w.player.field_71071_by.clear();
        w.hold(new ItemStack(Items.field_151129_at));
        w.rightClick(pos, EnumFacing.UP);
        // The click with the second item leaves the tank at 9 units of water.
        assertEquals(9, tank.getFluid(0)._level);
        assertSame(Fluids.WATER, tank.getFluid(0)._fluid);
        w.hold(new ItemStack(Items.field_151133_ar));
        w.rightClick(pos, EnumFacing.UP);
        // The third item takes one unit, 9 → 8, and puts an item of the first kind into the
        // inventory.
        assertEquals(8, tank.getFluid(0)._level);
        assertTrue(w.player.field_71071_by.func_70431_c(new ItemStack(Items.field_151131_as)));

        w.hold(ItemStack.field_190927_a);
        w.breakBlock(pos);
        assertEquals(1, w.drops().size());
        // A copy of the drop is placed, so the 8 units of water travel in the stack's own data.
        w.placeAt(pos.func_177982_a(2, 0, 0), w.drops().get(0).func_77946_l());
        tank = (MagitechTileEntityTankFluid) w.tile(pos.func_177982_a(2, 0, 0));
        assertEquals(8, tank.getFluid(0)._level);
        assertSame(Fluids.WATER, tank.getFluid(0)._fluid);

        BlockPos other = pos.func_177982_a(-2, 0, 0);
        w.placeAt(other, new ItemStack(MagitechBlockList.TANK_LIQUID));
        w.hold(new ItemStack(Items.field_151129_at));
        w.rightClick(other, EnumFacing.UP);
        assertSame(Fluids.LAVA, ((MagitechTileEntityTankFluid) w.tile(other)).getFluid(0)._fluid);
        // Pouring in the lava leaves the player with an item of the third kind.
        assertTrue(w.player.field_71071_by.func_70431_c(new ItemStack(Items.field_151133_ar)));
    }
}
