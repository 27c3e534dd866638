/*
 * Opens the ritual scroll screen by using the scroll in the client player's hand, draws it once,
 * and checks the item icons it renders and the first text it writes.
 */
package com.bralevan.magitech.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.items.MagitechItemList;
import com.bralevan.magitech.items.MagitechItemScrollRitual;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

class RitualScrollTest
{
    @Test
    void scrollShowsItsRitualsOfferingsAltarItemAndCharge()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        Minecraft mc = Minecraft.func_71410_x();
        MagitechItemScrollRitual scroll = MagitechItemList.SCROLL_STAR;
        w.clientPlayer.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(scroll));
        scroll.func_77659_a(w.client, w.clientPlayer, EnumHand.MAIN_HAND);
        assertTrue(mc.currentScreen instanceof MagitechGUIScroll);

        mc.func_175599_af().rendered.clear();
        mc.field_71466_p.drawn.clear();
        mc.currentScreen.func_73863_a(0, 0, 0f);
        // Each rendered stack becomes registry name plus @ plus metadata, so stacks are compared
        // by id and damage, not by instance.
        List<String> shown = mc.func_175599_af().rendered.stream()
                .map(s -> s.func_77973_b().getRegistryName() + "@" + s.func_77960_j()).collect(Collectors.toList());
        // Nine icons: four of them the same dust, the ninth the skull with metadata 1; the first
        // text drawn is the charge, 5.
        assertEquals(9, shown.size());
        assertEquals(4, shown.stream().filter("magitech:nether_star_dust@0"::equals).count());
        assertEquals("minecraft:skull@1", shown.get(8));
        assertEquals("5", mc.field_71466_p.drawn.get(0));
    }
}
