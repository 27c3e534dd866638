/*
 * Checks that ocean population raises two kinds of block above the sea floor, using one helper
 * that populates a strip of chunks of a biome and looks for any block of a kind higher than a
 * given floor height.
 */
package com.bralevan.magitech.generator;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.biome.MagitechBiomes.BiomeList;
import com.bralevan.magitech.blocks.MagitechBlockList;

import net.minecraft.block.Block;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.world.biome.Biome;

class WorldgenSeaSpikeTest
{
    /** Whether the block stands above the gravel floor (top at y floor) in a populated strip of ocean chunks. */
    private static boolean aboveFloor(Biome biome, int chunks, int floor, Block block)
    {
        MagitechTestWorld w = MagitechTestWorld.create(0, biome);
        w.populate(0, 0, chunks - 1, 0);
        // The comparison is strict, so a block whose y equals floor does not count; one position
        // above it is enough to pass.
        return w.find(block, 0, 0, chunks, 1).stream().anyMatch(p -> p.func_177956_o() > floor);
    }

    @Test
    void spikesOfDirtAndAlgaeRiseFromTheOceanFloor()
    {
        // The vanilla biome is given 32 chunks and a floor at 52, while the mod's ocean needs only
        // 2 chunks and uses a floor at 44.
        assertTrue(aboveFloor(Biomes.field_76771_b, 32, 52, Blocks.field_150346_d));
        assertTrue(aboveFloor(Biomes.field_76771_b, 32, 52, MagitechBlockList.ALGAE));
        assertTrue(aboveFloor(BiomeList.LIVING_OCEAN._biome, 2, 44, Blocks.field_150346_d));
        assertTrue(aboveFloor(BiomeList.LIVING_OCEAN._biome, 2, 44, MagitechBlockList.ALGAE));
    }
}
