/*
 * Checks the drainer family and related mobs in fresh test worlds. Each hunter damages its listed
 * prey, and the plain drainer targets and hurts the player. Each mob ignores exactly the damage
 * sources marked for it, and each drops one item from its loot table when the player kills it.
 */
package com.bralevan.magitech.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.items.MagitechItemList;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

class MobDrainerTest
{
    /** Spawns the mob on the ground with a seeded random, so its target search and wandering go the same on every run. */
    private static <T extends EntityLivingBase> T spawn(MagitechTestWorld w, T entity, double x, double z)
    {
        entity.field_70146_Z = new Random(1);
        entity.func_70012_b(x, MagitechTestWorld.GROUND, z, 0f, 0f);
        w.world.func_72838_d(entity);
        return entity;
    }

    @Test
    void huntersGoForThePlayerAndTheirPreyAndHitThem()
    {
        // Each row pairs a hunter id with the prey id it must damage; both resolve through the
        // entity registry.
        String[][] hunts = {{"magitech:entity_drainer", "minecraft:pig"}, {"magitech:entity_drainer_fire", "magitech:entity_pigman"},
                {"magitech:entity_drainer_ender", "minecraft:enderman"}, {"magitech:entity_metrome", "minecraft:cow"},
                {"magitech:entity_glavor", "minecraft:enderman"}};
        for(String[] hunt : hunts)
        {
            // A new world per pair keeps one hunt from affecting the next.
            MagitechTestWorld w = MagitechTestWorld.create();
            EntityLiving hunter = spawn(w, (EntityLiving) EntityList.func_188429_b(new ResourceLocation(hunt[0]), w.world), 30.5, 30.5);
            // The prey starts 3 blocks along x and 1 along z from the hunter.
            EntityLivingBase prey = spawn(w, (EntityLivingBase) EntityList.func_188429_b(new ResourceLocation(hunt[1]), w.world), 33.5, 31.5);
            // Stops as soon as the prey loses health, or after 200 ticks.
            for(int t = 0; t < 200 && prey.getHealth() == prey.getMaxHealth(); t++)
            {
                w.tick(1);
            }
            assertTrue(prey.getHealth() < prey.getMaxHealth(), hunter + " hits " + prey);
        }
        MagitechTestWorld w = MagitechTestWorld.create();
        MagitechEntityDrainer drainer = spawn(w, new MagitechEntityDrainer(w.world), 5.5, 4.5);
        // The player case gets up to 400 ticks, twice the prey's limit.
        for(int t = 0; t < 400 && w.player.getHealth() == w.player.getMaxHealth(); t++)
        {
            w.tick(1);
        }
        assertSame(w.player, drainer.getAttackTarget());
        assertTrue(w.player.getHealth() < w.player.getMaxHealth());
    }

    @Test
    void eachIgnoresTheDamageOfItsKind()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        MagitechEntityDrainer drainer = spawn(w, new MagitechEntityDrainer(w.world), 30.5, 30.5);
        // Moved 12 blocks up after joining the world, then given 40 ticks to fall.
        drainer.func_70012_b(30.5, MagitechTestWorld.GROUND + 12, 30.5, 0f, 0f);
        w.tick(40);
        assertTrue(drainer.field_70163_u < MagitechTestWorld.GROUND + 1);
        assertEquals(10f, drainer.getHealth(), "a fall");

        DamageSource[] sources = {DamageSource.field_76379_h, DamageSource.field_76370_b, DamageSource.field_190095_e, DamageSource.field_76371_c, DamageSource.field_76369_e};
        // Each mask has one character per entry of sources, in order, and '1' means that source
        // must leave health unchanged. For example, the plain drainer's 10000 ignores only the
        // first source.
        Object[][] ignores = {{new MagitechEntityDrainer(w.world), "10000"}, {new MagitechEntityDrainerFire(w.world), "11110"},
                {new MagitechEntityDrainerEnder(w.world), "10001"}, {new MagitechEntityMetrome(w.world), "01111"}};
        for(Object[] ignore : ignores)
        {
            // These mobs are never added to the world; damage is applied to them directly.
            EntityLiving mob = (EntityLiving) ignore[0];
            for(int i = 0; i < sources.length; i++)
            {
                float before = mob.getHealth();
                mob.func_70097_a(sources[i], 2f);
                // Reset after each hit so the hurt cooldown cannot swallow the next source and
                // look like immunity.
                mob.hurtResistantTime = 0;
                assertEquals(((String) ignore[1]).charAt(i) == '1', mob.getHealth() == before, mob + " " + sources[i]);
            }
        }
    }

    @Test
    void eachDropsFromItsLootTable()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        Object[][] loot = {{new MagitechEntityDrainer(w.world), MagitechItemList.CHITIN_GREEN}, {new MagitechEntityDrainerFire(w.world), MagitechItemList.CHITIN_FIRE},
                {new MagitechEntityDrainerEnder(w.world), MagitechItemList.CHITIN_ENDER}, {new MagitechEntityMetrome(w.world), MagitechItemList.FIRE_ORB},
                {new MagitechEntityBirdCanary(w.world), ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:feather"))}};
        for(Object[] entry : loot)
        {
            EntityLiving mob = spawn(w, (EntityLiving) entry[0], 8.5, 8.5);
            // 1000 damage kills at once, and player damage makes it count as a player's kill.
            mob.func_70097_a(DamageSource.causePlayerDamage(w.player), 1000f);
            List<ItemStack> drops = w.drops();
            assertEquals(1, drops.size(), mob.toString());
            assertSame(entry[1], drops.get(0).func_77973_b());
            // Zeroing the stacks and removing every item entity clears this mob's loot before the
            // next mob is checked.
            drops.forEach(s -> s.func_190920_e(0));
            w.world.loadedEntityList.removeIf(e -> e instanceof net.minecraft.entity.item.EntityItem);
        }
    }
}
