/*
 * Configures a biome with ebony trees, dark mushrooms, cobwebs and vines. The constructor sets
 * decoration counts according to the edge flag, then replaces both spawn lists and the flower
 * pool. The overrides pick tree and grass generators and return fixed colours. Chunk decoration
 * runs in a fixed order: the decorator's optional generator, a mushroom scatter, the inherited
 * pass, a cobweb scatter, then vines gated by a Forge decoration event. The block states are built
 * once as static constants and shared by every generator call.
 */
package com.bralevan.magitech.biome;

import com.bralevan.magitech.blocks.MagitechBlockLeaves;
import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.blocks.MagitechBlockMushroom;
import com.bralevan.magitech.blocks.MagitechBlockPlanks;
import com.bralevan.magitech.entity.MagitechEntityDrainer;
import com.bralevan.magitech.entity.MagitechEntityGlavor;
import com.bralevan.magitech.generator.MagitechDarkTreeGenerator;
import com.bralevan.magitech.generator.MagitechGeneratorFloral;
import com.bralevan.magitech.generator.MagitechTreeGenerator;

import java.util.Random;

import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.passive.EntitySkeletonHorse;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenVines;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MagitechBiomeDark extends MagitechBiome {

    /**
     * Axis NONE gives the bark-on-all-sides log state; both tree generators below share this and
     * DARK_LEAF.
     */
    private static final IBlockState DARK_LOG = MagitechBlockList.LOG_EBONY
            .func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.NONE);
    private static final IBlockState DARK_LEAF = MagitechBlockList.TREE_LEAVES
            .func_176223_P().func_177226_a(MagitechBlockLeaves.VARIANT, MagitechBlockPlanks.EnumType.EBONY)
            .func_177226_a(MagitechBlockLeaves.field_176236_b, false);

    /**
     * Dark mushroom variant placed by the mushroom scatter in decoration.
     */
    private static final IBlockState DEFAULT_MUSHROOM = MagitechBlockList.PLANT_MUSHROOM
            .func_176223_P().func_177226_a(MagitechBlockMushroom.VARIANT, MagitechBlockMushroom.Type.DARK);

    /**
     * Edge variants get sparser counts, for example field_76832_z of 1 against 10 for the core,
     * but field_76807_J of 2 against 1; the two settings after the branch apply to both.
     */
    public MagitechBiomeDark(boolean isEdgeIn, String name, BiomeProperties properties) {
        super(properties);
        if (isEdgeIn) {
        field_76760_I.field_76802_A = 2;
        field_76760_I.field_76803_B = 1;
        field_76760_I.field_76832_z = 1;
        field_76760_I.field_76807_J = 2;
    } else {
        field_76760_I.field_76802_A = 4;
        field_76760_I.field_76803_B = 3;
        field_76760_I.field_76832_z = 10;
        field_76760_I.field_76807_J = 1;
    }
    field_76760_I.field_76808_K = true;
    field_76760_I.field_76804_C = 4;

    this.setRegistryName("magitech", name);
    // Both spawn lists and the flower pool are emptied first, so only the entries added below
    // apply and nothing inherited survives.
    field_76761_J.clear();
    field_76762_K.clear();
    flowers.clear();
    // Weights 20 and 10 make red tulips twice as likely as blue orchids when this pool is drawn
    // from.
    this.addFlower(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.RED_TULIP), 20);
    this.addFlower(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.BLUE_ORCHID), 10);
    // Each entity goes into both lists with the same weight and group size; the Glavor's 500 out
    // of a total of 563 wins about 89% of weighted picks.
    field_76761_J.add(new SpawnListEntry(EntityWitherSkeleton.class, 10, 1, 2));
    field_76762_K.add(new SpawnListEntry(EntityWitherSkeleton.class, 10, 1, 2));
    field_76761_J.add(new SpawnListEntry(MagitechEntityDrainer.class, 50, 2, 4));
    field_76762_K.add(new SpawnListEntry(MagitechEntityDrainer.class, 50, 2, 4));
    field_76761_J.add(new SpawnListEntry(EntitySkeletonHorse.class, 3, 1, 2));
    field_76762_K.add(new SpawnListEntry(EntitySkeletonHorse.class, 3, 1, 2));
    field_76761_J.add(new SpawnListEntry(MagitechEntityGlavor.class, 500, 1, 1));
    field_76762_K.add(new SpawnListEntry(MagitechEntityGlavor.class, 500, 1, 1));
}

    /**
     * One draw in five gives MagitechTreeGenerator with 3 and 6, and the other four give
     * MagitechDarkTreeGenerator with 5 and 20.
     */
    @Override
    public WorldGenAbstractTree func_150567_a(Random rand) {
        if (rand.nextInt(5) == 0) {
            return new MagitechTreeGenerator(true, 3, 6, DARK_LOG, DARK_LEAF);
        } else {
            return new MagitechDarkTreeGenerator(true, 5, 20, DARK_LOG, DARK_LEAF);
        }
    }

    @Override
    public WorldGenerator func_76730_b(Random rand) {
        // Ferns for one draw in three (result 0 of 0..2), plain grass for the other two.
        return rand.nextInt(3) == 0 ? new WorldGenTallGrass(BlockTallGrass.EnumType.FERN)
                : new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS);
    }

    @Override
    public void func_180624_a(World worldIn, Random rand, BlockPos pos) {
        // The decorator's generator may be unset; when it is set, it runs once at pos before
        // anything else.
        if (field_76760_I.field_180299_p != null) {
            field_76760_I.field_180299_p.func_180709_b(worldIn, rand, pos);
        }
        // 5 to 24 mushroom attempts; x and z offsets are 8..15 and the starting y offset is
        // 32..159.
        int cnt = rand.nextInt(20) + 5;
        for (int i = 0; i < cnt; i++) {
            int x = rand.nextInt(8) + 8;
            int y = rand.nextInt(128) + 32;
            int z = rand.nextInt(8) + 8;
            BlockPos npos = pos.func_177982_a(x, y, z);
            // Climbs until it reaches an air block or the y offset hits 250. For example, a start
            // at 100 inside stone rises to the first air above, so the mushroom sits on top of a
            // surface.
            while (y < 250 && !worldIn.func_175623_d(npos)) {
                npos = npos.func_177984_a();
                y++;
            }
            // The mushroom block's own placement check decides; an attempt that stopped at the cap
            // or on unsuitable ground places nothing. Flag 2 sends the change to clients without
            // neighbour updates.
            if (MagitechBlockList.PLANT_MUSHROOM.func_176196_c(worldIn, npos)) {
                worldIn.func_180501_a(npos, DEFAULT_MUSHROOM, 2);
            }
        }
        // The inherited pass runs between the mushroom and cobweb passes, so the cobweb search
        // sees whatever it placed.
        super.func_180624_a(worldIn, rand, pos);

        cnt = rand.nextInt(20) + 5;
        for (int i = 0; i < cnt; i++) {
            int x = rand.nextInt(8) + 8;
            // Cobweb attempts start high, at a y offset of 120..247, and walk downward.
            int y = rand.nextInt(128) + 120;
            int z = rand.nextInt(8) + 8;
            BlockPos npos = pos.func_177982_a(x, y, z);
            BlockPos up = npos.func_177984_a();
            // Descends while the current block is solid or the block above it is air. It stops at
            // the first air block that has a non-air block directly overhead, or at a y offset of
            // 4.
            while (y > 4 && (!worldIn.func_175623_d(npos) || worldIn.func_175623_d(up))) {
                y--;
                up = npos;
                npos = npos.func_177977_b();
            }
            // Re-checked because the loop can also end at the floor without a match; only air
            // under a non-air block gets a web.
            if (worldIn.func_175623_d(npos) && !worldIn.func_175623_d(up)) {
                worldIn.func_180501_a(npos, Blocks.field_150321_G.func_176223_P(), 2);
            }
        }
        int i = rand.nextInt(16) + 8;
        int j = rand.nextInt(16) + 8;
        int height = worldIn.func_175645_m(pos.func_177982_a(i, 0, j)).func_177956_o() * 2;
        // Clamped because Random.nextInt throws on a bound of 0, which a surface height of 0 would
        // give.
        if (height < 1) {
            height = 1;
        }
        int k = rand.nextInt(height);
        WorldGenVines worldgenvines = new WorldGenVines();

        // Vines run only if Forge does not deny the GRASS decoration event; each of the 20
        // attempts uses x and z offsets of 8..23 at a y offset of 128.
        if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.GRASS)) {
            for (int j1 = 0; j1 < 20; ++j1) {
                k = rand.nextInt(16) + 8;
                int i1 = rand.nextInt(16) + 8;
                worldgenvines.func_180709_b(worldIn, rand, pos.func_177982_a(k, 128, i1));
            }
        }
    }

    /**
     * Returns null for every call, whatever rand and pos are.
     */
    @Override
    public MagitechGeneratorFloral.FlowerEntry pickRandomMagitechFlower(Random rand, BlockPos pos) {
        return null;
    }

    @Override
    public BlockFlower.EnumFlowerType func_180623_a(Random rand, BlockPos pos) {
        // Two draws in three give a blue orchid and one a red tulip, the reverse of the pool
        // weights set in the constructor.
        return rand.nextInt(3) > 0 ? BlockFlower.EnumFlowerType.BLUE_ORCHID : BlockFlower.EnumFlowerType.RED_TULIP;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_180625_c(BlockPos pos) {
        // Fixed packed RGB value, the same for every position.
        return 0x331133;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_180627_b(BlockPos pos) {
        // Fixed packed RGB value, the same for every position.
        return 0x442233;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_76731_a(float currentTemperature) {
        // Ignores the temperature argument and returns one packed RGB value.
        return 0x331111;
    }

    @Override
    public void init() {
    }

}
