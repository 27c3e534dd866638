/*
 * Checks the Glavor's action states and death. A server Glavor and a hand-made client copy with
 * the same entity id show that hurt and attack actions reach the client and wear off to wandering.
 * A killed Glavor rises and spins for 100 ticks, then is removed, leaves orbs worth its totalxp
 * and blocks new spawns. The static isspawned and lastdeath are shared across tests, so each test
 * resets them.
 */
package com.bralevan.magitech.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.entity.MagitechEntityBoss.ACTION;
import com.bralevan.magitech.items.MagitechItemSpawnEgg;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;

class MobGlavorTest
{
    private static final ResourceLocation GLAVOR = new ResourceLocation("magitech", "entity_glavor");

    /** The client's copy of a server entity, under the same entity id, as the game's entity tracker makes it. */
    private static MagitechEntityGlavor clientCopy(MagitechTestWorld w, MagitechEntityGlavor glavor) throws ReflectiveOperationException
    {
        MagitechEntityGlavor copy = new MagitechEntityGlavor(w.client);
        // entityId is private in Entity, so it is set by reflection; the matching id is what lets
        // server updates find this copy.
        Field id = Entity.class.getDeclaredField("entityId");
        id.setAccessible(true);
        id.setInt(copy, glavor.func_145782_y());
        copy.func_70012_b(glavor.field_70165_t, glavor.field_70163_u, glavor.field_70161_v, 0f, 0f);
        w.client.func_72838_d(copy);
        return copy;
    }

    @Test
    void aHitAndItsAttackAreAnimatedAndSentToTheClient() throws ReflectiveOperationException
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        MagitechEntityGlavor glavor = (MagitechEntityGlavor) MagitechItemSpawnEgg.spawnCreature(w.world, GLAVOR, 30.5, MagitechTestWorld.GROUND, 30.5);
        // spawnCreature sets isspawned; clearing it at once keeps other tests able to spawn one.
        MagitechEntityGlavor.isspawned = false;
        MagitechEntityGlavor copy = clientCopy(w, glavor);
        assertTrue(glavor.func_70097_a(DamageSource.causePlayerDamage(w.player), 2f));
        assertEquals(ACTION.HURT, glavor.getAction());
        // One tick carries HURT to the copy; 25 more bring both sides back to WANDER.
        w.tick(1);
        assertEquals(ACTION.HURT, copy.getAction());
        w.tick(25);
        assertEquals(ACTION.WANDER, glavor.getAction());
        assertEquals(ACTION.WANDER, copy.getAction());

        MagitechEntityPigman pigman = new MagitechEntityPigman(w.world);
        pigman.func_70012_b(glavor.field_70165_t + 2, MagitechTestWorld.GROUND, glavor.field_70161_v + 1, 0f, 0f);
        w.world.func_72838_d(pigman);
        glavor.setAttackTarget(pigman);
        boolean attacked = false;
        // Polls the client copy, not the server entity, so success shows the attack action was
        // sent; the loop gives up after 200 ticks.
        for(int t = 0; t < 200 && !attacked; t++)
        {
            w.tick(1);
            attacked = copy.getAction() == ACTION.ATTACK;
        }
        assertTrue(attacked);
        w.tick(40);
        assertTrue(pigman.getHealth() < pigman.getMaxHealth());
    }

    @Test
    void itRisesAndSpinsForAHundredTicksThenLeavesExperienceAndCoolsDown()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        MagitechEntityGlavor.lastdeath = 0;
        MagitechEntityGlavor glavor = (MagitechEntityGlavor) MagitechItemSpawnEgg.spawnCreature(w.world, GLAVOR, 30.5, MagitechTestWorld.GROUND, 30.5);
        assertTrue(MagitechEntityGlavor.isspawned);
        glavor.func_70097_a(DamageSource.causePlayerDamage(w.player), 1000f);
        float yaw = glavor.field_70177_z;
        w.tick(99);
        assertTrue(w.world.loadedEntityList.contains(glavor));
        assertEquals(ACTION.DEATH, glavor.getAction());
        // The body turns 20 degrees and rises 0.1 blocks per tick, so after 99 ticks yaw is up by
        // 1980 and height is GROUND plus 9.9.
        assertEquals(yaw + 99 * 20f, glavor.field_70177_z, 0.01f);
        assertEquals(MagitechTestWorld.GROUND + 9.9, glavor.field_70163_u, 0.01);
        // The 100th tick removes it and leaves orbs whose values add up to totalxp.
        w.tick(1);
        assertFalse(w.world.loadedEntityList.contains(glavor));
        assertTrue(w.world.loadedEntityList.stream().anyMatch(e -> e instanceof EntityXPOrb));
        assertEquals(glavor.totalxp, w.world.loadedEntityList.stream().filter(e -> e instanceof EntityXPOrb).mapToInt(e -> ((EntityXPOrb) e).xpValue).sum());

        assertFalse(MagitechEntityGlavor.isspawned);
        MagitechEntityGlavor next = new MagitechEntityGlavor(w.world);
        next.func_70012_b(30.5, MagitechTestWorld.GROUND, 30.5, 0f, 0f);
        // Right after a death, each of 400 spawn checks fails.
        for(int i = 0; i < 400; i++)
        {
            assertFalse(next.func_70601_bi());
        }
        // Reset so later tests are not held back by this death.
        MagitechEntityGlavor.lastdeath = 0;
    }
}
