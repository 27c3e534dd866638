/*
 * Configures a lush biome. The constructor sets decoration counts, replaces the monster and
 * creature lists, appends birds to the ambient list and adds vanilla and Magitech flowers to the
 * pool. Tree selection mixes vanilla dark oak and birch states across two generator types, with a
 * rare great tree of Magitech magic wood. Decoration repeats the decorator's optional generator 40
 * times before the inherited pass. Both flower pickers apply independent chances in a fixed order,
 * so earlier options are favoured.
 */
package com.bralevan.magitech.biome;

import com.bralevan.magitech.blocks.MagitechBlockFlower;
import com.bralevan.magitech.blocks.MagitechBlockLeaves;
import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.blocks.MagitechBlockPlanks;
import com.bralevan.magitech.entity.MagitechEntityBird;
import com.bralevan.magitech.entity.MagitechEntityBirdBluejay;
import com.bralevan.magitech.entity.MagitechEntityBirdCanary;
import com.bralevan.magitech.entity.MagitechEntityPigman;
import com.bralevan.magitech.generator.MagitechGeneratorFloral;
import com.bralevan.magitech.generator.MagitechGeneratorGreatTree;
import com.bralevan.magitech.generator.MagitechSimpleTreeGenerator;
import com.bralevan.magitech.generator.MagitechTreeGenerator;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockNewLeaf;
import net.minecraft.block.BlockNewLog;
import net.minecraft.block.BlockOldLeaf;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

public class MagitechBiomeGreatLife extends MagitechBiome {

    /**
     * Magic wood states are used only by the great tree generator.
     */
    private final static IBlockState DEFAULT_LOG = MagitechBlockList.LOG_MAGIC.func_176223_P().func_177226_a(BlockLog.field_176299_a,
            BlockLog.EnumAxis.NONE);
    private final static IBlockState DEFAULT_LEAF = MagitechBlockList.TREE_LEAVES.func_176223_P()
            .func_177226_a(MagitechBlockLeaves.VARIANT, MagitechBlockPlanks.EnumType.MAGIC)
            .func_177226_a(MagitechBlockLeaves.field_176236_b, false);

    /**
     * Dark oak comes from the second vanilla log and leaf blocks and birch from the first; each
     * sets its variant explicitly because those blocks default to a different wood.
     */
    private final static IBlockState DARK_LOG = Blocks.field_150363_s.func_176223_P()
            .func_177226_a(BlockNewLog.field_176299_a, BlockLog.EnumAxis.NONE).func_177226_a(BlockNewLog.field_176300_b,
                    BlockPlanks.EnumType.DARK_OAK);
    private final static IBlockState DARK_LEAF = Blocks.field_150361_u.func_176223_P()
            .func_177226_a(BlockNewLeaf.field_176240_P, BlockPlanks.EnumType.DARK_OAK)
            .func_177226_a(BlockNewLeaf.field_176236_b, false);

