// Stand-in for Minecraft 1.12 / Forge: a biome with its properties, surface blocks, spawn lists, decorator, flower list,
// colours and the tree/grass/flower hooks the decorator calls.
package net.minecraft.world.biome;

import java.util.*;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.passive.*;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.*;

/**
 * Imitates the vanilla biome with fewer default spawns, no temperature noise, a single tree type,
 * and colours computed rather than read from the colour maps.
 */
public class Biome extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Biome> {
    protected static final WorldGenTrees TREE_FEATURE = new WorldGenTrees(false);
    protected static final WorldGenDoublePlant field_180280_ag = new WorldGenDoublePlant();

    private final String biomeName;
    private final float baseHeight, temperature, rainfall;
    private final int waterColor;
    public IBlockState field_76752_A = Blocks.field_150349_c.func_176223_P();
    public IBlockState field_76753_B = Blocks.field_150346_d.func_176223_P();
    public BiomeDecorator field_76760_I;
    protected List<SpawnListEntry> field_76761_J = new ArrayList<>();
    protected List<SpawnListEntry> field_76762_K = new ArrayList<>();
    private final Map<EnumCreatureType, List<SpawnListEntry>> otherSpawns = new HashMap<>();
    protected List<FlowerEntry> flowers = new ArrayList<>();

    public Biome(BiomeProperties properties) {
        biomeName = properties.name;
        baseHeight = properties.baseHeight;
        temperature = properties.temperature;
        rainfall = properties.rainfall;
        waterColor = properties.waterColor;
        field_76760_I = createBiomeDecorator();
        // Unlike vanilla, the constructor leaves out the zombie villager and witch monster entries
        // and the squid and bat lists, so the water and ambient lists start empty.
        field_76762_K.add(new SpawnListEntry(EntitySheep.class, 12, 4, 4));
        field_76762_K.add(new SpawnListEntry(EntityPig.class, 10, 4, 4));
        field_76762_K.add(new SpawnListEntry(EntityChicken.class, 10, 4, 4));
        field_76762_K.add(new SpawnListEntry(EntityCow.class, 8, 4, 4));
        field_76761_J.add(new SpawnListEntry(EntitySpider.class, 100, 4, 4));
        field_76761_J.add(new SpawnListEntry(EntityZombie.class, 95, 4, 4));
        field_76761_J.add(new SpawnListEntry(EntitySkeleton.class, 100, 4, 4));
        field_76761_J.add(new SpawnListEntry(EntityCreeper.class, 100, 4, 4));
        field_76761_J.add(new SpawnListEntry(EntitySlime.class, 100, 4, 4));
        field_76761_J.add(new SpawnListEntry(EntityEnderman.class, 10, 1, 4));
        addDefaultFlowers();
    }

    public BiomeDecorator createBiomeDecorator() { return new BiomeDecorator(); }


    public float getBaseHeight() { return baseHeight; }


    /** Temperature at a position: the biome's own, cooling by 0.05 every 30 blocks above y 64. */
    public final float func_180626_a(BlockPos pos) {
        // Unlike vanilla, no per-column noise term is added above y 64, so every column at one
        // height has the same temperature.
        return pos.func_177956_o() > 64 ? temperature - (pos.func_177956_o() - 64) * 0.05F / 30.0F : temperature;
    }

    public List<SpawnListEntry> func_76747_a(EnumCreatureType type) {
        if (type == EnumCreatureType.MONSTER) return field_76761_J;
        if (type == EnumCreatureType.CREATURE) return field_76762_K;
        return otherSpawns.computeIfAbsent(type, k -> new ArrayList<>());
    }

    public void func_180624_a(World world, Random rand, BlockPos pos) {
        field_76760_I.decorate(world, rand, this, pos);
    }

    /**
     * Vanilla returns its big-tree feature one call in ten; this stub always returns the plain
     * tree and draws nothing from rand.
     */
    public WorldGenAbstractTree func_150567_a(Random rand) { return TREE_FEATURE; }

    public WorldGenerator func_76730_b(Random rand) { return new WorldGenTallGrass(net.minecraft.block.BlockTallGrass.EnumType.GRASS); }

    public BlockFlower.EnumFlowerType func_180623_a(Random rand, BlockPos pos) {
        return rand.nextInt(3) > 0 ? BlockFlower.EnumFlowerType.DANDELION : BlockFlower.EnumFlowerType.POPPY;
    }

