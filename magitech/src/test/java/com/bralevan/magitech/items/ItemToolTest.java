/*
 * Checks the mining and repair rules of picks and axes against blocks. A helper compares the
 * tool's harvest level, for the tool type the block asks for, with the level the block requires.
 * The test then reads dig speeds and asks which ingots each tool accepts for repair.
 */
package com.bralevan.magitech.items;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.blocks.MagitechBlockList;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;

class ItemToolTest
{
    /**
     * Returns true when the tool's level is at least the block's required level, so an equal level
     * is enough.
     */
    private static boolean harvests(MagitechTestWorld w, ItemStack tool, IBlockState state)
    {
        // The tool type comes from the block state, so the same helper works for picks on ore and
        // axes on logs.
        String type = state.func_177230_c().getHarvestTool(state);
        return tool.func_77973_b().getHarvestLevel(tool, type, w.player, state) >= state.func_177230_c().getHarvestLevel(state);
    }

    @Test
    void picksAndAxesMineAsTheirMaterialAllowsAndTakeTheirIngotForRepair()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        IBlockState endOre = MagitechBlockList.CHEVLOX_ORE_END.func_176223_P();
        IBlockState log = MagitechBlockList.LOG_EBONY.func_176223_P();
        ItemStack zovalium = new ItemStack(MagitechItemList.PICK_ZOVALIUM);
        ItemStack axe = new ItemStack(MagitechItemList.AXE_CHEVLOX);

        assertTrue(harvests(w, zovalium, endOre));
        // The duralium pick is refused on the same end ore, so the two pick materials differ in
        // level.
        assertFalse(harvests(w, new ItemStack(MagitechItemList.PICK_DURALIUM), endOre));
        assertEquals(8.0f, zovalium.func_77973_b().func_150893_a(zovalium, endOre));
        assertTrue(harvests(w, axe, log));
        assertEquals(4.0f, axe.func_77973_b().func_150893_a(axe, log));
        // The axe gives 4.0 on the log but only 1.0 on the ore.
        assertEquals(1.0f, axe.func_77973_b().func_150893_a(axe, endOre));

        assertTrue(MagitechItemList.PICK_STEEL.func_82789_a(new ItemStack(MagitechItemList.PICK_STEEL), new ItemStack(MagitechItemList.STEEL_INGOT)));
        // Repair accepts only the matching ingot: the steel pick turns down a chevlox ingot.
        assertFalse(MagitechItemList.PICK_STEEL.func_82789_a(new ItemStack(MagitechItemList.PICK_STEEL), new ItemStack(MagitechItemList.CHEVLOX_INGOT)));
        assertTrue(MagitechItemList.AXE_CHEVLOX.func_82789_a(axe, new ItemStack(MagitechItemList.CHEVLOX_INGOT)));
    }
}
