// Stand-in for Minecraft 1.12 / Forge: the render layer a block draws in (nothing is drawn).
package net.minecraft.util;

public enum BlockRenderLayer {
    SOLID, CUTOUT_MIPPED, CUTOUT, TRANSLUCENT
}
