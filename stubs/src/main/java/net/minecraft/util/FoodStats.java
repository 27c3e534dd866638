// Stand-in for Minecraft 1.12 / Forge: a player's hunger: food level (max 20), saturation, exhaustion, regeneration when well fed.
package net.minecraft.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class FoodStats {
    private int foodLevel = 20;
    private float foodSaturationLevel = 5.0F;
    private float foodExhaustionLevel;
    private int foodTimer;

    /** Food rises by the amount (capped at 20); saturation by amount * modifier * 2, capped at the food level. */
    public void addStats(int amount, float saturationModifier) {
        foodLevel = Math.min(amount + foodLevel, 20);
        foodSaturationLevel = Math.min(foodSaturationLevel + amount * saturationModifier * 2.0F, foodLevel);
    }

    public void addStats(ItemFood food, ItemStack stack) {
        addStats(food.func_150905_g(stack), food.func_150906_h(stack));
    }

    /** One tick: exhaustion past 4 uses saturation, then food; at food 18+ heals 1 every 80 ticks. */
    public void func_75118_a(EntityPlayer player) {
        if (foodExhaustionLevel > 4.0F) {
            foodExhaustionLevel -= 4.0F;
            if (foodSaturationLevel > 0.0F) foodSaturationLevel = Math.max(foodSaturationLevel - 1.0F, 0.0F);
            else foodLevel = Math.max(foodLevel - 1, 0);
        }
        // Minecraft 1.12 also heals faster from saturation when food is at 20, deals starvation
        // damage at food 0, and honours difficulty and the naturalRegeneration rule. This stub
        // only regenerates at food 18 or more, and lowers food through exhaustion on every
        // difficulty.
        if (foodLevel >= 18 && player.getHealth() < player.getMaxHealth()) {
            if (++foodTimer >= 80) {
                player.heal(1.0F);
                addExhaustion(6.0F);
                foodTimer = 0;
            }
        } else {
            foodTimer = 0;
        }
    }

    public void func_75112_a(NBTTagCompound compound) {
        if (compound.hasKey("foodLevel", 99)) {
            foodLevel = compound.getInteger("foodLevel");
            foodTimer = compound.getInteger("foodTickTimer");
            foodSaturationLevel = compound.getFloat("foodSaturationLevel");
            foodExhaustionLevel = compound.getFloat("foodExhaustionLevel");
        }
    }

    public void func_75117_b(NBTTagCompound compound) {
        compound.setInteger("foodLevel", foodLevel);
        compound.setInteger("foodTickTimer", foodTimer);
        compound.setFloat("foodSaturationLevel", foodSaturationLevel);
        compound.setFloat("foodExhaustionLevel", foodExhaustionLevel);
    }

    public int getFoodLevel() { return foodLevel; }
    public boolean needFood() { return foodLevel < 20; }
    public void addExhaustion(float exhaustion) { foodExhaustionLevel = Math.min(foodExhaustionLevel + exhaustion, 40.0F); }
    public float getSaturationLevel() { return foodSaturationLevel; }
    public void setFoodLevel(int level) { foodLevel = level; }
    public void setFoodSaturationLevel(float level) { foodSaturationLevel = level; }
}
