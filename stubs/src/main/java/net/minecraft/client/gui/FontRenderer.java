// Stand-in for Minecraft 1.12 / Forge: a font with a fixed width per character; drawing records the text and draws nothing.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public static final int CHAR_WIDTH = 6;
    public int field_78288_b = 9;
    // Every string handed to a draw method, in order (tests may read and clear it).
    public final List<String> drawn = new ArrayList<>();

    // Width in pixels; a formatting code (section sign and the character after it) takes no room.
    public int func_78256_a(String text) {
        if (text == null) return 0;
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7') i++;
            else width += CHAR_WIDTH;
        }
        return width;
    }

    public int func_78276_b(String text, int x, int y, int color) { return func_175065_a(text, x, y, color, false); }

    public int func_175063_a(String text, float x, float y, int color) { return func_175065_a(text, x, y, color, true); }

    public int func_175065_a(String text, float x, float y, int color, boolean dropShadow) {
        if (text == null) return 0;
        drawn.add(text);
        return (int) x + func_78256_a(text) + (dropShadow ? 1 : 0);
    }
}
