/*
 * Tests matching a shaped recipe against a 3 by 3 slot grid. checkDef finds the box around the
 * filled slots and returns null when no slot is filled. checkIngredients compares the recipe with
 * that box. removeItems takes one of each used item out of the grid.
 */
package com.bralevan.magitech.recipes;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.items.ItemStackHandler;

class MagitechRecipeTest
{
    private final Item a = new Item();
    private final Item b = new Item();

    @Test
    void gridIsMatchedByItsBoundingBoxAndConsumed()
    {
        ItemStackHandler grid = new ItemStackHandler(9);
        // An empty grid gives null, so callers must check the result before passing it on.
        assertNull(MagitechRecipe.checkDef(grid, 3));

        MagitechRecipe recipe = new MagitechRecipe("t", CraftingHelper.parseShaped("AB", " A", 'A', new ItemStack(a), 'B', new ItemStack(b)), new ItemStack(b));
        grid.setStackInSlot(1, new ItemStack(a, 3, 0));
        grid.setStackInSlot(2, new ItemStack(b));
        // Slots run row by row on width 3, so 1, 2 and 5 are (1,0), (2,0) and (2,1). That is the
        // pattern AB over space-A shifted one column right, which the text of def shows as width
        // 3, origin 1, 0 and size 2 x 2.
        grid.setStackInSlot(5, new ItemStack(a));

        MagitechRecipe.RecipeDef def = MagitechRecipe.checkDef(grid, 3);
        assertEquals("3 @ 1, 0 : 2 x 2", def.toString());
        assertTrue(recipe.checkIngredients(grid, def));

        recipe.removeItems(grid, def);
        // Removal takes one from each used slot: the stack of 3 keeps 2, and the single items
        // leave their slots empty.
        assertEquals(2, grid.getStackInSlot(1).func_190916_E());
        assertTrue(grid.getStackInSlot(2).func_190926_b());
        assertTrue(grid.getStackInSlot(5).func_190926_b());

        grid.setStackInSlot(2, new ItemStack(b));
        grid.setStackInSlot(5, new ItemStack(b));
        // The box is the same, but B now stands in a slot that needs A, so the match fails.
        assertFalse(recipe.checkIngredients(grid, MagitechRecipe.checkDef(grid, 3)));
    }
}
