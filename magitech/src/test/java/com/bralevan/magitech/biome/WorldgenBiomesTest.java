/*
 * Checks each mod biome after the mod has started: it is the registered biome under its name,
 * appears once with its weight in its own type's list and in no other list, is allowed in
 * generation and carries its dictionary types. It then checks the dark biome's monster spawns and
 * its flowers.
 */
package com.bralevan.magitech.biome;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.entity.MagitechEntityGlavor;

import net.minecraft.block.BlockFlower;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

class WorldgenBiomesTest
{
    @Test
    void theBiomesAreRegisteredInTheListsOfTheirTypeWithTheirWeights()
    {
        // Creating the world starts the mod, which registers the biomes; the world is needed only
        // for the flower planting.
        MagitechTestWorld w = MagitechTestWorld.create();
        for(MagitechBiomes.BiomeList entry : MagitechBiomes.BiomeList.values())
        {
            assertSame(entry._biome, ForgeRegistries.BIOMES.getValue(entry._biome.getRegistryName()));
            for(BiomeManager.BiomeType type : BiomeManager.BiomeType.values())
            {
                // Entries must match both the biome and the weight, so a wrong weight counts 0 in
                // its own type and a duplicate entry counts 2.
                long listed = BiomeManager.getBiomes(type).stream().filter(e -> e.biome == entry._biome && e.itemWeight == entry._weight).count();
                assertEquals(type == entry._type ? 1 : 0, listed, entry + " in " + type);
            }
            assertTrue(BiomeProvider.allowedBiomes.contains(entry._biome));
            assertTrue(BiomeDictionary.getTypes(entry._biome).containsAll(java.util.Arrays.asList(entry._dict)));
        }
        MagitechBiome dark = MagitechBiomes.BiomeList.DARKLAND._biome;
        assertTrue(dark.func_76747_a(EnumCreatureType.MONSTER).stream().anyMatch(e -> e.entityClass == MagitechEntityGlavor.class));
        // Bone meal on the dark biome's grass plants only its own flowers: red tulips and blue orchids.
        Random rand = new Random(1);
        // Twenty ground positions in a row in the default-biome world; the seeded random makes the
        // flower choices repeatable.
        for(int x = 0; x < 20; x++)
        {
            BlockPos pos = new BlockPos(x, MagitechTestWorld.GROUND, 0);
            dark.plantFlower(w.world, rand, pos);
            // Both flower types are variants of one block, so the block is checked first and then
            // its type property.
            assertSame(Blocks.field_150328_O, w.block(pos));
            BlockFlower.EnumFlowerType type = w.state(pos).func_177229_b(Blocks.field_150328_O.func_176494_l());
            assertTrue(type == BlockFlower.EnumFlowerType.RED_TULIP || type == BlockFlower.EnumFlowerType.BLUE_ORCHID, type.toString());
        }
    }
}
