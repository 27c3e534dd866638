/*
 * The charger is tested with the MACHINE, BATTERY and placePowered fixtures from
 * MachineCrusherTest. An item enters through the top-face handler, is charged a step per cycle and
 * leaves through the bottom-face handler. Per the comment below, a cycle at speed 1 is 50 ticks. A
 * chestplate one step short is restored after one cycle and moved out after the next. A battery at
 * 99 WattsStored reaches 100 and then moves out the same way.
 */
package com.bralevan.magitech.tile;

import static com.bralevan.magitech.tile.MachineCrusherTest.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.items.MagitechItemList;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

class MachineChargerTest
{
    @Test
    void theChargerRechargesArmourAndBatteriesAStepACycleAndMovesThemOutWhenFull()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        placePowered(w, MagitechBlockList.MACHINE_CHARGER);
        IItemHandler input = w.tile(MACHINE).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
        IItemHandler output = w.tile(MACHINE).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN);
        ItemStack armour = new ItemStack(MagitechItemList.CHESTPLATE_POWERED);
        armour.func_77964_b(1);
        input.insertItem(0, armour, false);
        // at speed 1 a cycle takes ten steps of 5 ticks
        w.tick(50);
        // After one cycle the chestplate is still in the input and its damage value reads 0. Only
        // on the next cycle does the input empty and the chestplate appear in output slot 0.
        assertEquals(0, input.getStackInSlot(0).func_77952_i());
        w.tick(50);
        assertTrue(input.getStackInSlot(0).func_190926_b());
        assertEquals(MagitechItemList.CHESTPLATE_POWERED, output.extractItem(0, 1, false).func_77973_b());

        ItemStack battery = new ItemStack(MagitechBlockList.BATTERY_LOW);
        NBTTagCompound tag = new NBTTagCompound();
        // The battery starts one watt below the 100 read back after the first cycle.
        tag.func_74768_a("WattsStored", 99);
        battery.func_77982_d(tag);
        input.insertItem(0, battery, false);
        w.tick(50);
        assertEquals(100, input.getStackInSlot(0).func_77978_p().func_74762_e("WattsStored"));
        w.tick(50);
        // After the second cycle the full battery sits in the output slot with its tag still at
        // 100.
        assertEquals(100, output.getStackInSlot(0).func_77978_p().func_74762_e("WattsStored"));
    }
}
