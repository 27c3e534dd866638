// Stand-in for Minecraft 1.12 / Forge: common base of the block state properties (name and value class; equal by name and values).
package net.minecraft.block.properties;

public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
    private final Class<T> valueClass;
    private final String name;

    protected PropertyHelper(String name, Class<T> valueClass) {
        this.valueClass = valueClass;
        this.name = name;
    }

    public String func_177701_a() { return name; }
    public Class<T> func_177699_b() { return valueClass; }

    public com.google.common.base.Optional<T> func_185929_b(String value) {
        for (T v : func_177700_c()) if (func_177702_a(v).equals(value)) return com.google.common.base.Optional.of(v);
        return com.google.common.base.Optional.absent();
    }

    /**
     * Gives name=[values]. Minecraft's PropertyHelper instead prints the name, value class and
     * values in Guava's toStringHelper format.
     */
    @Override public String toString() { return name + "=" + func_177700_c(); }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PropertyHelper)) return false;
        PropertyHelper<?> p = (PropertyHelper<?>) o;
        return valueClass.equals(p.valueClass) && name.equals(p.name) && func_177700_c().equals(p.func_177700_c());
    }
    @Override public int hashCode() { return 31 * valueClass.hashCode() + name.hashCode(); }
}
