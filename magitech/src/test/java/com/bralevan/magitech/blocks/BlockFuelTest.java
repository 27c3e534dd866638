/*
 * Checks the burn time of each listed block two ways: through the item's getItemBurnTime, and
 * through the fuel generator. In one tick the generator must add exactly that much to its current
 * fuel and use up the stack. STONE_SLAB has time 0, which checks that the generator leaves a
 * non-fuel stack in its slot.
 */
package com.bralevan.magitech.blocks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.tile.MagitechTileEntityGeneratorFuel;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

class BlockFuelTest
{
    @Test
    void woodenBlocksBurnForTheirTimesInAFurnaceAndTheFuelGenerator()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        BlockPos pos = new BlockPos(2, MagitechTestWorld.GROUND, 2);
        w.placeAt(pos, new ItemStack(Item.func_150898_a(MagitechBlockList.GENERATOR_FUEL)));
        MagitechTileEntityGeneratorFuel generator = (MagitechTileEntityGeneratorFuel) w.tile(pos);
        Block[] blocks = {MagitechBlockList.WOOD_PLANKS, MagitechBlockList.LOG_EBONY, MagitechBlockList.WOOD_BARK,
                MagitechBlockList.WOOD_BARK_VANILLA_OLD, MagitechBlockList.TREE_SAPLING, MagitechBlockList.WOOD_SLAB, MagitechBlockList.STONE_SLAB};
        // Matched to blocks by index.
        int[] times = {300, 300, 300, 300, 200, 150, 0};
        for(int i = 0; i < blocks.length; i++)
        {
            // Every stack uses damage 2, so blocks with variants are tested at that variant.
            ItemStack stack = new ItemStack(Item.func_150898_a(blocks[i]), 1, 2);
            assertEquals(times[i], stack.func_77973_b().getItemBurnTime(stack), blocks[i].getRegistryName().toString());
            // Fuel builds up across iterations, so each block's share is the difference between
            // the readings before and after one tick.
            int fuel = generator.getCurrentFuel();
            generator.setInventorySlotContents(0, stack);
            w.tick(1);
            assertEquals(times[i], generator.getCurrentFuel() - fuel, blocks[i].getRegistryName().toString());
            // The slot is still occupied only when the burn time is 0.
            assertEquals(times[i] == 0, !generator.getStackInSlot(0).func_190926_b());
        }
    }
}
