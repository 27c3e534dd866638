/*
 * Checks crafting-table and furnace recipes by registry name. stack builds a stack from a name and
 * meta. craft lays a 3x3 pattern into a grid and returns the result of the first registered recipe
 * that matches. smelt returns the furnace result. Every result is compared as "name@meta xcount"
 * text, so a wrong item, meta or count all show in one failure message. Each test calls
 * Loader.start before it reads any registry.
 */
package com.bralevan.magitech.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.blocks.MagitechBlockPlanks;
import com.bralevan.magitech.items.MagitechItemList;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

class CraftingRecipesTest
{
    static ItemStack stack(String name, int meta)
    {
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(name)), 1, meta);
    }

    static String describe(ItemStack out)
    {
        // An empty stack reads "nothing", the same text craft returns when no recipe matches, so
        // the two cases compare alike.
        return out.func_190926_b() ? "nothing" : out.func_77973_b().getRegistryName() + "@" + out.func_77960_j() + " x" + out.func_190916_E();
    }

    static String smelt(String name, int meta)
    {
        return describe(GameRegistry.getSmeltingResult(stack(name, meta)));
    }

    /** Lays the 3x3 pattern (B, S, D or space per cell) into a crafting grid and crafts it: "item@meta x count". */
    static String craft(String pattern, ItemStack b, ItemStack s, ItemStack d)
    {
        InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
        for(int i = 0; i < 9; i++)
        {
            // Cells are read row by row with index 0 at the top left, so "      BBB" fills the
            // bottom row.
            char c = pattern.charAt(i);
            // Each cell gets a copy, so crafting cannot change the caller's stacks. Any other
            // character, space included, leaves the cell empty. A letter used in the pattern must
            // have a non-null stack, because the copy is taken on it.
            grid.setInventorySlotContents(i, (c == 'B' ? b : c == 'S' ? s : c == 'D' ? d : ItemStack.field_190927_a).func_77946_l());
        }
        // Recipes are tried in registry order and the first match wins. The world passed to the
        // match is null.
        for(IRecipe recipe : ForgeRegistries.RECIPES)
        {
            if(recipe.func_77569_a(grid, null))
            {
                return describe(recipe.func_77572_b(grid));
            }
        }
        return "nothing";
    }

    @Test
    void tableRecipesCraftTheirResults()
    {
        Loader.start();
        ItemStack cherry = stack("magitech:wood_planks", MagitechBlockPlanks.EnumType.CHERRY.meta);
        ItemStack stick = stack("minecraft:stick", 0);
        // Nine ingots make one block, and one block in the centre cell gives nine ingots back.
        assertEquals("magitech:copper_block@0 x1", craft("BBBBBBBBB", stack("magitech:copper_ingot", 0), null, null));
        assertEquals("magitech:copper_ingot@0 x9", craft("    B    ", stack("magitech:copper_block", 0), null, null));
        // The slab keeps the planks' meta: three cherry planks in the bottom row give six cherry
        // slabs.
        assertEquals("magitech:wood_slab@" + MagitechBlockPlanks.EnumType.CHERRY.meta + " x6", craft("      BBB", cherry, null, null));
        assertEquals("magitech:grass_slab@4 x6", craft("BBB      ", stack("minecraft:mycelium", 0), null, null));
        // Planks on the sides and sticks in the middle column of the top two rows give three
        // fences. Swapping the two places gives one gate.
        assertEquals("magitech:cherry_fence@0 x3", craft("BSBBSB   ", cherry, stick, null));
        assertEquals("magitech:cherry_fence_gate@0 x1", craft("SBSSBS   ", cherry, stick, null));
        // The dust fills the corners, the sheets the edges and the brown dye the centre, giving
        // the glow block with meta 5.
        assertEquals("magitech:glow_block@5 x1", craft("DSDSBSDSD", stack("minecraft:dye", EnumDyeColor.BROWN.func_176767_b()),
                stack("magitech:silicon_sheet", 0), stack("magitech:drashim_dust", 0)));
        assertEquals("magitech:cherry_stairs@0 x4", craft("B  BB BBB", cherry, null, null));
        assertEquals("magitech:hay_stairs@0 x4", craft("B  BB BBB", stack("minecraft:hay_block", 0), null, null));
        // A plank and a stick with a gap between them match no recipe.
        assertEquals("nothing", craft("B S      ", cherry, stick, null));
    }

    @Test
    void furnaceSmeltsOresDustsLogsAndFood()
    {
        Loader.start();
        assertEquals("magitech:copper_ingot@0 x1", smelt("magitech:copper_ore", 0));
        assertEquals("magitech:bronze_ingot@0 x1", describe(GameRegistry.getSmeltingResult(new ItemStack(MagitechItemList.BRONZE_DUST))));
        assertEquals("minecraft:iron_ingot@0 x1", describe(GameRegistry.getSmeltingResult(new ItemStack(MagitechItemList.IRON_DUST))));
        // Steel dust has no furnace result, so it reads "nothing".
        assertEquals("nothing", describe(GameRegistry.getSmeltingResult(new ItemStack(MagitechItemList.STEEL_DUST))));
        assertEquals("minecraft:coal@1 x1", smelt("magitech:ebony_log", 0));
        assertEquals("minecraft:blaze_powder@0 x1", smelt("magitech:hellbark_log", 0));
        assertEquals("magitech:vines_dried@0 x1", smelt("minecraft:vine", 0));
        assertEquals("magitech:egg_fried@0 x1", smelt("minecraft:egg", 0));
        // One cooked porkchop smelts to four bacon.
        assertEquals("magitech:bacon@0 x4", smelt("minecraft:cooked_porkchop", 0));
        assertEquals("minecraft:leather@0 x1", smelt("minecraft:rotten_flesh", 0));
    }
}
