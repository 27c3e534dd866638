// Stand-in for Minecraft 1.12 / Forge: decorates a chunk of a biome: ore veins (generators made on decorate), then trees,
// flowers and grass from the biome's hooks, then the odd pumpkin patch, each step askable through TerrainGen.
package net.minecraft.world.biome;

import java.util.Random;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.*;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent.Decorate.EventType;
import net.minecraftforge.event.terraingen.TerrainGen;

/**
 * Imitates vanilla decoration with fewer steps: after the ores it places only trees, flowers,
 * grass and pumpkins, with no sand, clay, mushrooms, reeds, cacti, lily pads, dead bushes or
 * springs.
 */
public class BiomeDecorator {
    public boolean decorating;
    public BlockPos chunkPos;
    public WorldGenerator dirtGen, gravelOreGen, field_76821_k, field_76818_l, field_76819_m, field_180299_p, field_180298_q, field_76831_p;
    public int field_76833_y;
    public int field_76832_z;
    public float extraTreeChance = 0.1F;
    public int field_76802_A = 2;
    public int field_76803_B = 1;
    public int field_76804_C;
    public int field_76807_J;
    public int field_76799_E;
    public boolean field_76808_K = true;

    public void decorate(World world, Random random, Biome biome, BlockPos pos) {
        if (decorating) throw new RuntimeException("Already decorating");
        chunkPos = pos;
        decorating = true;
        try {
            // Vanilla takes vein sizes from the world's generator settings and also makes granite,
            // diorite and andesite veins; here the sizes are fixed and those three are absent.
            dirtGen = new WorldGenMinable(Blocks.field_150346_d.func_176223_P(), 33);
            gravelOreGen = new WorldGenMinable(Blocks.field_150351_n.func_176223_P(), 33);
            field_76821_k = new WorldGenMinable(Blocks.field_150365_q.func_176223_P(), 17);
            field_76818_l = new WorldGenMinable(Blocks.field_150366_p.func_176223_P(), 9);
            field_76819_m = new WorldGenMinable(Blocks.field_150352_o.func_176223_P(), 9);
            field_180299_p = new WorldGenMinable(Blocks.REDSTONE_ORE.func_176223_P(), 8);
            field_180298_q = new WorldGenMinable(Blocks.field_150482_ag.func_176223_P(), 8);
            field_76831_p = new WorldGenMinable(Blocks.field_150369_x.func_176223_P(), 7);
            genDecorations(biome, world, random);
        } finally {
            decorating = false;
        }
    }

    protected void genDecorations(Biome biome, World world, Random random) {
        generateOres(world, random);
        int trees = field_76832_z;
        if (random.nextFloat() < extraTreeChance) ++trees;
        if (TerrainGen.decorate(world, random, chunkPos, EventType.TREE)) {
            for (int i = 0; i < trees; ++i) {
                int x = random.nextInt(16) + 8, z = random.nextInt(16) + 8;
                WorldGenAbstractTree tree = biome.func_150567_a(random);
                // Unlike vanilla, the tree's decoration defaults and sapling hook are not called
                // around this placement.
                tree.func_180709_b(world, random, world.func_175645_m(chunkPos.func_177982_a(x, 0, z)));
            }
        }
        if (TerrainGen.decorate(world, random, chunkPos, EventType.FLOWERS)) {
            for (int i = 0; i < field_76802_A; ++i) {
                int x = random.nextInt(16) + 8, z = random.nextInt(16) + 8;
                int bound = world.func_175645_m(chunkPos.func_177982_a(x, 0, z)).func_177956_o() + 32;
                if (bound <= 0) continue;
                BlockPos pos = chunkPos.func_177982_a(x, random.nextInt(bound), z);
                BlockFlower.EnumFlowerType type = biome.func_180623_a(random, pos);
                if (type != null) generateFlowers(world, random, pos, flowerState(type));
            }
        }
        if (TerrainGen.decorate(world, random, chunkPos, EventType.GRASS)) {
            for (int i = 0; i < field_76803_B; ++i) {
                int x = random.nextInt(16) + 8, z = random.nextInt(16) + 8;
                int bound = world.func_175645_m(chunkPos.func_177982_a(x, 0, z)).func_177956_o() * 2;
                if (bound > 0) biome.func_76730_b(random).func_180709_b(world, random, chunkPos.func_177982_a(x, random.nextInt(bound), z));
            }
        }
        if (TerrainGen.decorate(world, random, chunkPos, EventType.PUMPKIN) && random.nextInt(32) == 0) {
            int x = random.nextInt(16) + 8, z = random.nextInt(16) + 8;
            int bound = world.func_175645_m(chunkPos.func_177982_a(x, 0, z)).func_177956_o() * 2;
            if (bound > 0) new WorldGenPumpkin().func_180709_b(world, random, chunkPos.func_177982_a(x, random.nextInt(bound), z));
        }
    }

    protected void generateOres(World world, Random random) {
        genStandardOre1(world, random, 10, dirtGen, 0, 256);
        genStandardOre1(world, random, 8, gravelOreGen, 0, 256);
        genStandardOre1(world, random, 20, field_76821_k, 0, 128);
        genStandardOre1(world, random, 20, field_76818_l, 0, 64);
        genStandardOre1(world, random, 2, field_76819_m, 0, 32);
        genStandardOre1(world, random, 8, field_180299_p, 0, 16);
        genStandardOre1(world, random, 1, field_180298_q, 0, 16);
        for (int i = 0; i < 1; ++i)
            field_76831_p.func_180709_b(world, random, chunkPos.func_177982_a(random.nextInt(16), random.nextInt(16) + random.nextInt(16), random.nextInt(16)));
    }

    /** count veins at heights min..max-1, anywhere in the chunk (the vein itself is centred 8 blocks further). */
    protected void genStandardOre1(World world, Random random, int count, WorldGenerator gen, int min, int max) {
        for (int i = 0; i < count; ++i)
            gen.func_180709_b(world, random, chunkPos.func_177982_a(random.nextInt(16), random.nextInt(max - min) + min, random.nextInt(16)));
    }

    private static IBlockState flowerState(BlockFlower.EnumFlowerType type) {
        if (type == BlockFlower.EnumFlowerType.DANDELION) return Blocks.YELLOW_FLOWER.func_176223_P();
        return Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), type);
    }

    /** 64 tries around pos; each free spot where the flower can stay gets it. */
    private static void generateFlowers(World world, Random rand, BlockPos pos, IBlockState state) {
        BlockBush flower = (BlockBush) state.func_177230_c();
        for (int i = 0; i < 64; ++i) {
            BlockPos p = pos.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
            if (world.func_175623_d(p) && p.func_177956_o() < 255 && flower.func_180671_f(world, p, state))
                world.func_180501_a(p, state, 2);
        }
    }
}
