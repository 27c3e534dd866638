// Stand-in for Minecraft 1.12 / Forge: builds an EntityEntry (class, id, name, tracking, spawn egg).
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;

public final class EntityEntryBuilder<E extends Entity> {
    private Class<? extends E> entityClass;
    private ResourceLocation id;
    private String name;
    private EntityList.EntityEggInfo egg;

    private EntityEntryBuilder() {}

    public static <E extends Entity> EntityEntryBuilder<E> create() { return new EntityEntryBuilder<>(); }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityEntryBuilder<T> entity(Class<? extends T> entity) {
        EntityEntryBuilder<T> b = (EntityEntryBuilder<T>) this;
        b.entityClass = entity;
        return b;
    }

    /** The network id only numbers the entity on the wire; there is no wire here. */
    public EntityEntryBuilder<E> id(ResourceLocation id, int network) {
        this.id = id;
        return this;
    }

    public EntityEntryBuilder<E> name(String name) {
        this.name = name;
        return this;
    }

    /** Tracking settings steer server-to-client entity updates, which the shared-memory client here does not need. */
    public EntityEntryBuilder<E> tracker(int range, int updateFrequency, boolean sendVelocityUpdates) { return this; }

    public EntityEntryBuilder<E> egg(int primary, int secondary) {
        if (id == null) throw new IllegalStateException("egg needs the id set first");
        this.egg = new EntityList.EntityEggInfo(id, primary, secondary);
        return this;
    }

    public EntityEntry build() {
        if (entityClass == null || id == null || name == null) throw new IllegalStateException("entity, id and name are required");
        EntityEntry entry = new EntityEntry(entityClass, name);
        entry.setRegistryName(id);
        if (egg != null) entry.setEgg(egg);
        return entry;
    }
}
