/*
 * Runs birds in the test world to check their flight. A bluejay takes off, climbs and travels from
 * its spawn point, then lands again. The flying and landing flags survive a save and reload, and
 * the lava bird takes no harm in lava that hurts an ordinary bird.
 */
package com.bralevan.magitech.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

class MobBirdTest
{
    /**
     * Positions the entity before adding it, so it joins the world at x, y, z.
     */
    private static <T extends Entity> T spawn(MagitechTestWorld w, T entity, double x, double y, double z)
    {
        entity.func_70012_b(x, y, z, 0f, 0f);
        w.world.func_72838_d(entity);
        return entity;
    }

    @Test
    void aBirdTakesOffFliesAwayAndLandsAgain()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        MagitechEntityBird bird = spawn(w, new MagitechEntityBirdBluejay(w.world), 10.5, MagitechTestWorld.GROUND, 10.5);
        // A fixed seed makes take-off and the flight path repeat on every run.
        bird.field_70146_Z = new Random(3);
        double highest = bird.field_70163_u, farthest = 0;
        boolean flew = false, landedAfter = false;
        // Runs at most 3000 ticks, stopping at the first tick where the bird, having flown, is no
        // longer flying and is on land.
        for(int t = 0; t < 3000 && !landedAfter; t++)
        {
            w.tick(1);
            flew |= bird.isFlying();
            highest = Math.max(highest, bird.field_70163_u);
            // Horizontal distance from the spawn column at 10.5, 10.5; height is left out.
            farthest = Math.max(farthest, Math.hypot(bird.field_70165_t - 10.5, bird.field_70161_v - 10.5));
            landedAfter = flew && !bird.isFlying() && bird.onland;
        }
        assertTrue(flew && highest > MagitechTestWorld.GROUND + 2 && farthest > 4, highest + " " + farthest);
        assertTrue(landedAfter);
        assertTrue(bird.isEntityAlive());
    }

    @Test
    void theFlyingStateIsSavedAndFallsHurtNoBird()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        MagitechEntityBird bird = spawn(w, new MagitechEntityBird(w.world), 3.5, 70, 3.5);
        bird.setFlying(true);
        bird.setLanding(true);
        NBTTagCompound tag = new NBTTagCompound();
        assertTrue(bird.writeToNBTOptional(tag));
        // Rebuilds the bird from the saved tag alone, so each flag checked next must have been
        // written into it.
        MagitechEntityBird loaded = (MagitechEntityBird) EntityList.func_75615_a(tag, w.world);
        assertTrue(loaded.isFlying() && loaded.isLanding() && !loaded.onland);

        // The bird keeps its 6 health after this call with a distance of 30.
        bird.func_180430_e(30f, 1f);
        assertEquals(6f, bird.getHealth());
    }

    @Test
    void theLavaBirdIgnoresFireAndLava()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        // Fills a 5 by 5 square at y 64, x and z from 2 to 6, covering both spawn points.
        for(int x = 2; x <= 6; x++)
        {
            for(int z = 2; z <= 6; z++)
            {
                w.world.func_175656_a(new BlockPos(x, 64, z), Blocks.field_150353_l.func_176223_P());
            }
        }
        MagitechEntityBird lava = spawn(w, new MagitechEntityBirdLava(w.world), 4.5, 64, 4.5);
        MagitechEntityBird robin = spawn(w, new MagitechEntityBird(w.world), 3.5, 64, 3.5);
        w.tick(20);
        assertTrue(robin.getHealth() < 6f);
        assertEquals(6f, lava.getHealth());
        assertTrue(lava.func_180431_b(net.minecraft.util.DamageSource.field_76370_b));
        assertTrue(lava.func_180431_b(net.minecraft.util.DamageSource.field_190095_e));
    }
}
