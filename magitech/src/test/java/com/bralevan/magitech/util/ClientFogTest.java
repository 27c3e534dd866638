/*
 * Checks the fog handlers against a world where chunk (0, 0) is set to DARKLAND. Fog start and end
 * are blended between the dark values and FAR by the share of the 81 columns around the player
 * that lie in that chunk. An added potion effect raises the dark fog end from 32 to 48. The fog
 * colour mixes the two biomes' colours by their column counts and darkens the result.
 */
package com.bralevan.magitech.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.biome.MagitechBiomes;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.init.Biomes;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGeneratorFlat;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.common.MinecraftForge;

class ClientFogTest
{
    private static final float FAR = 128f;

    private static int fogColour(Biome biome)
    {
        return biome.func_76731_a(biome.func_180626_a(BlockPos.field_177992_a));
    }

    @Test
    void fogClosesInAndDarkensWithTheShareOfDarkColumnsAroundThePlayer()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        Biome dark = MagitechBiomes.BiomeList.DARKLAND._biome;
        ChunkGeneratorFlat.setBiome(w.world, 0, 0, dark);
        // The player stands at (0.5, 0.5): 5 x 5 of the 9 x 9 columns around it lie in chunk (0, 0).
        float one = 25 / 81f;
        MinecraftForge.EVENT_BUS.post(new EntityViewRenderEvent.RenderFogEvent(w.clientPlayer, 0, 0, FAR));
        // With one ≈ 0.309, the blend is 8 × 0.309 + 128 × 0.691 ≈ 90.96, and start is 0.75 of
        // that, ≈ 68.2.
        assertEquals((8 * one + FAR * (1 - one)) * 0.75f, GlStateManager.fogStart, 1e-3);
        // The end blends 32 with FAR: 9.88 + 88.49 ≈ 98.4.
        assertEquals(32 * one + FAR * (1 - one), GlStateManager.fogEnd, 1e-3);

        w.clientPlayer.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 200));
        MinecraftForge.EVENT_BUS.post(new EntityViewRenderEvent.RenderFogEvent(w.clientPlayer, 0, 0, FAR));
        // With the effect the dark end becomes 48: 14.81 + 88.49 ≈ 103.3.
        assertEquals(48 * one + FAR * (1 - one), GlStateManager.fogEnd, 1e-3);

        EntityViewRenderEvent.FogColors colours = new EntityViewRenderEvent.FogColors(w.clientPlayer, 0, 1f, 1f, 1f);
        MinecraftForge.EVENT_BUS.post(colours);
        int d = fogColour(dark), p = fogColour(Biomes.field_76772_c);
        // These are the two biomes' red and green channels weighted by their column counts, 25
        // dark and 56 other.
        float red = 25 * (d >> 16 & 255) + 56 * (p >> 16 & 255), green = 25 * (d >> 8 & 255) + 56 * (p >> 8 & 255);
        // 20655 is 81 × 255, so red / 20655 is the plain weighted mean on a 0 to 1 scale, and the
        // result must lie strictly below it.
        assertTrue(colours.getRed() > 0 && colours.getRed() < red / 20655f);
        // An equal red-to-green ratio means red and green were darkened by the same factor.
        assertEquals(red / green, colours.getRed() / colours.getGreen(), 1e-4);
    }
}
