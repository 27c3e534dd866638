// Stand-in for Minecraft 1.12 / Forge: an integer x/y/z triple (base of BlockPos), ordered by y, then z, then x.
package net.minecraft.util.math;

public class Vec3i implements Comparable<Vec3i> {
    private final int x, y, z;

    public Vec3i(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public Vec3i(double x, double y, double z) { this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z)); }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }
    public int getX() { return func_177958_n(); }
    public int getY() { return func_177956_o(); }
    public int getZ() { return func_177952_p(); }


    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Vec3i)) return false;
        Vec3i v = (Vec3i) o;
        return func_177958_n() == v.func_177958_n() && func_177956_o() == v.func_177956_o() && func_177952_p() == v.func_177952_p();
    }
    @Override public int hashCode() { return (func_177956_o() + func_177952_p() * 31) * 31 + func_177958_n(); }
    @Override public int compareTo(Vec3i o) {
        if (func_177956_o() != o.func_177956_o()) return func_177956_o() - o.func_177956_o();
        if (func_177952_p() != o.func_177952_p()) return func_177952_p() - o.func_177952_p();
        return func_177958_n() - o.func_177958_n();
    }
    /**
     * Prints "(x, y, z)", unlike Minecraft's Vec3i, which prints "Vec3i{x=.., y=.., z=..}" through
     * Guava's toStringHelper.
     */
    @Override public String toString() { return "(" + func_177958_n() + ", " + func_177956_o() + ", " + func_177952_p() + ")"; }
}
