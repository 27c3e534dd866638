/*
 * Checks the information lines built for stacks and the tint colours the client returns for them.
 * One helper collects lines into a fresh list for a stack. Another builds a stack that holds one
 * compound under a given key. The tooltip test compares whole lists through toString, so any
 * extra, missing or reordered line fails it. The colour test reads the client's item colour table
 * once the test world exists.
 */
package com.bralevan.magitech.items;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.blocks.MagitechBlockList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

class ItemTooltipColorTest
{
    /**
     * A new list on each call keeps lines from earlier stacks out of the result.
     */
    private static List<String> tooltip(MagitechTestWorld w, ItemStack stack)
    {
        List<String> lines = new ArrayList<>();
        stack.func_77973_b().func_77624_a(stack, w.client, lines, ITooltipFlag.TooltipFlags.NORMAL);
        return lines;
    }

    /**
     * The given compound is nested under the key inside a new root compound, so its values sit one
     * level down in the stack's data.
     */
    private static ItemStack withTag(Item item, String key, NBTTagCompound tag)
    {
        ItemStack stack = new ItemStack(item);
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74782_a(key, tag);
        stack.func_77982_d(nbt);
        return stack;
    }

    @Test
    void tooltipsShowWhatTheStackCarries()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        ItemStack battery = new ItemStack(MagitechBlockList.BATTERY_LOW);
        NBTTagCompound watts = new NBTTagCompound();
        watts.func_74768_a("WattsStored", 75);
        battery.func_77982_d(watts);
        assertEquals("[Power Stored: 75]", tooltip(w, battery).toString());
        // With no data at all, the battery line still appears and shows 0.
        assertEquals("[Power Stored: 0]", tooltip(w, new ItemStack(MagitechBlockList.BATTERY_LOW)).toString());

        NBTTagCompound fluid = new NBTTagCompound();
        fluid.func_74768_a("FluidIndex", MagitechOreRegistry.Fluids.LAVA.ordinal());
        fluid.func_74768_a("FluidLevel", 500);
        ItemStack tank = withTag(Item.func_150898_a(MagitechBlockList.TANK_LIQUID), "MagitechFluid", fluid);
        // The tank line is the fluid's name followed by its level, here lava at 500.
        assertEquals("[" + MagitechOreRegistry.Fluids.LAVA.name + ": 500]", tooltip(w, tank).toString());
        // The level is changed in the compound given to the tank stack, and the next read expects
        // Empty rather than the name with 0.
        fluid.func_74768_a("FluidLevel", 0);
        assertEquals("[Empty]", tooltip(w, tank).toString());

        // The expected count comes from the mold item itself, so the check follows whatever number
        // that method gives.
        assertEquals("[Ingots Need: " + MagitechItemList.MOLD_ROD.getNeeded() + "]", tooltip(w, new ItemStack(MagitechItemList.MOLD_ROD)).toString());

        ItemStack staff = new ItemStack(MagitechItemList.STAFF_ENCHANTING);
        staff.func_77982_d(new NBTTagCompound());
        // The charge sits under magitech_charge in the root compound. That compound is set on the
        // stack first so there is somewhere to write it.
        staff.func_77978_p().func_74768_a("magitech_charge", 7);
        assertEquals("[Power Stored: 7]", tooltip(w, staff).toString());

        // A trap crystal with no stored data shows Empty.
        assertEquals("[Empty]", tooltip(w, new ItemStack(MagitechItemList.TRAP_CRYSTAL)).toString());
    }

    @Test
    void oreItemsAndBoardsAreTintedThroughTheClientsItemColours()
    {
        // create is called only for its setup; its world is not used in this test.
        MagitechTestWorld.create();
        ItemColors colors = Minecraft.func_71410_x().getItemColors();
        int copper = MagitechOreRegistry.Ore.COPPER.color;
        assertEquals(copper, colors.getColorFromItemstack(new ItemStack(MagitechItemList.COPPER_DUST), 0));
        assertEquals(copper, colors.getColorFromItemstack(new ItemStack(MagitechItemList.COPPER_INGOT), 0));
        assertEquals(copper, colors.getColorFromItemstack(new ItemStack(MagitechItemList.SHEET_COPPER), 0));
        // Layer 0 of the circuit board is plain white, 0xFFFFFF, while layer 1 carries the copper
        // colour.
        assertEquals(0xFFFFFF, colors.getColorFromItemstack(new ItemStack(MagitechItemList.PCB_COPPER), 0));
        assertEquals(copper, colors.getColorFromItemstack(new ItemStack(MagitechItemList.PCB_COPPER), 1));
    }
}
