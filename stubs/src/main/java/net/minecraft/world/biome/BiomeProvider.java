// Stand-in for Minecraft 1.12 / Forge: only the list of biomes a player may spawn in (vanilla's forest and plains at first).
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.init.Biomes;

public class BiomeProvider {
    public static List<Biome> allowedBiomes = new ArrayList<>(Arrays.asList(Biomes.field_76767_f, Biomes.field_76772_c));
}
