/*
 * Starts the loader and then checks the model registered for each of the mod's items. Every item
 * in the magitech domain must have a custom model, some single items and block items have exact
 * locations, and every member of each listed part list must share one inventory model at metadata
 * 0.
 */
package com.bralevan.magitech.items;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechRegistry.RegistrationHandler;
import com.bralevan.magitech.blocks.MagitechBlockList;

import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

class ClientItemModelTest
{
    private static String model(Item item, int meta)
    {
        // String.valueOf turns a missing metadata entry into the text null, so the assertion
        // reports a mismatch.
        return String.valueOf(ModelLoader.CUSTOM_MODELS.get(item).get(meta));
    }

    private static void shared(IMagitechItem[] list, String location)
    {
        for(IMagitechItem item : list)
        {
            assertEquals(location + "#inventory", model((Item) item, 0));
        }
    }

    @Test
    void everyItemAndBlockItemGetsItsModelAndPartListsShareOne()
    {
        // The loader must start before any model is looked up.
        Loader.start();
        for(Item item : ForgeRegistries.ITEMS.getValuesCollection())
        {
            // Only items in the magitech domain are required to have a model.
            if("magitech".equals(item.getRegistryName().func_110624_b()))
            {
                assertTrue(ModelLoader.CUSTOM_MODELS.containsKey(item), item.getRegistryName().toString());
            }
        }
        assertEquals("magitech:" + MagitechItemList.RUBY_GEM.getMagitechID() + "#inventory", model(MagitechItemList.RUBY_GEM, 0));
        assertEquals("magitech:machine_crusher#normal", model(Item.func_150898_a(MagitechBlockList.MACHINE_CRUSHER), 0));
        // Metadata 3 of the planks block item maps to the variant named in this location.
        assertEquals("magitech:wood_planks#variant=magic", model(Item.func_150898_a(MagitechBlockList.WOOD_PLANKS), 3));
        shared(RegistrationHandler.DUSTLIST, "magitech:ore_dust");
        shared(RegistrationHandler.INGOTLIST, "magitech:ingot");
        shared(RegistrationHandler.LUMPLIST, "magitech:ore_lump");
        shared(RegistrationHandler.SWORDBLADELIST, "magitech:sword_blade");
        shared(RegistrationHandler.SCROLLRITUALLIST, "magitech:scroll_ritual");
    }
}