    // Forge's flower list: weighted states planted by plantFlower (bone meal on grass).
    public void addDefaultFlowers() {
        addFlower(Blocks.YELLOW_FLOWER.func_176223_P(), 20);
        addFlower(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.POPPY), 10);
    }

    public void addFlower(IBlockState state, int weight) {
        flowers.add(new FlowerEntry(state, weight));
    }

    public void plantFlower(World world, Random rand, BlockPos pos) {
        int total = 0;
        for (FlowerEntry e : flowers) total += e.itemWeight;
        if (total <= 0) return;
        int n = rand.nextInt(total);
        for (FlowerEntry e : flowers) {
            n -= e.itemWeight;
            if (n >= 0) continue;
            if (e.state.func_177230_c() instanceof net.minecraft.block.BlockBush
                && !((net.minecraft.block.BlockBush) e.state.func_177230_c()).func_180671_f(world, pos, e.state)) return;
            world.func_180501_a(pos, e.state, 3);
            return;
        }
    }

    public int func_180627_b(BlockPos pos) {
        // Vanilla reads grass and foliage colour from the colour-map textures and lets Forge
        // events change it; this stub blends three fixed corner colours instead.
        return blend(func_180626_a(pos), rainfall, 0xBFB755, 0x80B497, 0x47CD33);
    }

    public int func_180625_c(BlockPos pos) {
        return blend(func_180626_a(pos), rainfall, 0xAEA42A, 0x60A17B, 0x1ABF00);
    }

    /** Sky colour: bluer and paler when cold, warmer and more saturated when hot. */
    public int func_76731_a(float currentTemperature) {
        float f = Math.max(-1.0F, Math.min(1.0F, currentTemperature / 3.0F));
        return java.awt.Color.HSBtoRGB(0.62222224F - f * 0.05F, 0.5F + f * 0.1F, 1.0F) & 0xFFFFFF;
    }

    /** Colour between a dry-hot, a cold and a wet-hot corner, weighted by temperature and humidity (both clamped to 0..1). */
    private static int blend(float temp, float rain, int dry, int cold, int wet) {
        double t = Math.max(0, Math.min(1, temp)), h = Math.max(0, Math.min(1, rain)) * t;
        double wc = 1 - t, ww = h, wd = t - h;
        int r = (int) (((dry >> 16) & 255) * wd + ((cold >> 16) & 255) * wc + ((wet >> 16) & 255) * ww);
        int g = (int) (((dry >> 8) & 255) * wd + ((cold >> 8) & 255) * wc + ((wet >> 8) & 255) * ww);
        int b = (int) ((dry & 255) * wd + (cold & 255) * wc + (wet & 255) * ww);
        return r << 16 | g << 8 | b;
    }

    public static class BiomeProperties {
        private final String name;
        private float baseHeight = 0.1F, heightVariation = 0.2F, temperature = 0.5F, rainfall = 0.5F;
        private int waterColor = 0xFFFFFF;

        public BiomeProperties(String name) { this.name = name; }

        public BiomeProperties func_185398_c(float v) { baseHeight = v; return this; }

        public BiomeProperties func_185400_d(float v) { heightVariation = v; return this; }

        public BiomeProperties func_185410_a(float v) { temperature = v; return this; }

        public BiomeProperties func_185395_b(float v) { rainfall = v; return this; }

        public BiomeProperties func_185402_a(int v) { waterColor = v; return this; }
    }

    public static class SpawnListEntry {
        public final Class<? extends EntityLiving> entityClass;
        public final int itemWeight, minGroupCount, maxGroupCount;

        public SpawnListEntry(Class<? extends EntityLiving> entityClass, int weight, int min, int max) {
            this.entityClass = entityClass;
            this.itemWeight = weight;
            this.minGroupCount = min;
            this.maxGroupCount = max;
        }

        @Override
        public String toString() { return entityClass.getSimpleName() + "*(" + minGroupCount + "-" + maxGroupCount + "):" + itemWeight; }
    }

    public static class FlowerEntry {
        public final IBlockState state;
        public final int itemWeight;

        public FlowerEntry(IBlockState state, int weight) {
            this.state = state;
            this.itemWeight = weight;
        }
    }
}
