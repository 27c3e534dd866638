/*
 * Checks how a heat generator's watt level follows the blocks around it, both on the server and in
 * its client copy, and how a low cable next to it reports that level. The test places the
 * generator and a cable, sets two positions derived from the generator's position to one block
 * state, and runs 100 ticks. It then resets one of those positions to a different state and runs
 * 100 more ticks.
 */
package com.bralevan.magitech.tile;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.blocks.MagitechBlockList;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

class PowerGeneratorHeatTest
{
    @Test
    void eachAdjacentLavaBlockAddsThreeWattsAndTheCableHearsOfIt()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        BlockPos pos = new BlockPos(2, MagitechTestWorld.GROUND, 2);
        w.placeAt(pos, new ItemStack(MagitechBlockList.GENERATOR_HEAT));
        BlockPos cable = pos.func_177978_c();
        w.placeAt(cable, new ItemStack(MagitechBlockList.CABLE_LOW));
        w.world.func_175656_a(pos.func_177974_f(), Blocks.field_150353_l.func_176223_P());
        w.world.func_175656_a(pos.func_177977_b(), Blocks.field_150353_l.func_176223_P());
        w.tick(100);
        // Two placed blocks give 6 watts, which is 3 for each block.
        assertEquals(6, ((MagitechTileEntityGeneratorHeat) w.tile(pos)).getWattLevel());
        // The cable reads one below the generator, so 6 gives 5.
        assertEquals(5, ((MagitechTileEntityCable) w.tile(cable)).getWattLevel());
        // The client tile also reads 6, so the level reached the client copy within the 100 ticks.
        assertEquals(6, ((MagitechTileEntityGeneratorHeat) w.clientTile(pos)).getWattLevel());

        w.world.func_175656_a(pos.func_177974_f(), Blocks.field_150350_a.func_176223_P());
        w.tick(100);
        // With one block gone the generator would give 3 watts, and a cable one below it reads 2.
        assertEquals(2, ((MagitechTileEntityCable) w.tile(cable)).getWattLevel());
    }
}
