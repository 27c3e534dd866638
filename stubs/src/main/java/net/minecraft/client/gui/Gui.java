// Stand-in for Minecraft 1.12 / Forge: base of screens and buttons; rectangles are recorded, nothing is drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class Gui {
    // Solid rectangles {left, top, right, bottom, color} and textured ones {x, y, u, v, width, height}, in order.
    public static final List<int[]> RECTS = new ArrayList<>();
    public static final List<int[]> TEXTURED = new ArrayList<>();

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        RECTS.add(new int[] {Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom), color});
    }

    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
        TEXTURED.add(new int[] {x, y, textureX, textureY, width, height});
    }

    public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
        font.func_175063_a(text, x, y, color);
    }

    public void drawCenteredString(FontRenderer font, String text, int x, int y, int color) {
        font.func_175063_a(text, x - font.func_78256_a(text) / 2, y, color);
    }
}
