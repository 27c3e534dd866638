// Stand-in for Minecraft 1.12 / Forge: the vanilla biomes the mod names, registered under their minecraft: names on class init.
package net.minecraft.init;

import java.util.Random;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockOldLeaf;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.state.IBlockState;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeOcean;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Unlike Minecraft 1.12, whose Biomes class only looks up biomes registered elsewhere, this stub
 * builds each biome and registers it when the class loads.
 */
public class Biomes {
    private static final WorldGenTrees BIRCH_TREE = new WorldGenTrees(false, 5,
        Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, BlockPlanks.EnumType.BIRCH),
        Blocks.field_150362_t.func_176223_P().func_177226_a(BlockOldLeaf.field_176239_P, BlockPlanks.EnumType.BIRCH).func_177226_a(BlockLeaves.field_176236_b, false));

    public static final Biome field_76771_b = register("ocean", new BiomeOcean(props("Ocean", -1.0F, 0.1F, 0.5F, 0.5F)));
    public static final Biome field_76772_c = register("plains", decorated(new Biome(props("Plains", 0.125F, 0.05F, 0.8F, 0.4F)), 0, 4, 10));
    public static final Biome field_76769_d = register("desert", desert(new Biome(props("Desert", 0.125F, 0.05F, 2.0F, 0.0F))));
    public static final Biome field_76770_e = register("extreme_hills", decorated(new Biome(props("Extreme Hills", 1.0F, 0.5F, 0.2F, 0.3F)), 0, 2, 1));
    public static final Biome field_76767_f = register("forest", decorated(new Biome(props("Forest", 0.1F, 0.2F, 0.7F, 0.8F)), 10, 2, 2));
    /**
     * Only magma cubes spawn in this hell, while Minecraft 1.12's also spawns ghasts, zombie
     * pigmen and endermen.
     */
    public static final Biome field_76778_j = register("hell", bare(new Biome(props("Hell", 0.1F, 0.2F, 2.0F, 0.0F)), Blocks.field_150424_aL.func_176223_P(),
        new Biome.SpawnListEntry(net.minecraft.entity.monster.EntityMagmaCube.class, 2, 4, 4)));
    public static final Biome field_76779_k = register("sky", bare(new Biome(props("The End", 0.1F, 0.2F, 0.5F, 0.5F)), Blocks.field_150377_bs.func_176223_P(),
        new Biome.SpawnListEntry(net.minecraft.entity.monster.EntityEnderman.class, 10, 4, 4)));
    public static final Biome field_76786_s = register("desert_hills", desert(new Biome(props("DesertHills", 0.45F, 0.3F, 2.0F, 0.0F))));
    public static final Biome field_150580_W = register("extreme_hills_with_trees", decorated(new Biome(props("Extreme Hills+", 1.0F, 0.5F, 0.2F, 0.3F)), 3, 2, 1));
    public static final Biome field_150583_P = register("birch_forest", decorated(new Biome(props("Birch Forest", 0.1F, 0.2F, 0.6F, 0.6F)) {
        @Override
        public WorldGenAbstractTree func_150567_a(Random rand) { return BIRCH_TREE; }
    }, 10, 2, 2));
    public static final Biome field_150588_X = register("savanna", decorated(new Biome(props("Savanna", 0.125F, 0.05F, 1.2F, 0.0F)), 1, 4, 20));
    public static final Biome field_185444_T = register("mutated_forest", decorated(new Biome(props("Flower Forest", 0.1F, 0.4F, 0.7F, 0.8F)), 6, 100, 2));

    /**
     * No biome here has rain disabled, though Minecraft 1.12 disables it for desert, desert hills,
     * savanna, hell and the end.
     */
    private static Biome.BiomeProperties props(String name, float baseHeight, float variation, float temperature, float rainfall) {
        return new Biome.BiomeProperties(name).func_185398_c(baseHeight).func_185400_d(variation).func_185410_a(temperature).func_185395_b(rainfall);
    }

    private static Biome decorated(Biome biome, int trees, int flowers, int grass) {
        biome.field_76760_I.field_76832_z = trees;
        biome.field_76760_I.field_76802_A = flowers;
        biome.field_76760_I.field_76803_B = grass;
        return biome;
    }

    private static Biome desert(Biome biome) {
        biome.field_76752_A = Blocks.field_150354_m.func_176223_P();
        biome.field_76753_B = Blocks.field_150354_m.func_176223_P();
        biome.field_76760_I.field_76804_C = 2;
        biome.func_76747_a(net.minecraft.entity.EnumCreatureType.CREATURE).clear();
        return decorated(biome, -999, 0, 0);
    }

    /** Nether and end: their own ground, no animals, only their own monsters, nothing decorated. */
    private static Biome bare(Biome biome, IBlockState ground, Biome.SpawnListEntry monster) {
        biome.field_76752_A = ground;
        biome.field_76753_B = ground;
        biome.func_76747_a(net.minecraft.entity.EnumCreatureType.CREATURE).clear();
        biome.func_76747_a(net.minecraft.entity.EnumCreatureType.MONSTER).clear();
        biome.func_76747_a(net.minecraft.entity.EnumCreatureType.MONSTER).add(monster);
        biome.field_76760_I.field_76808_K = false;
        return decorated(biome, -999, 0, 0);
    }

    private static Biome register(String name, Biome biome) {
        biome.setRegistryName("minecraft", name);
        ForgeRegistries.BIOMES.register(biome);
        return biome;
    }
}
