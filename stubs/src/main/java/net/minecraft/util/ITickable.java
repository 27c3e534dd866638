// Stand-in for Minecraft 1.12 / Forge: a tile entity ticked by its world every game tick.
package net.minecraft.util;

public interface ITickable {
    void func_73660_a();
}
