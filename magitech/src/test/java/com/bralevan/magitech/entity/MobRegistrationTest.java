/*
 * Checks that each of the ten mobs is registered under its magitech id with a spawn egg. Spawning
 * by that id must give an entity of exactly the listed class in the world, and the listed biomes
 * must carry spawn entries for the mobs.
 */
package com.bralevan.magitech.entity;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.biome.MagitechBiomes;
import com.bralevan.magitech.items.MagitechItemSpawnEgg;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Biomes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

class MobRegistrationTest
{
    @Test
    void theTenMobsHaveIdsAndEggsSpawnByNameAndJoinTheirBiomes()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        // Pairs each name with its exact class; assertSame on getClass rejects a subclass, so a
        // bluejay cannot pass as a robin.
        Object[][] mobs = {{"entity_pigman", MagitechEntityPigman.class}, {"entity_drainer", MagitechEntityDrainer.class},
                {"entity_drainer_fire", MagitechEntityDrainerFire.class}, {"entity_drainer_ender", MagitechEntityDrainerEnder.class},
                {"entity_bird_robin", MagitechEntityBird.class}, {"entity_bird_bluejay", MagitechEntityBirdBluejay.class},
                {"entity_bird_canary", MagitechEntityBirdCanary.class}, {"entity_bird_lava", MagitechEntityBirdLava.class},
                {"entity_metrome", MagitechEntityMetrome.class}, {"entity_glavor", MagitechEntityGlavor.class}};
        for(Object[] mob : mobs)
        {
            ResourceLocation id = new ResourceLocation("magitech", (String) mob[0]);
            // The egg table is keyed by the same id used to spawn.
            assertNotNull(EntityList.field_75627_a.get(id), id + " egg");
            Entity entity = MagitechItemSpawnEgg.spawnCreature(w.world, id, 4.5, MagitechTestWorld.GROUND, 4.5);
            assertSame(mob[1], entity.getClass());
            assertTrue(w.world.loadedEntityList.contains(entity));
            // The id must map back from the entity, so registration holds both ways.
            assertEquals(id, EntityList.func_191301_a(entity));
        }
        // Spawning the Glavor set this static flag; clearing it lets other tests spawn one.
        MagitechEntityGlavor.isspawned = false;

        assertTrue(lists(Biomes.field_76778_j, EnumCreatureType.MONSTER, MagitechEntityDrainerFire.class));
        assertTrue(lists(Biomes.field_76778_j, EnumCreatureType.MONSTER, MagitechEntityMetrome.class));
        assertTrue(lists(Biomes.field_76778_j, EnumCreatureType.AMBIENT, MagitechEntityBirdLava.class));
        assertTrue(lists(Biomes.field_76779_k, EnumCreatureType.MONSTER, MagitechEntityDrainerEnder.class));
        assertTrue(lists(Biomes.field_76769_d, EnumCreatureType.AMBIENT, MagitechEntityBirdCanary.class));
        assertTrue(lists(MagitechBiomes.BiomeList.MAGICAL._biome, EnumCreatureType.CREATURE, MagitechEntityPigman.class));
        assertTrue(lists(MagitechBiomes.BiomeList.GREAT_LIFE._biome, EnumCreatureType.CREATURE, MagitechEntityPigman.class));
        assertTrue(lists(MagitechBiomes.BiomeList.DARKLAND._biome, EnumCreatureType.MONSTER, MagitechEntityGlavor.class));
        assertTrue(lists(MagitechBiomes.BiomeList.MEADOW._biome, EnumCreatureType.AMBIENT, MagitechEntityBirdBluejay.class));
    }

    /**
     * True when any spawn entry of the given creature type in the biome names exactly this class;
     * a subclass or another type does not count.
     */
    private static boolean lists(Biome biome, EnumCreatureType type, Class<?> mob)
    {
        return biome.func_76747_a(type).stream().anyMatch(e -> e.entityClass == mob);
    }
}
