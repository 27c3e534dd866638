// Stand-in for Minecraft 1.12 / Forge: a thing kept in a Forge registry under its registry name.
package net.minecraftforge.registries;

import com.google.common.reflect.TypeToken;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();

    Class<V> getRegistryType();

    @SuppressWarnings({"unchecked", "serial", "UnstableApiUsage"})
    abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {
        private final TypeToken<T> token = new TypeToken<T>(getClass()) {};
        private ResourceLocation registryName = null;

        /** A name without a domain gets the id of the mod being loaded ("minecraft" outside a mod). */
        public final T setRegistryName(String name) {
            if (registryName != null)
                throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
            registryName = name.indexOf(':') < 0 ? new ResourceLocation(Loader.activeModId(), name) : new ResourceLocation(name);
            return (T) this;
        }

        public final T setRegistryName(String modID, String name) { return setRegistryName(modID + ":" + name); }

        @Override
        public final T setRegistryName(ResourceLocation name) { return setRegistryName(name.toString()); }

        @Override
        public final ResourceLocation getRegistryName() { return registryName; }

        @Override
        public final Class<T> getRegistryType() { return (Class<T>) token.getRawType(); }
    }
}
