/*
 * Checks the bowgun on both sides: on the server a short draw fires nothing, a long one fires one
 * arrow and costs one durability, and on the client the FOV posted through the event bus narrows
 * while drawing.
 */
package com.bralevan.magitech.items;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;

import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.common.MinecraftForge;

class ItemBowgunTest
{
    private static List<Entity> arrows(MagitechTestWorld w)
    {
        // Counts arrows in the server world's loaded entity list.
        return w.world.loadedEntityList.stream().filter(e -> e instanceof EntityArrow).collect(Collectors.toList());
    }

    @Test
    void drawnAndReleasedItFiresAnArrowAndTheViewZoomsWhileDrawing()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        ItemStack bowgun = new ItemStack(MagitechItemList.BOWGUN_HERO);
        w.hold(bowgun);
        MagitechItemList.BOWGUN_HERO.func_77659_a(w.world, w.player, EnumHand.MAIN_HAND);
        w.tick(1);
        // Released after one tick: too short a draw, so no arrow.
        w.player.stopActiveHand();
        assertTrue(arrows(w).isEmpty());

        MagitechItemList.BOWGUN_HERO.func_77659_a(w.world, w.player, EnumHand.MAIN_HAND);
        w.tick(25);
        // 25 ticks of drawing and then release fire exactly one arrow.
        w.player.stopActiveHand();
        List<Entity> arrows = arrows(w);
        assertEquals(1, arrows.size());
        EntityArrow arrow = (EntityArrow) arrows.get(0);
        // The arrow's value is 2.0 + 2.0 = 4, within 1e-6.
        assertEquals(2.0 + 2.0, arrow.func_70242_d(), 1e-6);
        assertEquals(1, bowgun.func_77952_i());

        w.clientPlayer.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(MagitechItemList.BOWGUN_HERO));
        FOVUpdateEvent idle = new FOVUpdateEvent(w.clientPlayer, 1.0f);
        MinecraftForge.EVENT_BUS.post(idle);
        // Holding the bowgun without drawing leaves the FOV at 1.
        assertEquals(1.0f, idle.getNewfov(), 1e-6);
        MagitechItemList.BOWGUN_HERO.func_77659_a(w.client, w.clientPlayer, EnumHand.MAIN_HAND);
        w.tick(10);
        FOVUpdateEvent drawing = new FOVUpdateEvent(w.clientPlayer, 1.0f);
        MinecraftForge.EVENT_BUS.post(drawing);
        // After 10 ticks: 1 - 0.25 * 0.15 = 0.9625, a quarter of the full 0.15 zoom.
        assertEquals(1.0f - 0.25f * 0.15f, drawing.getNewfov(), 1e-6);
        w.tick(20);
        FOVUpdateEvent drawn = new FOVUpdateEvent(w.clientPlayer, 1.0f);
        MinecraftForge.EVENT_BUS.post(drawn);
        // After 30 ticks of drawing the full zoom applies: 1 - 0.15 = 0.85.
        assertEquals(0.85f, drawn.getNewfov(), 1e-6);
    }
}
