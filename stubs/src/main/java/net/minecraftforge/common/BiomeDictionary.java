// Stand-in for Minecraft 1.12 / Forge: tags biomes with dictionary types and answers which types a biome has.
package net.minecraftforge.common;

import java.util.*;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
    private static final Map<ResourceLocation, Set<Type>> TYPES = new HashMap<>();

    public static final class Type {
        public static final Type DENSE = new Type("DENSE");
        public static final Type DRY = new Type("DRY");
        public static final Type SPOOKY = new Type("SPOOKY");
        public static final Type DEAD = new Type("DEAD");
        public static final Type LUSH = new Type("LUSH");
        public static final Type MAGICAL = new Type("MAGICAL");
        public static final Type OCEAN = new Type("OCEAN");
        public static final Type FOREST = new Type("FOREST");
        public static final Type PLAINS = new Type("PLAINS");

        private final String name;

        private Type(String name) { this.name = name; }

        public String getName() { return name; }

        @Override
        public String toString() { return name; }
    }

    public static void addTypes(Biome biome, Type... types) {
        ResourceLocation key = biome.getRegistryName();
        if (key == null) throw new IllegalArgumentException("Cannot add types to an unregistered biome");
        for (Type type : types) {
            TYPES.computeIfAbsent(key, k -> new LinkedHashSet<>()).add(type);
        }
    }

    public static Set<Type> getTypes(Biome biome) {
        Set<Type> types = TYPES.get(biome.getRegistryName());
        // Forge guesses types from the biome's properties when none were added. This stub returns
        // an empty set instead.
        return types == null ? Collections.<Type>emptySet() : Collections.unmodifiableSet(types);
    }

}
