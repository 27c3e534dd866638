/*
 * Loads the registries and checks every ritual scroll item. There must be 38 scrolls, and each
 * scroll's ritual id must resolve. The ritual must have an ingredient at every offset and a
 * result. Enchant rituals must also give a positive level for arguments 1 and 0. Every other
 * ritual is cast to the item kind and must have exactly one altar entry.
 */
package com.bralevan.magitech.rituals;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.items.MagitechItemScrollRitual;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

class RitualDataTest
{
    @Test
    void everyScrollFindsItsLoadedRitualWithAllOfferingsAndAResult()
    {
        // Loader.start runs before any registry read, so the count and the lookups below see the
        // registered items.
        Loader.start();
        long scrolls = ForgeRegistries.ITEMS.getValues().stream().filter(i -> i instanceof MagitechItemScrollRitual).count();
        assertEquals(38, scrolls);
        ForgeRegistries.ITEMS.getValues().stream().filter(i -> i instanceof MagitechItemScrollRitual).forEach(i -> {
            String id = ((MagitechItemScrollRitual) i).getRitual();
            MagitechRitual ritual = MagitechRituals.find(id);
            assertNotNull(ritual, id);
            for(MagitechRitual.Offset off : MagitechRitual.Offset.values())
            {
                // The message names the ritual id and the offset, so a failure points to the
                // missing slot.
                assertTrue(ritual.ingredientAt(off), id + " " + off.name);
            }
            // A ritual of neither kind makes the cast in the else branch throw, which fails the
            // test.
            if(ritual instanceof MagitechRitualEnchant)
            {
                assertNotNull(((MagitechRitualEnchant) ritual).getResult(), id);
                assertTrue(((MagitechRitualEnchant) ritual).getLevel(1, 0) > 0, id);
            }
            else
            {
                assertNotNull(((MagitechRitualItem) ritual).getResult(), id);
                assertEquals(1, ((MagitechRitualItem) ritual).getAltar().size(), id);
            }
        });
    }
}
