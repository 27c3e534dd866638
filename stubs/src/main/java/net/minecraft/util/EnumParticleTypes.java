// Stand-in for Minecraft 1.12 / Forge: particle kinds; spawning particles is accepted and does nothing.
package net.minecraft.util;

public enum EnumParticleTypes {
    EXPLOSION_NORMAL, EXPLOSION_LARGE, EXPLOSION_HUGE, FIREWORKS_SPARK, WATER_BUBBLE, WATER_SPLASH, CRIT, SMOKE_NORMAL, SMOKE_LARGE,
    SPELL, ENCHANTMENT_TABLE, FLAME, LAVA, REDSTONE, PORTAL, HEART, END_ROD
}
