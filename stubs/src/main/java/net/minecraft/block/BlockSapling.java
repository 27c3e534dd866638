// Stand-in for Minecraft 1.12 / Forge: a sapling: in light 9+ it grows on 1 random tick in 7 (stage 0 -> 1, then into a tree of its wood type); bone meal grows it.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenTrees;

public class BlockSapling extends BlockBush implements IGrowable {
    public static final PropertyEnum<BlockPlanks.EnumType> field_176480_a = PropertyEnum.func_177709_a("type", BlockPlanks.EnumType.class);
    public static final PropertyInteger field_176479_b = PropertyInteger.func_177719_a("stage", 0, 1);
    protected static final AxisAlignedBB field_185520_d = new AxisAlignedBB(0.1D, 0.0D, 0.1D, 0.9D, 0.8D, 0.9D);

    public BlockSapling() {
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176480_a, BlockPlanks.EnumType.OAK).func_177226_a(field_176479_b, 0));
        func_149711_c(0.0F);
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return field_185520_d; }

    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        if (world.field_72995_K) return;
        super.func_180650_b(world, pos, state, rand);
        if (world.func_180495_p(pos) != state) return;
        if (world.func_175671_l(pos.func_177984_a()) >= 9 && rand.nextInt(7) == 0) func_176478_d(world, pos, state, rand);
    }

    public void func_176478_d(World world, BlockPos pos, IBlockState state, Random rand) {
        if (state.func_177229_b(field_176479_b) == 0) world.func_180501_a(pos, state.func_177231_a(field_176479_b), 4);
        else func_176476_e(world, pos, state, rand);
    }

    /** Replaces the sapling by a tree of its wood type; the sapling stays when the tree does not fit. */
    public void func_176476_e(World world, BlockPos pos, IBlockState state, Random rand) {
        BlockPlanks.EnumType type = state.func_177229_b(field_176480_a);
        IBlockState log, leaves;
        if (type.func_176839_a() < 4) {
            log = Blocks.field_150364_r.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, type);
            leaves = Blocks.field_150362_t.func_176223_P().func_177226_a(BlockOldLeaf.field_176239_P, type).func_177226_a(BlockLeaves.field_176236_b, false);
        } else {
            log = Blocks.field_150363_s.func_176223_P().func_177226_a(BlockNewLog.field_176300_b, type);
            leaves = Blocks.field_150361_u.func_176223_P().func_177226_a(BlockNewLeaf.field_176240_P, type).func_177226_a(BlockLeaves.field_176236_b, false);
        }
        world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 4);
        // Every wood type grows as this one small tree of base height 4, unlike Minecraft, which
        // picks a generator per type (such as spruce, birch, savanna or 2x2 jungle) and grows dark
        // oak only from four saplings in a square.
        if (!new WorldGenTrees(true, 4, log, leaves).func_180709_b(world, rand, pos)) world.func_180501_a(pos, state, 4);
    }

    public int func_180651_a(IBlockState state) { return state.func_177229_b(field_176480_a).func_176839_a(); }
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_176480_a, BlockPlanks.EnumType.func_176837_a(meta & 7)).func_177226_a(field_176479_b, (meta & 8) >> 3);
    }
    public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176480_a).func_176839_a() | state.func_177229_b(field_176479_b) << 3; }
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176480_a, field_176479_b); }

    public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient) { return true; }
    public boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state) { return world.field_73012_v.nextFloat() < 0.45D; }
    public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state) { func_176478_d(world, pos, state, rand); }
}
