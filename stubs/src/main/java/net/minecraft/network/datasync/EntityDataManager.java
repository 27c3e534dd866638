// Stand-in for Minecraft 1.12 / Forge: an entity's synced data entries (keys per class, register, get, set, dirty).
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.Entity;

public class EntityDataManager {
    private static final Map<Class<? extends Entity>, Integer> NEXT_ID = new HashMap<>();
    private final Entity entity;
    private final Map<Integer, DataEntry<?>> entries = new LinkedHashMap<>();
    private boolean dirty;

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    /** A new key for the class: ids continue after the highest id of the class or its superclasses. */
    public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer) {
        int id;
        if (NEXT_ID.containsKey(clazz)) {
            id = NEXT_ID.get(clazz);
        } else {
            id = 0;
            for (Class<?> c = clazz.getSuperclass(); c != null; c = c.getSuperclass()) {
                if (NEXT_ID.containsKey(c)) {
                    id = NEXT_ID.get(c);
                    break;
                }
            }
        }
        // There is no ceiling here; Minecraft throws IllegalArgumentException once an id would
        // pass 254.
        NEXT_ID.put(clazz, id + 1);
        return serializer.createKey(id);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        // Only duplicates are rejected; Minecraft also rejects ids above 254 and serializers it
        // has not registered.
        if (entries.containsKey(key.getId())) {
            throw new IllegalArgumentException("Duplicate id value for " + key.getId() + " in " + entity.getClass().getName());
        }
        entries.put(key.getId(), new DataEntry<T>(key, value));
    }

    @SuppressWarnings("unchecked")
    private <T> DataEntry<T> getEntry(DataParameter<T> key) {
        DataEntry<T> entry = (DataEntry<T>) entries.get(key.getId());
        if (entry == null) {
            throw new NullPointerException("Data parameter " + key.getId() + " not registered for " + entity.getClass().getName());
        }
        return entry;
    }

    public <T> T func_187225_a(DataParameter<T> key) {
        return getEntry(key).value;
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        DataEntry<T> entry = getEntry(key);
        if (value == null ? entry.value != null : !value.equals(entry.value)) {
            // Minecraft also calls the entity's notifyDataManagerChange at this point; this stub
            // notifies nothing.
            entry.value = key.getSerializer().copyValue(value);
            entry.dirty = true;
            dirty = true;
        }
    }

    public boolean isDirty() { return dirty; }

    public static class DataEntry<T> {
        private final DataParameter<T> key;
        private T value;
        private boolean dirty;

        public DataEntry(DataParameter<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public DataParameter<T> getKey() { return key; }

        public T getValue() { return value; }

        public boolean isDirty() { return dirty; }
    }
}
