/*
 * Checks the effects of three armour sets on a player in a test world. Fire boots cancel one
 * damage source but not another and put out fire, while the chestplate adds fire resistance; the
 * green helmet cancels some sources while losing durability; a full powered set keeps air under
 * water, raises max health, sets an attribute, changes a fall call's damage when sneaking, and
 * bounces the client player.
 */
package com.bralevan.magitech.items;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;

class ItemArmorTest
{
    /**
     * The worn stack is returned so the test can read its damage afterwards.
     */
    private static ItemStack wear(MagitechTestWorld w, EntityEquipmentSlot slot, Item piece)
    {
        ItemStack stack = new ItemStack(piece);
        w.player.setItemStackToSlot(slot, stack);
        return stack;
    }

    /** The health the hit took from the player. */
    private static float hit(MagitechTestWorld w, DamageSource source)
    {
        // Clearing the hurt cooldown lets hits land back to back; with health reset to 20, the
        // result is 0 when the 4-point hit is cancelled and positive when it lands.
        w.player.hurtResistantTime = 0;
        w.player.setHealth(20f);
        w.player.func_70097_a(source, 4f);
        return 20f - w.player.getHealth();
    }

    @Test
    void fireArmourResistsFirePutsItOutAndCancelsHotFloorDamage()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        // Without armour this source must hurt, so the 0 after the boots comes from them.
        assertTrue(hit(w, DamageSource.field_190095_e) > 0);
        wear(w, EntityEquipmentSlot.FEET, MagitechItemList.BOOTS_FIRE);
        assertEquals(0f, hit(w, DamageSource.field_190095_e));
        assertTrue(hit(w, DamageSource.field_76367_g) > 0);

        w.player.setFire(5);
        // One tick with the boots puts out a fire of 5, yet they alone give no fire resistance
        // effect.
        w.tick(1);
        assertFalse(w.player.func_70027_ad());
        assertFalse(w.player.func_70644_a(Potion.func_180142_b("fire_resistance")));
        wear(w, EntityEquipmentSlot.CHEST, MagitechItemList.CHESTPLATE_FIRE);
        w.tick(1);
        // Adding the chestplate grants the effect within one tick.
        assertTrue(w.player.func_70644_a(Potion.func_180142_b("fire_resistance")));
    }

    @Test
    void greenArmourCancelsFallingBlockInWallAndCactusDamage()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        ItemStack helmet = wear(w, EntityEquipmentSlot.HEAD, MagitechItemList.HELMET_GREEN);
        assertEquals(0f, hit(w, DamageSource.field_82729_p));
        // The first cancelled hit costs the helmet 1 durability.
        assertEquals(1, helmet.func_77952_i());
        assertEquals(0f, hit(w, DamageSource.field_76368_d));
        assertEquals(0f, hit(w, DamageSource.field_76367_g));
        // Two more cancelled hits move damage only from 1 to 2, so not every cancelled hit costs
        // durability.
        assertEquals(2, helmet.func_77952_i());
        assertTrue(hit(w, DamageSource.field_190095_e) > 0);
    }

    @Test
    void poweredArmourKeepsAirBoostsHealthResistsKnockbackAndCushionsFalls()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        wear(w, EntityEquipmentSlot.HEAD, MagitechItemList.HELMET_POWERED);
        wear(w, EntityEquipmentSlot.CHEST, MagitechItemList.CHESTPLATE_POWERED);
        wear(w, EntityEquipmentSlot.LEGS, MagitechItemList.LEGGINGS_POWERED);
        wear(w, EntityEquipmentSlot.FEET, MagitechItemList.BOOTS_POWERED);
        BlockPos feet = new BlockPos(0, MagitechTestWorld.GROUND, 0);
        // Water in both the feet and head cells submerges the player.
        w.world.func_175656_a(feet, Blocks.field_150355_j.func_176223_P());
        w.world.func_175656_a(feet.func_177984_a(), Blocks.field_150355_j.func_176223_P());
        w.tick(5);
        assertTrue(w.player.func_70090_H());
        // Air must still be at 300 after 5 ticks under water.
        assertEquals(300, w.player.getAir());
        assertEquals(0f, hit(w, DamageSource.field_76369_e));
        // With all four pieces max health is 40.
        assertEquals(40f, w.player.getMaxHealth());
        assertEquals(0.25, w.player.func_110148_a(SharedMonsterAttributes.field_111266_c).getAttributeValue(), 1e-6);

        w.player.setHealth(20f);
        w.player.hurtResistantTime = 0;
        w.player.func_180430_e(10f, 1f);
        // The same call leaves health at 20 when standing and costs exactly 1 when sneaking.
        assertEquals(20f, w.player.getHealth());
        w.player.setSneaking(true);
        w.player.func_180430_e(10f, 1f);
        assertEquals(19f, w.player.getHealth());

        w.clientPlayer.setItemStackToSlot(EntityEquipmentSlot.FEET, new ItemStack(MagitechItemList.BOOTS_POWERED));
        w.clientPlayer.func_70012_b(4.5, MagitechTestWorld.GROUND + 6, 4.5, 0f, 0f);
        // The client player starts above the ground with its on-ground flag cleared; after 20
        // ticks it must be more than 2 above the ground, as the message's bounce implies.
        w.clientPlayer.field_70122_E = false;
        w.tick(20);
        assertTrue(w.clientPlayer.field_70163_u > MagitechTestWorld.GROUND + 2, "bounced to " + w.clientPlayer.field_70163_u);
    }
}
