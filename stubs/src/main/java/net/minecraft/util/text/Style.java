// Stand-in for Minecraft 1.12 / Forge: a text component's style (colour).
package net.minecraft.util.text;

public class Style {
    private TextFormatting color;

    public Style func_150238_a(TextFormatting color) { this.color = color; return this; }
}
