/*
 * Tests world generation in three dimensions by populating areas of the test world and searching
 * them for each generated block. The helper asserts that a block occurs at least once and that all
 * its positions lie within the given height range, widened by 5 each way. Where a feature needs
 * terrain the bare world lacks, the test adds it first: a stone hill for marble, and an end stone
 * sheet for drashim. A direct run of the mushroom generator checks how the starting height decides
 * whether it places anything.
 */
package com.bralevan.magitech.server;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.blocks.MagitechBlockList;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

class WorldgenVeinsTest
{
    /** Finds the block in the populated chunks and checks it lies within low..high, give or take a vein's reach. */
    private static List<BlockPos> assertFound(MagitechTestWorld w, int chunks, Block block, int low, int high)
    {
        // The 5-block slack lets a vein that starts at the edge of its range reach past it. For
        // example, ruby limited to 0..8 passes anywhere from -5 to 13.
        List<BlockPos> found = w.find(block, 0, 0, chunks, chunks);
        assertFalse(found.isEmpty(), block.getRegistryName().toString());
        assertTrue(found.stream().allMatch(p -> p.func_177956_o() >= low - 5 && p.func_177956_o() <= high + 5), block.getRegistryName().toString());
        return found;
    }

    @Test
    void overworldVeinsLieInStoneWithinTheirHeights()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        // a hill of stone above the ground, for the marble
        for(BlockPos pos : BlockPos.func_177975_b(new BlockPos(0, 64, 0), new BlockPos(47, 90, 47)))
        {
            // The hill fills x and z 0..47 and y 64..90, so marble, which starts at 65, has stone
            // to replace.
            w.world.func_180501_a(pos, Blocks.field_150348_b.func_176223_P(), 2);
        }
        w.populate(0, 0, 1, 1);
        // Each row holds a block, its lowest y and its highest y.
        Object[][] veins = { { MagitechBlockList.MARBLE_BLOCK, 65, 255 }, { MagitechBlockList.BASALT_BLOCK, 0, 16 }, { MagitechBlockList.COPPER_ORE, 0, 255 },
                { MagitechBlockList.ALUMINUM_ORE, 0, 32 }, { MagitechBlockList.TIN_ORE, 0, 64 }, { MagitechBlockList.SILVER_ORE, 0, 20 },
                { MagitechBlockList.LEAD_ORE, 10, 64 }, { MagitechBlockList.TITANIUM_ORE, 0, 12 }, { MagitechBlockList.AQUAMARINE_ORE, 0, 32 },
                { MagitechBlockList.RUBY_ORE, 0, 8 }, { MagitechBlockList.SILICON_ORE, 48, 80 } };
        for(Object[] vein : veins)
        {
            // only stone is replaced: none in the dirt and grass at y 59..63
            assertTrue(assertFound(w, 2, (Block) vein[0], (Integer) vein[1], (Integer) vein[2]).stream()
                    .noneMatch(p -> p.func_177956_o() >= 59 && p.func_177956_o() <= 63));
        }
    }

    @Test
    void netherFeaturesGrowOnAndInNetherrack()
    {
        MagitechTestWorld w = MagitechTestWorld.create(-1, null);
        // The area populated runs 0..5 while the search passes 6, the same as in the end test.
        w.populate(0, 0, 5, 5);
        for(Block block : new Block[] { MagitechBlockList.BASALT_BLOCK, MagitechBlockList.RUBY_ORE_NETHER, MagitechBlockList.SILICON_ORE_NETHER,
                MagitechBlockList.TITANIUM_ORE_NETHER })
        {
            assertFound(w, 6, block, 0, 128);
        }
        // Ash and sulfur are expected only from 60 up, give or take the slack.
        assertFound(w, 6, MagitechBlockList.ASH_BLOCK, 60, 128);
        assertFound(w, 6, MagitechBlockList.SULFUR_ORE_NETHER, 60, 128);
        // netherlicym only on exposed netherrack, hellbark trees and dark mushrooms on the netherrack surface
        assertFound(w, 6, MagitechBlockList.NETHERLICYM, 63, 63);
        assertFound(w, 6, MagitechBlockList.LOG_HELLBARK, 64, 128);
        assertFound(w, 6, MagitechBlockList.PLANT_MUSHROOM, 64, 64);
        assertFound(w, 6, MagitechBlockList.PLANT_FLOWER_NETHER, 64, 64);

        // the mushroom patch spreads radius blocks across and height blocks up and down
        MagitechTestWorld flat = MagitechTestWorld.create(-1, null);
        new MagitechDimensionalShroomGenerator(MagitechBlockList.PLANT_MUSHROOM.func_176223_P(), Blocks.field_150424_aL, 1, 5, 3)
                .func_180709_b(flat.world, new Random(1), new BlockPos(0, 68, 0));
        // The generator is started twice with seed 1, so the outcome is fixed. Started at y 68 it
        // places nothing in the searched area; started at 65 it places exactly 100.
        assertEquals(0, flat.find(MagitechBlockList.PLANT_MUSHROOM, -1, -1, 0, 0).size());
        new MagitechDimensionalShroomGenerator(MagitechBlockList.PLANT_MUSHROOM.func_176223_P(), Blocks.field_150424_aL, 1, 5, 3)
                .func_180709_b(flat.world, new Random(1), new BlockPos(0, 65, 0));
        assertEquals(100, flat.find(MagitechBlockList.PLANT_MUSHROOM, -1, -1, 0, 0).size());
    }

    @Test
    void endFeaturesGrowOnAndInEndStone()
    {
        // An end stone sheet at y 120 covering x and z 0..95 is laid before populating.
        MagitechTestWorld w = MagitechTestWorld.create(1, null);
        // an overhang of end stone for the drashim to hang from
        for(BlockPos pos : BlockPos.func_177975_b(new BlockPos(0, 120, 0), new BlockPos(95, 120, 95)))
        {
            w.world.func_180501_a(pos, Blocks.field_150377_bs.func_176223_P(), 2);
        }
        w.populate(0, 0, 5, 5);
        for(Block block : new Block[] { MagitechBlockList.AQUAMARINE_ORE_END, MagitechBlockList.BETROX_ORE_END, MagitechBlockList.CHEVLOX_ORE_END,
                MagitechBlockList.EVLIUM_ORE_END, MagitechBlockList.SILVER_ORE_END })
        {
            assertFound(w, 6, block, 0, 255);
        }
        // Drashim are expected hanging below that sheet, from 108 to 119.
        assertFound(w, 6, MagitechBlockList.DRASHIM_BLOCK, 108, 119);
        assertFound(w, 6, MagitechBlockList.LOG_MAGIC, 51, 200);
        assertFound(w, 6, MagitechBlockList.PLANT_MUSHROOM, 51, 121);
    }
}
