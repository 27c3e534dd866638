// Stand-in for Minecraft 1.12 / Forge: the registry implementation: insertion-ordered map from registry name to entry;
// registering another object under a name already taken overrides the earlier entry (in its place).
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Class<V> superType;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    public ForgeRegistry(Class<V> superType) { this.superType = superType; }

    @Override
    public Class<V> getRegistrySuperType() { return superType; }

    @Override
    public void register(V value) {
        if (value == null) throw new NullPointerException("Can't register a null object");
        ResourceLocation key = value.getRegistryName();
        if (key == null) throw new NullPointerException("Can't use a null-name for the registry, object " + value);
        V old = entries.get(key);
        // Forge only logs a warning and keeps the entry when the same object comes again under its
        // name, while this stub throws.
        if (old == value) throw new IllegalArgumentException("The object " + value + " has been registered twice for the same name " + key);
        if (keys.containsKey(value)) throw new IllegalArgumentException("The object " + value + " has been registered twice, as " + keys.get(value) + " and " + key);
        // Forge rejects a second object under a taken name unless the registry allows overrides,
        // while here it always replaces the first.
        if (old != null) keys.remove(old);
        entries.put(key, value);
        keys.put(value, key);
    }

    @SafeVarargs
    @Override
    public final void registerAll(V... values) { for (V v : values) register(v); }

    @Override
    public boolean containsKey(ResourceLocation key) { return entries.containsKey(key); }

    @Override
    public V getValue(ResourceLocation key) { return entries.get(key); }

    @Override
    public ResourceLocation getKey(V value) { return keys.get(value); }

    @Override
    public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(entries.keySet()); }

    @Override
    public Collection<V> getValuesCollection() { return Collections.unmodifiableCollection(entries.values()); }

    @Override
    public List<V> getValues() { return new ArrayList<>(entries.values()); }

    @Override
    public Iterator<V> iterator() { return getValuesCollection().iterator(); }
}
