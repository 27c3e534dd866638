// Stand-in for Minecraft 1.12 / Forge: the GUI size, the display size divided by the largest scale that keeps it at least 320x240.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private final int scaledWidth;
    private final int scaledHeight;

    public ScaledResolution(Minecraft mc) {
        int factor = 1;
        while (mc.displayWidth / (factor + 1) >= 320 && mc.displayHeight / (factor + 1) >= 240) factor++;
        this.scaledWidth = (mc.displayWidth + factor - 1) / factor;
        this.scaledHeight = (mc.displayHeight + factor - 1) / factor;
    }

    public int func_78326_a() { return scaledWidth; }
    public int func_78328_b() { return scaledHeight; }
}
