// Stand-in for Minecraft 1.12 / Forge: a facing block state property.
package net.minecraft.block.properties;

import com.google.common.base.Predicate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum<EnumFacing> {
    protected PropertyDirection(String name, Collection<EnumFacing> values) { super(name, EnumFacing.class, values); }

    public static PropertyDirection func_177714_a(String name) { return new PropertyDirection(name, Arrays.asList(EnumFacing.values())); }
    public static PropertyDirection func_177712_a(String name, Predicate<EnumFacing> filter) {
        List<EnumFacing> l = new ArrayList<EnumFacing>();
        for (EnumFacing f : EnumFacing.values()) if (filter.apply(f)) l.add(f);
        return new PropertyDirection(name, l);
    }
}
