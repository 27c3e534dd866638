// Stand-in for Minecraft 1.12 / Forge: GL state calls are accepted and draw nothing; the fog range set last is kept.
package net.minecraft.client.renderer;

public class GlStateManager {
    public static float fogStart;
    public static float fogEnd = 1.0F;

    /**
     * Each call here does nothing, where Minecraft changes OpenGL state; only the fog start and
     * end are stored.
     */
    public static void func_179094_E() {}
    public static void func_179121_F() {}
    public static void func_179109_b(float x, float y, float z) {}
    public static void func_179137_b(double x, double y, double z) {}
    public static void func_179114_b(float angle, float x, float y, float z) {}
    public static void func_179152_a(float x, float y, float z) {}
    public static void func_179139_a(double x, double y, double z) {}
    public static void func_179131_c(float red, float green, float blue, float alpha) {}
    public static void func_179124_c(float red, float green, float blue) {}
    public static void func_179147_l() {}
    public static void func_187401_a(SourceFactor src, DestFactor dst) {}
    public static void func_187428_a(SourceFactor src, DestFactor dst, SourceFactor srcAlpha, DestFactor dstAlpha) {}
    public static void func_179102_b(float start) { fogStart = start; }
    public static void func_179153_c(float end) { fogEnd = end; }

    public enum SourceFactor { ONE, SRC_ALPHA }
    public enum DestFactor { ZERO, ONE_MINUS_SRC_ALPHA }
}
