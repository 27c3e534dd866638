// Stand-in for Minecraft 1.12 / Forge: keeps the weighted biome entries per climate type; spawn biomes join BiomeProvider.allowedBiomes.
package net.minecraftforge.common;

import com.google.common.collect.ImmutableList;
import java.util.*;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;

public class BiomeManager {
    public enum BiomeType { DESERT, WARM, COOL, ICY }

    public static class BiomeEntry {
        public final Biome biome;
        public final int itemWeight;

        public BiomeEntry(Biome biome, int weight) {
            this.biome = biome;
            this.itemWeight = weight;
        }
    }

    /**
     * This map starts empty here, whereas Forge fills each climate type with the vanilla biome
     * entries when the class loads.
     */
    private static final Map<BiomeType, List<BiomeEntry>> BIOMES = new EnumMap<>(BiomeType.class);

    public static void addBiome(BiomeType type, BiomeEntry entry) {
        BIOMES.computeIfAbsent(type, k -> new ArrayList<>()).add(entry);
    }

    public static ImmutableList<BiomeEntry> getBiomes(BiomeType type) {
        List<BiomeEntry> list = BIOMES.get(type);
        return list == null ? ImmutableList.<BiomeEntry>of() : ImmutableList.copyOf(list);
    }

    public static void addSpawnBiome(Biome biome) {
        if (!BiomeProvider.allowedBiomes.contains(biome)) BiomeProvider.allowedBiomes.add(biome);
    }
}
