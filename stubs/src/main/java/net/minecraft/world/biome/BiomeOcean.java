// Stand-in for Minecraft 1.12 / Forge: an ocean biome (under water in the flat terrain); no land animals spawn in it.
package net.minecraft.world.biome;

public class BiomeOcean extends Biome {
    public BiomeOcean(BiomeProperties properties) {
        super(properties);
        field_76762_K.clear();
    }
}
