/*
 * Checks a charged mid-tier staff. The player holds it with 7 charge and hits a cow standing on
 * the ground. The cow should lose exactly 4 health and a lightning bolt should appear among the
 * weather effects. The staff's first information line should then show the stored charge.
 */
package com.bralevan.magitech.items;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

class RitualStaffTest
{
    @Test
    void chargedStaffHitsForItsTierWithLightningAndShowsItsPower()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        EntityCow cow = new EntityCow(w.world);
        cow.func_70012_b(1.5, MagitechTestWorld.GROUND, 1.5, 0f, 0f);
        w.world.func_72838_d(cow);
        ItemStack staff = new ItemStack(MagitechItemList.STAFF_ENCHANTING_MID);
        staff.func_77982_d(new NBTTagCompound());
        // The charge is stored under magitech_charge in the root compound, so that compound is set
        // before the value is written.
        staff.func_77978_p().func_74768_a("magitech_charge", 7);
        w.hold(staff);
        float health = cow.getHealth();

        w.player.attackTargetEntityWithCurrentItem(cow);
        // The loss is compared with the health read before the hit and must be 4 within 0.001.
        assertEquals(health - 4, cow.getHealth(), 0.001);
        assertTrue(w.world.weatherEffects.stream().anyMatch(e -> e instanceof EntityLightningBolt));

        List<String> tooltip = new ArrayList<>();
        staff.func_77973_b().func_77624_a(staff, w.client, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
        // Only the first line is read, so lines after it are not checked.
        assertEquals("Power Stored: 7", tooltip.get(0));
    }
}
