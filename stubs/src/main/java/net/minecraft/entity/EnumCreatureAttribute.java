// Stand-in for Minecraft 1.12 / Forge: the creature attribute of a living entity.
package net.minecraft.entity;

public enum EnumCreatureAttribute {
    UNDEFINED, UNDEAD, ARTHROPOD, ILLAGER
}
