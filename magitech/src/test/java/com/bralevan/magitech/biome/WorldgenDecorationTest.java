package com.bralevan.magitech.biome;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.biome.MagitechBiomes.BiomeList;
import com.bralevan.magitech.blocks.MagitechBlockList;

import net.minecraft.block.Block;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

class WorldgenDecorationTest
{
    /** Populates a strip of chunks of the biome and finds the block in it. */
    private static List<BlockPos> decorated(Biome biome, int chunks, Block block)
    {
        MagitechTestWorld w = MagitechTestWorld.create(0, biome);
        w.populate(0, 0, chunks - 1, 0);
        return w.find(block, 0, 0, chunks, 1);
    }

    private static void assertPlaced(BiomeList biome, int chunks, Block... blocks)
    {
        for(Block block : blocks)
        {
            assertFalse(decorated(biome._biome, chunks, block).isEmpty(), biome + " places " + block.getRegistryName());
        }
    }

    @Test
    void eachModBiomeDecoratesItsChunksWithItsExtrasAndTrees()
    {
        assertPlaced(BiomeList.DARKLAND, 2, MagitechBlockList.PLANT_MUSHROOM, Blocks.field_150321_G, MagitechBlockList.LOG_EBONY);
        // algae patches on the gravel floor: far more algae than the sea spikes alone bring to a vanilla ocean
        assertTrue(decorated(BiomeList.LIVING_OCEAN._biome, 2, MagitechBlockList.ALGAE).size() > 10 * decorated(Biomes.field_76771_b, 2, MagitechBlockList.ALGAE).size());
        // lava pools in the ash surface and, among the extra veins, in the stone below
        List<BlockPos> lava = decorated(BiomeList.VULCANIC._biome, 2, Blocks.field_150356_k);
        assertTrue(lava.stream().anyMatch(p -> p.func_177956_o() == 63) && lava.stream().anyMatch(p -> p.func_177956_o() < 59));
        assertPlaced(BiomeList.CHERRYTREE, 2, MagitechBlockList.LOG_CHERRY);
        assertPlaced(BiomeList.CHERRYTREE_BIRCH, 16, Blocks.MELON_BLOCK, MagitechBlockList.LOG_CHERRY, Blocks.field_150364_r);
        assertPlaced(BiomeList.MAGICAL, 16, Blocks.DOUBLE_PLANT, MagitechBlockList.LOG_MAGIC, MagitechBlockList.PLANT_MUSHROOM);
        // the great life's rare great tree is the one of magic wood
        assertPlaced(BiomeList.GREAT_LIFE, 16, MagitechBlockList.LOG_MAGIC, Blocks.field_150363_s, Blocks.field_150364_r);
        // extra vanilla ores: coal in the meadow, redstone in the great life, beyond what plains get
        assertTrue(decorated(BiomeList.MEADOW._biome, 2, Blocks.field_150365_q).size() > 3 * decorated(Biomes.field_76772_c, 2, Blocks.field_150365_q).size() / 2);
        assertTrue(decorated(BiomeList.GREAT_LIFE._biome, 2, Blocks.REDSTONE_ORE).size() > 3 * decorated(Biomes.field_76772_c, 2, Blocks.REDSTONE_ORE).size() / 2);
    }
}
