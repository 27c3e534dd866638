/*
 * Checks that the ore dictionary holds the mod's electrum and evlium blocks and its sterling and
 * steel servos under their ore names, each as the one and only entry.
 */
package com.bralevan.magitech;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.items.MagitechItemList;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.oredict.OreDictionary;

class CraftingOreDictionaryTest
{
    static List<Item> ores(String name)
    {
        // Each stack under the name is reduced to its item, so count and metadata take no part in
        // the comparison.
        return OreDictionary.getOres(name).stream().map(s -> s.func_77973_b()).collect(Collectors.toList());
    }

    @Test
    void blocksAndItemsAreFoundUnderTheirOreNames()
    {
        // The mod is started first so that its ore names are registered; a second item under a
        // name, or a missing one, fails the list equality.
        Loader.start();
        assertEquals(Arrays.asList(Item.func_150898_a(MagitechBlockList.ELECTRUM_BLOCK)), ores("blockElectrum"));
        assertEquals(Arrays.asList(Item.func_150898_a(MagitechBlockList.EVLIUM_BLOCK)), ores("blockEvlium"));
        assertEquals(Arrays.asList((Item) MagitechItemList.SERVO_STERLING), ores("servoSterling"));
        assertEquals(Arrays.asList((Item) MagitechItemList.SERVO_STEEL), ores("servoSteel"));
    }
}
