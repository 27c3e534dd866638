// Stand-in for Minecraft 1.12 / Forge: a block's properties and every combination of their values, each an IBlockState.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSortedMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    private final Block block;
    private final ImmutableSortedMap<String, IProperty<?>> properties;
    private final ImmutableList<IBlockState> validStates;

    public BlockStateContainer(Block block, IProperty<?>... props) {
        this.block = block;
        Map<String, IProperty<?>> m = new HashMap<String, IProperty<?>>();
        // Property and value names are not validated here. Minecraft's BlockStateContainer throws
        // IllegalArgumentException for any property or value name outside lowercase letters,
        // digits and underscores.
        for (IProperty<?> p : props) {
            if (p == null) throw new IllegalArgumentException("Null property in the block state of " + block);
            if (m.put(p.func_177701_a(), p) != null) throw new IllegalArgumentException("Duplicate property " + p.func_177701_a() + " in " + block);
        }
        this.properties = ImmutableSortedMap.copyOf(m);
        List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
        combos.add(new LinkedHashMap<IProperty<?>, Comparable<?>>());
        for (IProperty<?> p : properties.values()) {
            List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
            for (Map<IProperty<?>, Comparable<?>> c : combos) {
                for (Comparable<?> v : p.func_177700_c()) {
                    Map<IProperty<?>, Comparable<?>> n = new LinkedHashMap<IProperty<?>, Comparable<?>>(c);
                    n.put(p, v);
                    next.add(n);
                }
            }
            combos = next;
        }
        Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table = new LinkedHashMap<Map<IProperty<?>, Comparable<?>>, StateImplementation>();
        for (Map<IProperty<?>, Comparable<?>> c : combos) table.put(c, new StateImplementation(block, ImmutableMap.copyOf(c), table));
        this.validStates = ImmutableList.<IBlockState>copyOf(table.values());
    }

    public ImmutableList<IBlockState> func_177619_a() { return validStates; }
    public IBlockState func_177621_b() { return validStates.get(0); }

    @Override public String toString() { return block + properties.keySet().toString(); }

    public static class StateImplementation implements IBlockState {
        private final Block block;
        private final ImmutableMap<IProperty<?>, Comparable<?>> values;
        private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table;

        protected StateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> values, Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table) {
            this.block = block;
            this.values = values;
            this.table = table;
        }

        public Collection<IProperty<?>> func_177227_a() { return values.keySet(); }
        public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() { return values; }
        public Block func_177230_c() { return block; }

        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            Comparable<?> v = values.get(property);
            if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block.func_176194_O());
            return property.func_177699_b().cast(v);
        }

        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            Comparable<?> old = values.get(property);
            if (old == null) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block.func_176194_O());
            if (old.equals(value)) return this;
            if (!property.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + block.getRegistryName() + ", it is not an allowed value");
            Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<IProperty<?>, Comparable<?>>(values);
            m.put(property, value);
            return table.get(m);
        }

        public <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property) {
            List<T> all = new ArrayList<T>(property.func_177700_c());
            T cur = func_177229_b(property);
            return func_177226_a(property, all.get((all.indexOf(cur) + 1) % all.size()));
        }

        @Override public String toString() {
            StringBuilder b = new StringBuilder(String.valueOf(block.getRegistryName()));
            if (!values.isEmpty()) {
                b.append('[');
                boolean first = true;
                for (Map.Entry<IProperty<?>, Comparable<?>> e : values.entrySet()) {
                    if (!first) b.append(',');
                    first = false;
                    b.append(e.getKey().func_177701_a()).append('=').append(name(e.getKey(), e.getValue()));
                }
                b.append(']');
            }
            return b.toString();
        }

        @SuppressWarnings("unchecked")
        private static <T extends Comparable<T>> String name(IProperty<T> p, Comparable<?> v) { return p.func_177702_a((T) v); }
    }
}
