// Stand-in for Minecraft 1.12 / Forge: numeric NBT tags, readable as any number type.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase {
    public abstract long func_150291_c();
    public abstract int func_150287_d();
    public abstract short func_150289_e();
    public abstract byte func_150290_f();
    public abstract double func_150286_g();
    public abstract float func_150288_h();

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && func_150286_g() == ((NBTPrimitive) o).func_150286_g();
    }

    @Override
    public int hashCode() { return Double.hashCode(func_150286_g()) ^ getId(); }
}
