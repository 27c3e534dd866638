// Stand-in for Minecraft 1.12 / Forge: the spawn categories of biome spawn lists.
package net.minecraft.entity;

public enum EnumCreatureType {
    MONSTER, CREATURE, AMBIENT, WATER_CREATURE
}
