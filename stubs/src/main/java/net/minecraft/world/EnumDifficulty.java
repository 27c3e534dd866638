// Stand-in for Minecraft 1.12 / Forge: the game difficulty levels.
package net.minecraft.world;

public enum EnumDifficulty {
    PEACEFUL, EASY, NORMAL, HARD
}
