/*
 * Lets a seeded pigman roam for 600 ticks, then checks it moved more than 2 blocks, picked no
 * target and left the player unharmed. It then renders the pigman through the game's render
 * manager with its own model.
 */
package com.bralevan.magitech.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.models.entity.MagitechModelPigman;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;

class MobPigmanTest
{
    @Test
    void thePigmanWandersWithoutHarmAndIsDrawnWithItsModel()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        MagitechEntityPigman pigman = new MagitechEntityPigman(w.world);
        pigman.func_70012_b(3.5, MagitechTestWorld.GROUND, 3.5, 0f, 0f);
        pigman.field_70146_Z = new Random(5);
        w.world.func_72838_d(pigman);
        w.tick(600);
        // A squared distance above 4 means more than 2 blocks away.
        assertTrue(pigman.getDistanceSq(3.5, MagitechTestWorld.GROUND, 3.5) > 4, pigman.toString());
        assertNull(pigman.getAttackTarget());
        assertEquals(w.player.getMaxHealth(), w.player.getHealth());

        Render<MagitechEntityPigman> render = Minecraft.func_71410_x().getRenderManager().getEntityRenderObject(pigman);
        assertTrue(((RenderLivingBase<?>) render).getMainModel() instanceof MagitechModelPigman);
        // Drawing at offset 0 only has to finish without throwing.
        render.doRender(pigman, 0, 0, 0, 0f, 0f);
    }
}
