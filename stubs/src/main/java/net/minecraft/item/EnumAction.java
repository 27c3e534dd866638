// Stand-in for Minecraft 1.12 / Forge: how an item is used while held down (eating, drinking, blocking, bow).
package net.minecraft.item;

public enum EnumAction {
    NONE, EAT, DRINK, BLOCK, BOW
}
