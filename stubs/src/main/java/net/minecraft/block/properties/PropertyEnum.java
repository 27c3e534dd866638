// Stand-in for Minecraft 1.12 / Forge: an enum block state property; values named by IStringSerializable.
package net.minecraft.block.properties;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T> {
    private final ImmutableSet<T> allowedValues;

    protected PropertyEnum(String name, Class<T> valueClass, Collection<T> allowedValues) {
        super(name, valueClass);
        // Nothing checks here for two values with the same serialized name. Minecraft's
        // PropertyEnum throws IllegalArgumentException on such a duplicate.
        this.allowedValues = ImmutableSet.copyOf(allowedValues);
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) {
        return new PropertyEnum<T>(name, clazz, Arrays.asList(clazz.getEnumConstants()));
    }
    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177708_a(String name, Class<T> clazz, Predicate<T> filter) {
        List<T> l = new ArrayList<T>();
        for (T t : clazz.getEnumConstants()) if (filter.apply(t)) l.add(t);
        return new PropertyEnum<T>(name, clazz, l);
    }

    public Collection<T> func_177700_c() { return allowedValues; }
    public String func_177702_a(T value) { return value.func_176610_l(); }
}
