// Stand-in for Minecraft 1.12 / Forge: registry front door: registry lookup, tile entities, world generators
// (run per populated chunk in ascending weight), smelting recipes.
package net.minecraftforge.fml.common.registry;

import java.lang.annotation.*;
import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class GameRegistry {
    /** Forge fills annotated classes' fields from the registries; inert here (the mod fills its own fields). */
    @Retention(RetentionPolicy.RUNTIME) @Target({ElementType.TYPE, ElementType.FIELD})
    public @interface ObjectHolder {
        String value();
    }

    public static final class Smelting {
        public final ItemStack input, output;
        public final float experience;

        Smelting(ItemStack input, ItemStack output, float experience) {
            this.input = input; this.output = output; this.experience = experience;
        }
    }

    private static final List<IWorldGenerator> worldGenerators = new ArrayList<>();
    private static final Map<IWorldGenerator, Integer> worldGeneratorWeights = new HashMap<>();
    private static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<>();
    private static final List<Smelting> smelting = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public static <K extends IForgeRegistryEntry<K>> IForgeRegistry<K> findRegistry(Class<K> registryType) {
        for (IForgeRegistry<?> r : ForgeRegistries.all())
            if (r.getRegistrySuperType() == registryType) return (IForgeRegistry<K>) r;
        return null;
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String key) {
        TileEntity.register(key, tileEntityClass);
        tileEntities.put(key, tileEntityClass);
    }

    public static Map<String, Class<? extends TileEntity>> getTileEntities() { return Collections.unmodifiableMap(tileEntities); }

    /** Generators run in ascending weight; equal weights keep registration order. */
    public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
        if (worldGeneratorWeights.containsKey(generator)) return;
        worldGeneratorWeights.put(generator, modGenerationWeight);
        int i = 0;
        while (i < worldGenerators.size() && worldGeneratorWeights.get(worldGenerators.get(i)) <= modGenerationWeight) i++;
        worldGenerators.add(i, generator);
    }

    public static List<IWorldGenerator> getWorldGenerators() { return Collections.unmodifiableList(worldGenerators); }

    /** Runs every registered generator on the chunk; each gets a Random seeded from the world seed and the chunk. */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        long worldSeed = world.getSeed();
        Random seeds = new Random(worldSeed);
        long xFactor = seeds.nextLong() | 1L, zFactor = seeds.nextLong() | 1L;
        long chunkSeed = (chunkX * xFactor + chunkZ * zFactor) ^ worldSeed;
        Random random = new Random();
        for (IWorldGenerator generator : new ArrayList<>(worldGenerators)) {
            random.setSeed(chunkSeed);
            generator.generate(random, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }

    public static void addSmelting(Block input, ItemStack output, float xp) {
        addSmelting(Item.func_150898_a(input), output, xp);
    }

    public static void addSmelting(Item input, ItemStack output, float xp) {
        addSmelting(new ItemStack(input, 1, WILDCARD), output, xp);
    }

    /** A later recipe for an input that already smelts into something is ignored, as is one with an empty input. */
    public static void addSmelting(ItemStack input, ItemStack output, float xp) {
        if (input.func_190926_b() || !getSmeltingResult(input).func_190926_b()) return;
        smelting.add(new Smelting(input, output, xp));
    }

    /** The smelting result for the stack (a copy), or the empty stack. */
    public static ItemStack getSmeltingResult(ItemStack stack) {
        if (stack.func_190926_b()) return ItemStack.field_190927_a;
        for (Smelting s : smelting)
            if (s.input.func_77973_b() == stack.func_77973_b()
                    && (s.input.func_77960_j() == WILDCARD || s.input.func_77960_j() == stack.func_77960_j()))
                return s.output.func_77946_l();
        return ItemStack.field_190927_a;
    }

    public static List<Smelting> getSmeltingList() { return Collections.unmodifiableList(smelting); }

    private static final int WILDCARD = 32767;
}
