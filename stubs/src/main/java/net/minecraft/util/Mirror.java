// Stand-in for Minecraft 1.12 / Forge: a structure mirroring mode.
package net.minecraft.util;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK
}
