// Stand-in for Minecraft 1.12 / Forge: the maths helpers the mod and stand-in call (computed with java.lang.Math).
package net.minecraft.util.math;

public class MathHelper {
    public static float func_76126_a(float v) { return (float) Math.sin(v); }
    public static float func_76134_b(float v) { return (float) Math.cos(v); }
    public static float func_76133_a(double v) { return (float) Math.sqrt(v); }
    public static int func_76128_c(double v) { int i = (int) v; return v < i ? i - 1 : i; }
    public static int func_76143_f(double v) { int i = (int) v; return v > i ? i + 1 : i; }
    public static float func_76131_a(float v, float min, float max) { return v < min ? min : (v > max ? max : v); }
    public static double func_181159_b(double y, double x) { return Math.atan2(y, x); }
    /** Wraps an angle in degrees into [-180, 180). */
    public static float func_76142_g(float v) {
        v = v % 360.0F;
        if (v >= 180.0F) v -= 360.0F;
        if (v < -180.0F) v += 360.0F;
        return v;
    }
}
