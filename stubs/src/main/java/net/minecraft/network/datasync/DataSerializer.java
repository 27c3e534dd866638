// Stand-in for Minecraft 1.12 / Forge: the type of a synced entity data entry (values are copied as-is here).
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
    default DataParameter<T> createKey(int id) { return new DataParameter<T>(id, this); }

    default T copyValue(T value) { return value; }
}
