/*
 * Checks which variants of the mod's flower block appear after a strip of chunks of one biome is
 * populated. The helper builds a one-biome world, fixes the world random's seed, populates the
 * strip and gathers the variants found, and the test compares those sets per biome.
 */
package com.bralevan.magitech.generator;

import static org.junit.jupiter.api.Assertions.*;

import java.util.EnumSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.biome.MagitechBiomes.BiomeList;
import com.bralevan.magitech.blocks.MagitechBlockFlower;
import com.bralevan.magitech.blocks.MagitechBlockFlower.Type;
import com.bralevan.magitech.blocks.MagitechBlockList;

import net.minecraft.init.Biomes;
import net.minecraft.world.biome.Biome;

class WorldgenFloralTest
{
    /** The kinds of the mod's flowers growing wild in a populated strip of chunks of the biome. */
    private static Set<Type> wildFlowers(Biome biome)
    {
        MagitechTestWorld w = MagitechTestWorld.create(0, biome);
        // the generator picks its columns with the world's own random
        w.world.field_73012_v.setSeed(5);
        w.populate(0, 0, 15, 0);
        // Collecting into a set drops duplicates, so the result says only which variants grew, not
        // how many of each.
        return w.find(MagitechBlockList.PLANT_FLOWER, 0, 0, 16, 1).stream()
                .map(p -> w.state(p).func_177229_b(MagitechBlockFlower.VARIANT)).collect(Collectors.toSet());
    }

    @Test
    void wildFlowersGrowInTheirBiomes()
    {
        // Exact set equality also asserts that no other variant of the flower grew in that biome.
        assertEquals(EnumSet.of(Type.TOMATO_WILD), wildFlowers(Biomes.field_76770_e));
        assertEquals(EnumSet.of(Type.LETTUCE_WILD), wildFlowers(Biomes.field_76772_c));
        assertEquals(EnumSet.of(Type.BERRY_WILD), wildFlowers(Biomes.field_185444_T));
        assertEquals(EnumSet.of(Type.PANSY_BLUE, Type.PANSY_PURPLE, Type.PANSY_YELLOW), wildFlowers(BiomeList.CHERRYTREE._biome));
        // For this biome only containment is asserted, so other variants may grow there as well.
        assertTrue(wildFlowers(BiomeList.GREAT_LIFE._biome).contains(Type.ROSE));
    }
}
