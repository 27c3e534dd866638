/*
 * Checks head drops from mobs the player kills. headOf forces MagitechEventHandler.rand to return
 * a chosen value from nextInt(50), spawns the mob, kills it with the given weapon and returns the
 * first head item dropped, or an empty stack. Roll 0 with the queenfell sword or the battle axe
 * gives a head whose meta depends on the mob, from 0 to 4, and a player's head also names its
 * owner. Roll 1, or the slayer sword, gives no head.
 */
package com.bralevan.magitech.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.items.MagitechItemList;
import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

class ItemHeadDropTest
{
    /** Kills the mob as the player holding the weapon, the handler's roll set to come out as the given number. */
    private static ItemStack headOf(MagitechTestWorld w, EntityLivingBase mob, Item weapon, int roll)
    {
        // Seeds are searched upward from 0 for the first one whose fresh Random gives roll from
        // nextInt(50). The handler's generator is reseeded with that seed, so its first
        // nextInt(50) returns roll. This works only if that is the handler's first draw after the
        // reseed. roll must lie in 0..49, or the loop never ends.
        long seed = 0;
        while(new Random(seed).nextInt(50) != roll) seed++;
        MagitechEventHandler.rand.setSeed(seed);
        w.hold(new ItemStack(weapon));
        mob.func_70012_b(2.5, MagitechTestWorld.GROUND, 0.5, 0f, 0f);
        w.world.func_72838_d(mob);
        // The damage is credited to the player, and 1000 points is far more than any of these
        // mobs' health.
        mob.func_70097_a(DamageSource.causePlayerDamage(w.player), 1000f);
        List<ItemStack> drops = w.drops();
        // Only head items are kept; any other loot is ignored.
        drops.removeIf(s -> s.func_77973_b() != Items.field_151144_bL);
        // Every item entity in the world is killed so leftover drops do not stay around for the
        // next call.
        w.world.loadedEntityList.stream().filter(e -> e instanceof EntityItem).forEach(e -> e.func_70106_y());
        return drops.isEmpty() ? ItemStack.field_190927_a : drops.get(0);
    }

    @Test
    void mobsKilledWithTheQueenfellOrBattleAxeDropTheirHeadOneTimeInFifty()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        assertEquals(0, headOf(w, new EntitySkeleton(w.world), MagitechItemList.SWORD_QUEENFELL, 0).func_77960_j());
        assertEquals(1, headOf(w, new EntityWitherSkeleton(w.world), MagitechItemList.AXE_BATTLE, 0).func_77960_j());
        assertEquals(2, headOf(w, new EntityZombie(w.world), MagitechItemList.SWORD_QUEENFELL, 0).func_77960_j());
        assertEquals(4, headOf(w, new EntityCreeper(w.world), MagitechItemList.AXE_BATTLE, 0).func_77960_j());
        // nameUUIDFromBytes gives the same UUID for the same name on every run.
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Other".getBytes()), "Other");
        ItemStack playerHead = headOf(w, new EntityPlayerMP(w.server, w.world, profile), MagitechItemList.SWORD_QUEENFELL, 0);
        assertEquals(3, playerHead.func_77960_j());
        // The player head stores the victim's profile name under SkullOwner, then Name.
        assertEquals("Other", playerHead.func_77978_p().func_74775_l("SkullOwner").func_74779_i("Name"));

        // Roll 1 gives no head even with a listed weapon, and roll 0 gives none with the slayer
        // sword.
        assertTrue(headOf(w, new EntityZombie(w.world), MagitechItemList.SWORD_QUEENFELL, 1).func_190926_b());
        assertTrue(headOf(w, new EntityZombie(w.world), MagitechItemList.SWORD_SLAYER, 0).func_190926_b());
    }
}
