/*
 * Places a battery beside a cable and follows its charge. A WattsStored tag on the item sets the
 * placed battery's level, the cable reads one less, and drawing from it lowers both over ticks.
 * Breaking the battery empties the cable and carries the charge in the dropped item, which shows
 * it in the tooltip and restores it when placed again. The creative battery is placed at 100 and
 * stays there.
 */
package com.bralevan.magitech.blocks;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.tile.MagitechTileEntityBattery;
import com.bralevan.magitech.tile.MagitechTileEntityCable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

class PowerBatteryTest
{
    @Test
    void batteryDrainsWhileDrawnFromAndKeepsItsChargeInTheItem()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        BlockPos pos = new BlockPos(2, MagitechTestWorld.GROUND, 2);
        BlockPos cable = pos.func_177974_f();
        w.placeAt(cable, new ItemStack(MagitechBlockList.CABLE_LOW));
        ItemStack charged = new ItemStack(MagitechBlockList.BATTERY_MED);
        NBTTagCompound nbt = new NBTTagCompound();
        // The placed battery takes its starting level from this tag key; here it is 5.
        nbt.func_74768_a("WattsStored", 5);
        charged.func_77982_d(nbt);
        w.placeAt(pos, charged);
        assertEquals(5, ((MagitechTileEntityBattery) w.tile(pos)).getWattLevel());
        // The cable holds the battery's level less one: 5 gives 4, with no tick needed.
        assertEquals(4, ((MagitechTileEntityCable) w.tile(cable)).getWattLevel());
        w.tick(50);
        // After 50 ticks of being drawn from, the battery has gone from 5 to 4 and the cable to 3.
        // The client tile also reads 4.
        assertEquals(4, ((MagitechTileEntityBattery) w.tile(pos)).getWattLevel());
        assertEquals(3, ((MagitechTileEntityCable) w.tile(cable)).getWattLevel());
        assertEquals(4, ((MagitechTileEntityBattery) w.clientTile(pos)).getWattLevel());

        w.breakBlock(pos);
        // With the battery gone, the cable has no supply and reads 0 at once, with no tick.
        assertEquals(0, ((MagitechTileEntityCable) w.tile(cable)).getWattLevel());
        ItemStack drop = w.drops().get(0);
        List<String> tooltip = new ArrayList<String>();
        // The last tooltip line of the dropped item shows the charge it kept.
        drop.func_77973_b().func_77624_a(drop, w.client, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
        assertEquals("Power Stored: 4", tooltip.get(tooltip.size() - 1));
        BlockPos other = pos.func_177982_a(0, 0, 4);
        // A copy of the drop, placed 4 blocks away along z, comes back at level 4.
        w.placeAt(other, drop.func_77946_l());
        assertEquals(4, ((MagitechTileEntityBattery) w.tile(other)).getWattLevel());
    }

    @Test
    void theCreativeBatteryIsPlacedFullAndNeverDrains()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        BlockPos pos = new BlockPos(2, MagitechTestWorld.GROUND, 2);
        w.placeAt(pos.func_177974_f(), new ItemStack(MagitechBlockList.CABLE_HIGH));
        w.placeAt(pos, new ItemStack(MagitechBlockList.BATTERY_CREATIVE));
        w.tick(120);
        // After 120 ticks the creative battery still reads 100, and the cable reads 100 less one,
        // 99.
        assertEquals(100, ((MagitechTileEntityBattery) w.tile(pos)).getWattLevel());
        assertEquals(99, ((MagitechTileEntityCable) w.tile(pos.func_177974_f())).getWattLevel());
    }
}
