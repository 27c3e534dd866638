// Stand-in for Minecraft 1.12 / Forge: the two sides of the game (client, server).
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER;

    public boolean isClient() { return this == CLIENT; }
}
