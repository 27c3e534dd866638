/*
 * Tests two swords in a fresh test world. The first test reads two player attributes while a sword
 * is in the main hand, hits a zombie standing one block away and checks it lost more than 10
 * health. It then moves the sword to the offhand and checks that the first attribute is back at 1.
 * The second test uses the other sword, expects one ender pearl entity and a cooldown on that
 * item, and expects the cooldown to be gone 21 ticks later. It also checks that using a different
 * sword sets no cooldown on it.
 */
package com.bralevan.magitech.items;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityEnderPearl;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

class ItemSwordTest
{
    @Test
    void aHeldSwordAddsItsDamageAndSpeed()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        w.hold(new ItemStack(MagitechItemList.SWORD_SLAYER));
        // One tick passes so the held stack's modifiers are in place before the attributes are
        // read.
        w.tick(1);
        // The expected values are written as sums: 1 + 12 + 3 gives 16 for the first attribute,
        // and 4 - 2.2 gives 1.8 for the second.
        assertEquals(1 + 12 + 3, w.player.func_110148_a(SharedMonsterAttributes.field_111264_e).getAttributeValue(), 1e-6);
        assertEquals(4 - 2.2, w.player.func_110148_a(SharedMonsterAttributes.field_188790_f).getAttributeValue(), 1e-6);

        EntityZombie zombie = new EntityZombie(w.world);
        zombie.func_70012_b(1.5, MagitechTestWorld.GROUND, 0.5, 0f, 0f);
        w.world.func_72838_d(zombie);
        float before = zombie.getHealth();
        w.player.attackTargetEntityWithCurrentItem(zombie);
        // The message reports the damage actually dealt, so a failure shows how far the hit fell
        // short.
        assertTrue(zombie.getHealth() < before - 10, "hit for " + (before - zombie.getHealth()));

        w.player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        w.player.setItemStackToSlot(net.minecraft.inventory.EntityEquipmentSlot.OFFHAND, new ItemStack(MagitechItemList.SWORD_SLAYER));
        w.tick(1);
        // With the sword only in the offhand, the first attribute stays at its base of 1, so the
        // bonus counts from the main hand alone.
        assertEquals(1, w.player.func_110148_a(SharedMonsterAttributes.field_111264_e).getAttributeValue(), 1e-6);
    }

    @Test
    void theDragonfellSwordThrowsAPearlThenCoolsDown()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        ItemStack sword = new ItemStack(MagitechItemList.SWORD_DRAGONFELL);
        w.hold(sword);
        sword.func_77973_b().func_77659_a(w.world, w.player, EnumHand.MAIN_HAND);
        assertEquals(1, w.world.loadedEntityList.stream().filter(e -> e instanceof EntityEnderPearl).count());
        assertTrue(w.player.func_184811_cZ().hasCooldown(MagitechItemList.SWORD_DRAGONFELL));
        // The same stack object is still in hand after use, so using the sword neither consumes
        // nor replaces it.
        assertSame(sword, w.held());
        // The cooldown must have ended within 21 ticks, which bounds its length.
        w.tick(21);
        assertFalse(w.player.func_184811_cZ().hasCooldown(MagitechItemList.SWORD_DRAGONFELL));

        ItemStack other = new ItemStack(MagitechItemList.SWORD_SLAYER);
        w.hold(other);
        other.func_77973_b().func_77659_a(w.world, w.player, EnumHand.MAIN_HAND);
        // A sword without the throw sets no cooldown when used.
        assertFalse(w.player.func_184811_cZ().hasCooldown(MagitechItemList.SWORD_SLAYER));
    }
}
