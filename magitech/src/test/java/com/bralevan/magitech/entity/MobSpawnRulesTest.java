/*
 * Checks the mobs' spawn conditions by calling the spawn check many times at a chosen spot and
 * counting passes. Birds need open sky and a spot above sea level, and the lava bird passes more
 * often over the block placed under it. The Glavor needs open sky and no living Glavor.
 */
package com.bralevan.magitech.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.items.MagitechItemSpawnEgg;

import net.minecraft.entity.EntityLiving;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

class MobSpawnRulesTest
{
    /** How many of the spawner's checks pass for the mob standing at x, y, z. */
    private static int passes(EntityLiving mob, MagitechTestWorld w, int x, int y, int z, int checks)
    {
        // Reseeding on every call gives the same spot the same count each time, so counts from two
        // setups compare fairly.
        mob.field_70146_Z = new Random(7);
        mob.func_70012_b(x + 0.5, y, z + 0.5, 0f, 0f);
        int n = 0;
        for(int i = 0; i < checks; i++)
        {
            // The check may be random, so it is repeated and only the number of passes is kept.
            n += mob.func_70601_bi() ? 1 : 0;
        }
        return n;
    }

    @Test
    void birdsNeedSkyLightAboveSeaLevelOnTheirGround()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        MagitechEntityBird bird = new MagitechEntityBird(w.world);
        assertTrue(passes(bird, w, 5, 64, 5, 300) > 0);
        w.world.func_175656_a(new BlockPos(5, 66, 5), Blocks.field_150348_b.func_176223_P());
        // The block set at y 66, above the bird at 64, makes every check fail.
        assertEquals(0, passes(bird, w, 5, 64, 5, 300), "under a roof");
        for(int y = 61; y <= 63; y++)
        {
            w.world.func_175656_a(new BlockPos(8, y, 8), (y == 61 ? Blocks.field_150349_c : Blocks.field_150350_a).func_176223_P());
        }
        assertEquals(0, passes(bird, w, 8, 62, 8, 300), "below sea level");
    }

    @Test
    void theLavaBirdNeedsToBeAboveSeaLevelAndLikesNetherrack()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        MagitechEntityBirdLava bird = new MagitechEntityBirdLava(w.world);
        // 3000 checks per setup keep the comparison of the two pass counts stable.
        int onGrass = passes(bird, w, 5, 64, 5, 3000);
        w.world.func_175656_a(new BlockPos(5, 63, 5), Blocks.field_150424_aL.func_176223_P());
        int onNetherrack = passes(bird, w, 5, 64, 5, 3000);
        assertTrue(onGrass > 0 && onNetherrack > onGrass, onGrass + " / " + onNetherrack);
        // The same spot one block lower, at 63, never passes.
        assertEquals(0, passes(bird, w, 5, 63, 5, 300), "at sea level");
    }

    @Test
    void theGlavorSpawnsOnlyUnderTheSkyAndWhenNoneLives()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        MagitechEntityGlavor.isspawned = false;
        MagitechEntityGlavor.lastdeath = 0;
        MagitechEntityGlavor glavor = new MagitechEntityGlavor(w.world);
        assertTrue(passes(glavor, w, 5, 64, 5, 400) > 0);
        w.world.func_175656_a(new BlockPos(5, 70, 5), Blocks.field_150348_b.func_176223_P());
        assertEquals(0, passes(glavor, w, 5, 64, 5, 400), "under a roof");
        // A living Glavor elsewhere in the world blocks spawning at a different spot.
        MagitechItemSpawnEgg.spawnCreature(w.world, new ResourceLocation("magitech", "entity_glavor"), 20.5, 64, 20.5);
        w.tick(5);
        assertEquals(0, passes(new MagitechEntityGlavor(w.world), w, 8, 64, 8, 400), "while one lives");
        MagitechEntityGlavor.isspawned = false;
    }
}