    private final static IBlockState BIRCH_LOG = Blocks.field_150364_r.func_176223_P()
            .func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.NONE).func_177226_a(BlockOldLog.field_176301_b,
                    BlockPlanks.EnumType.BIRCH);
    private final static IBlockState BIRCH_LEAF = Blocks.field_150362_t.func_176223_P()
            .func_177226_a(BlockOldLeaf.field_176239_P, BlockPlanks.EnumType.BIRCH)
            .func_177226_a(BlockOldLeaf.field_176236_b, false);

    /**
     * Each state here joins the vanilla flower pool at weight 10 through the constructor loop; it
     * holds only the rose.
     */
    private static final IBlockState[] DEFAULT_FLOWERS = { MagitechBlockList.PLANT_FLOWER.func_176223_P()
            .func_177226_a(MagitechBlockFlower.VARIANT, MagitechBlockFlower.Type.ROSE) };

    /**
     * Order matters: pickRandomMagitechFlower tests these front to back. The last argument is read
     * back as _weight, a 1-in-n chance, so it must be positive because it is passed to nextInt.
     */
    private static final MagitechGeneratorFloral.FlowerEntry[] DEFAULT_FLOWER_TYPES = {
            new MagitechGeneratorFloral.FlowerEntry(MagitechBlockList.PLANT_FLOWER, MagitechBlockFlower.Type.ROSE.meta(), 10),
            new MagitechGeneratorFloral.FlowerEntry(MagitechBlockList.PLANT_FLOWER, MagitechBlockFlower.Type.TOMATO_WILD.meta(), 100)};

    public MagitechBiomeGreatLife(String name, BiomeProperties properties) {
        super(properties);
        this.setRegistryName("magitech", name);
        // 20 in field_76802_A against 1 in field_76832_z, with field_76807_J at 0 and
        // field_76833_y at 5.
        field_76760_I.field_76802_A = 20;
        field_76760_I.field_76803_B = 3;
        field_76760_I.field_76832_z = 1;
        field_76760_I.field_76807_J = 0;
        field_76760_I.field_76808_K = true;
        field_76760_I.field_76833_y = 5;
        // The monster list is replaced with spiders and slimes at equal weight 10, in groups of 1
        // to 2.
        field_76761_J.clear();
        field_76761_J.add(new SpawnListEntry(EntitySpider.class, 10, 1, 2));
        field_76761_J.add(new SpawnListEntry(EntitySlime.class, 10, 1, 2));
        field_76762_K.clear();
        // Creature weights total 190, so the pigman at 100 wins about 53% of picks, in groups of 2
        // to 8. Sheep, pigs, chickens and cows always come in fours because min and max are both
        // 4.
        field_76762_K.add(new SpawnListEntry(MagitechEntityPigman.class, 100, 2, 8));
        field_76762_K.add(new SpawnListEntry(EntityHorse.class, 10, 1, 4));
        field_76762_K.add(new SpawnListEntry(EntityOcelot.class, 10, 1, 2));
        field_76762_K.add(new SpawnListEntry(EntityWolf.class, 10, 1, 2));
        field_76762_K.add(new SpawnListEntry(EntityRabbit.class, 10, 1, 4));
        field_76762_K.add(new SpawnListEntry(EntityMooshroom.class, 10, 1, 2));
        field_76762_K.add(new SpawnListEntry(EntitySheep.class, 12, 4, 4));
        field_76762_K.add(new SpawnListEntry(EntityPig.class, 10, 4, 4));
        field_76762_K.add(new SpawnListEntry(EntityChicken.class, 10, 4, 4));
        field_76762_K.add(new SpawnListEntry(EntityCow.class, 8, 4, 4));
        // The ambient list is not cleared, so the three birds at weight 50 each join whatever
        // entries it already holds.
        List<SpawnListEntry> list = func_76747_a(EnumCreatureType.AMBIENT);
        list.add(new SpawnListEntry(MagitechEntityBird.class, 50, 1, 1));
        list.add(new SpawnListEntry(MagitechEntityBirdBluejay.class, 50, 1, 1));
        list.add(new SpawnListEntry(MagitechEntityBirdCanary.class, 50, 1, 1));
        // The flower pool is not cleared here, so these weights add to any inherited entries;
        // among those added, poppy at 20 is the heaviest and pink tulip at 5 the lightest.
        this.addFlower(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(),
                BlockFlower.EnumFlowerType.PINK_TULIP), 5);
        this.addFlower(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(),
                BlockFlower.EnumFlowerType.RED_TULIP), 10);
        this.addFlower(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(),
                BlockFlower.EnumFlowerType.WHITE_TULIP), 10);
        this.addFlower(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(),
                BlockFlower.EnumFlowerType.POPPY), 20);
        this.addFlower(MagitechBlockList.PLANT_FLOWER.func_176223_P()
                .func_177226_a(MagitechBlockFlower.VARIANT, MagitechBlockFlower.Type.LETTUCE_WILD), 10);
        for (IBlockState state : DEFAULT_FLOWERS) {
            this.addFlower(state, 10);
        }
    }

    @Override
    public void init() {
    }

    @Override
    public WorldGenAbstractTree func_150567_a(Random rand) {
        // Each branch is a fresh coin flip: dark tree 1/2, birch tree 1/4, simple dark tree 1/8,
        // simple birch tree 1/16 and great tree 1/16.
        if (rand.nextInt(2) == 0) {
            return new MagitechTreeGenerator(true, 3, 10, DARK_LOG, DARK_LEAF);
        } else if (rand.nextInt(2) == 0) {
            return new MagitechTreeGenerator(true, 3, 10, BIRCH_LOG, BIRCH_LEAF);
        } else if (rand.nextInt(2) == 0) {
            return new MagitechSimpleTreeGenerator(true, 3, 10, DARK_LOG, DARK_LEAF);
        } else if (rand.nextInt(2) == 0) {
            return new MagitechSimpleTreeGenerator(true, 3, 10, BIRCH_LOG, BIRCH_LEAF);
        } else {
            // The great tree is reached only when all four coin flips fail, and it uses the magic
            // wood states with 10 and 20.
            return new MagitechGeneratorGreatTree(true, 10, 20, DEFAULT_LOG, DEFAULT_LEAF);
        }
    }

    @Override
    public void func_180624_a(World worldIn, Random rand, BlockPos pos) {
        int j;
        int k;
        int l;
        // When the decorator's generator is set, it runs 40 times before the inherited decoration,
        // with x and z offsets 0..15 and a y offset of 8..207. When it is null, the whole loop is
        // skipped.
        if (field_76760_I.field_180299_p != null) {
            for (int c = 0; c < 40; c++) {
                j = rand.nextInt(16);
                k = rand.nextInt(16);
                l = rand.nextInt(200) + 8;
                field_76760_I.field_180299_p.func_180709_b(worldIn, rand, pos.func_177982_a(j, l, k));
            }
        }
        super.func_180624_a(worldIn, rand, pos);
    }

    @Override
    public MagitechGeneratorFloral.FlowerEntry pickRandomMagitechFlower(Random rand, BlockPos pos) {
        // Entries are tried in order with a 1-in-_weight chance each. The rose returns 10% of the
        // time and the wild tomato 0.9 × 1/100 = 0.9%; the remaining 89.1% gives null.
        for (MagitechGeneratorFloral.FlowerEntry entry : DEFAULT_FLOWER_TYPES) {
            if (rand.nextInt(entry._weight) == 0) {
                return entry;
            }
        }
        return null;
    }

    @Override
    public BlockFlower.EnumFlowerType func_180623_a(Random rand, BlockPos pos) {
        // Sequential 1-in-5 draws give pink tulip 20%, white 16%, red 12.8% and poppy 10.24%. The
        // leftover 40.96% splits 2:1 blue orchid to red tulip, so red tulip ends near 26.5%
        // overall.
        if (rand.nextInt(5) == 0) {
            return BlockFlower.EnumFlowerType.PINK_TULIP;
        }
        if (rand.nextInt(5) == 0) {
            return BlockFlower.EnumFlowerType.WHITE_TULIP;
        }
        if (rand.nextInt(5) == 0) {
            return BlockFlower.EnumFlowerType.RED_TULIP;
        }
        if (rand.nextInt(5) == 0) {
            return BlockFlower.EnumFlowerType.POPPY;
        }
        return rand.nextInt(3) > 0 ? BlockFlower.EnumFlowerType.BLUE_ORCHID : BlockFlower.EnumFlowerType.RED_TULIP;
    }
}
