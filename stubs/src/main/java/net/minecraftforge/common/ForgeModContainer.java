// Stand-in for Minecraft 1.12 / Forge: Forge's own configuration values the mod reads.
package net.minecraftforge.common;

public class ForgeModContainer {
    public static boolean disableStairSlabCulling = false;
}
