// Stand-in for Minecraft 1.12 / Forge: numeric NBT tags, readable as any number type.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase {
    public abstract long func_150291_c();
    // The whole-number tags read as any type through their long; the float and double tags override all.
    public int func_150287_d() { return (int) func_150291_c(); }
    public short func_150289_e() { return (short) func_150291_c(); }
    public byte func_150290_f() { return (byte) func_150291_c(); }
    public double func_150286_g() { return (double) func_150291_c(); }
    public float func_150288_h() { return (float) func_150291_c(); }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && func_150286_g() == ((NBTPrimitive) o).func_150286_g();
    }

    @Override
    public int hashCode() { return Double.hashCode(func_150286_g()) ^ getId(); }
}
