/*
 * Tests eating through the test world. A helper puts a stack in the main hand, triggers the item's
 * use action, runs 40 ticks and returns whatever stack is then held. The single test reads the
 * player's food stats after each meal, so it resets the food level before each one.
 */
package com.bralevan.magitech.items;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;

import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.FoodStats;

class ItemFoodTest
{
    /**
     * Forty ticks leave time for the use to finish. The returned stack is read from the hand
     * afterwards, because the salad check expects a different item there.
     */
    private static ItemStack eat(MagitechTestWorld w, ItemStack food)
    {
        w.hold(food);
        food.func_77973_b().func_77659_a(w.world, w.player, EnumHand.MAIN_HAND);
        w.tick(40);
        return w.held();
    }

    @Test
    void foodsFeedGiveTheirEffectAndSaladsGiveBackTheBowl()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        FoodStats food = w.player.getFoodStats();
        // Starting at 4 with no saturation means the expected 16 is a gain of 12.
        food.setFoodLevel(4);
        food.setFoodSaturationLevel(0f);
        ItemStack left = eat(w, new ItemStack(MagitechItemList.CHEESEBURGER, 2));
        assertEquals(1, left.func_190916_E());
        assertEquals(16, food.getFoodLevel());
        assertEquals(16f, food.getSaturationLevel(), 0.5f);
        assertTrue(w.player.func_70644_a(MobEffects.field_76428_l));
        assertEquals(3, w.player.func_70660_b(MobEffects.field_76428_l).func_76458_c());

        // Only the food level is reset for the second meal; saturation keeps whatever the burger
        // gave.
        food.setFoodLevel(4);
        left = eat(w, new ItemStack(MagitechItemList.SALAD_POTATO));
        assertSame(Items.field_151054_z, left.func_77973_b());
        assertEquals(16, food.getFoodLevel());
        assertTrue(w.player.func_70644_a(MobEffects.field_76422_e));
    }
}
