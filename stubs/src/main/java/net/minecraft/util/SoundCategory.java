// Stand-in for Minecraft 1.12 / Forge: sound categories; playing sounds is accepted and does nothing.
package net.minecraft.util;

public enum SoundCategory {
    MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE
}
