// Stand-in for Minecraft 1.12 / Forge: the world's terrain and population. Terrain is flat per dimension (overworld:
// bedrock, stone, the biome's filler and top block up to sea level, or a gravel floor under water for ocean biomes;
// nether: bedrock and netherrack to y 63; end: end stone to y 50). The biome is chosen per chunk: set by setBiome, else
// the dimension's default (overworld: plains, or -Dbiome=<registry name>; nether: hell; end: sky). Populating a chunk
// runs its biome's decoration, then every registered IWorldGenerator.
package net.minecraft.world.gen;

import java.util.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ChunkGeneratorFlat implements IChunkGenerator, IChunkProvider {
    public static final int SEA_LEVEL = 63;
    private static final Map<World, ChunkGeneratorFlat> GENERATORS = new WeakHashMap<>();

    private final World world;
    private final Map<Long, Biome> biomes = new HashMap<>();
    private final Set<Long> generated = new HashSet<>(), populated = new HashSet<>();

    private ChunkGeneratorFlat(World world) { this.world = world; }

    private static synchronized ChunkGeneratorFlat of(World world) {
        return GENERATORS.computeIfAbsent(world, ChunkGeneratorFlat::new);
    }

    private static long key(int cx, int cz) { return (long) cx << 32 | (cz & 0xFFFFFFFFL); }

    /** The chunk's biome; a client world shows its server world's biomes, as chunk data would bring them. */
    public static Biome biomeAt(World world, BlockPos pos) {
        if (world instanceof net.minecraft.client.multiplayer.WorldClient) world = ((net.minecraft.client.multiplayer.WorldClient) world).getServerWorld();
        Biome biome = of(world).biomes.get(key(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4));
        return biome != null ? biome : defaultBiome(world.field_73011_w.getDimension());
    }

    /** Chooses the biome of a chunk; terrain generated afterwards uses its surface blocks. */
    public static void setBiome(World world, int cx, int cz, Biome biome) {
        of(world).biomes.put(key(cx, cz), biome);
    }

    private static Biome defaultBiome(int dimension) {
        if (dimension == -1) return Biomes.field_76778_j;
        if (dimension == 1) return Biomes.field_76779_k;
        String name = System.getProperty("biome");
        if (name == null || name.isEmpty()) return Biomes.field_76772_c;
        Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation(name));
        if (biome == null) throw new IllegalArgumentException("Unknown biome in -Dbiome: " + name);
        return biome;
    }

    /** Whether the chunk's terrain exists, i.e. the chunk is loaded (a client world asks its server world; nothing is unloaded). */
    public static boolean isGenerated(World world, int cx, int cz) {
        if (world instanceof net.minecraft.client.multiplayer.WorldClient) world = ((net.minecraft.client.multiplayer.WorldClient) world).getServerWorld();
        return of(world).generated.contains(key(cx, cz));
    }

    /** Lays the flat terrain of a chunk (once). */
    public static void generate(World world, int cx, int cz) {
        ChunkGeneratorFlat gen = of(world);
        if (gen.generated.add(key(cx, cz))) gen.fill(cx, cz);
    }

    /** Populates a chunk (once): makes sure it and the three chunks decoration spills into exist, decorates it with its
     *  biome, then runs the registered world generators. */
    public static void populate(World world, int cx, int cz) {
        ChunkGeneratorFlat gen = of(world);
        if (!gen.populated.add(key(cx, cz))) return;
        for (int dx = 0; dx <= 1; dx++)
            for (int dz = 0; dz <= 1; dz++) generate(world, cx + dx, cz + dz);
        long seed = world.getSeed();
        Random rand = new Random(seed);
        long a = rand.nextLong() / 2L * 2L + 1L, b = rand.nextLong() / 2L * 2L + 1L;
        rand.setSeed(cx * a + cz * b ^ seed);
        BlockPos corner = new BlockPos(cx * 16, 0, cz * 16);
        biomeAt(world, corner).func_180624_a(world, rand, corner);
        GameRegistry.generateWorld(cx, cz, world, gen, gen);
    }

    private void fill(int cx, int cz) {
        int dim = world.field_73011_w.getDimension();
        IBlockState bedrock = Blocks.BEDROCK.func_176223_P();
        if (dim == -1) {
            layers(cx, cz, 0, 0, bedrock);
            layers(cx, cz, 1, 63, Blocks.field_150424_aL.func_176223_P());
        } else if (dim == 1) {
            layers(cx, cz, 0, 50, Blocks.field_150377_bs.func_176223_P());
        } else {
            Biome biome = biomeAt(world, new BlockPos(cx * 16, 0, cz * 16));
            layers(cx, cz, 0, 0, bedrock);
            if (biome.getBaseHeight() < 0) {
                int floor = Math.max(8, SEA_LEVEL - 1 + Math.round(biome.getBaseHeight() * 10));
                layers(cx, cz, 1, floor - 3, Blocks.field_150348_b.func_176223_P());
                layers(cx, cz, floor - 2, floor, Blocks.field_150351_n.func_176223_P());
                layers(cx, cz, floor + 1, SEA_LEVEL - 1, Blocks.field_150355_j.func_176223_P());
            } else {
                layers(cx, cz, 1, SEA_LEVEL - 5, Blocks.field_150348_b.func_176223_P());
                layers(cx, cz, SEA_LEVEL - 4, SEA_LEVEL - 1, biome.field_76753_B);
                layers(cx, cz, SEA_LEVEL, SEA_LEVEL, biome.field_76752_A);
            }
        }
    }

    private void layers(int cx, int cz, int fromY, int toY, IBlockState state) {
        for (int y = fromY; y <= toY; y++)
            for (int x = 0; x < 16; x++)
                for (int z = 0; z < 16; z++) world.func_180501_a(new BlockPos(cx * 16 + x, y, cz * 16 + z), state, 2);
    }
}
