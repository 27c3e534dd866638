// Stand-in for Minecraft 1.12 / Forge: a two-block-tall plant (lower and upper half); breaking one half removes the other.
package net.minecraft.block;

import java.util.List;
import java.util.Random;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;

public class BlockDoublePlant extends BlockBush implements IGrowable, IShearable {
    public static final PropertyEnum<EnumPlantType> field_176493_a = PropertyEnum.func_177709_a("variant", EnumPlantType.class);
    public static final PropertyEnum<EnumBlockHalf> field_176492_b = PropertyEnum.func_177709_a("half", EnumBlockHalf.class);

    public BlockDoublePlant() {
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176493_a, EnumPlantType.SUNFLOWER).func_177226_a(field_176492_b, EnumBlockHalf.LOWER));
        func_149711_c(0.0F);
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return field_185505_j; }
    public boolean func_176196_c(World world, BlockPos pos) { return super.func_176196_c(world, pos) && world.func_175623_d(pos.func_177984_a()); }
    public boolean func_176200_f(IBlockAccess world, BlockPos pos) {
        IBlockState s = world.func_180495_p(pos);
        // Minecraft reads the variant from the actual state, so the upper half of tall grass or
        // fern is replaceable there. Here the upper half keeps its stored variant, which is
        // sunflower when loaded from meta 8, so it is not replaceable.
        if (s.func_177230_c() != this) return true;
        EnumPlantType t = s.func_177229_b(field_176493_a);
        return t == EnumPlantType.FERN || t == EnumPlantType.GRASS;
    }

    /** The lower half needs soil below and its upper half; the upper half needs its lower half. */
    public boolean func_180671_f(World world, BlockPos pos, IBlockState state) {
        if (state.func_177230_c() != this) return super.func_180671_f(world, pos, state);
        if (state.func_177229_b(field_176492_b) == EnumBlockHalf.UPPER) return world.func_180495_p(pos.func_177977_b()).func_177230_c() == this;
        return world.func_180495_p(pos.func_177984_a()).func_177230_c() == this && super.func_180671_f(world, pos, state);
    }
    protected void func_176475_e(World world, BlockPos pos, IBlockState state) {
        if (func_180671_f(world, pos, state)) return;
        boolean upper = state.func_177229_b(field_176492_b) == EnumBlockHalf.UPPER;
        BlockPos other = upper ? pos.func_177977_b() : pos.func_177984_a();
        IBlockState otherState = upper ? world.func_180495_p(other) : state;
        if (!upper) func_176226_b(world, pos, state, 0);
        world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
        if (world.func_180495_p(other).func_177230_c() == this) world.func_180501_a(other, Blocks.field_150350_a.func_176223_P(), 3);
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        if (state.func_177229_b(field_176492_b) == EnumBlockHalf.UPPER) return net.minecraft.init.Items.field_190931_a;
        EnumPlantType t = state.func_177229_b(field_176493_a);
        // Minecraft gives tall grass a one-in-eight chance of dropping wheat seeds; here both
        // grass and fern always drop nothing.
        if (t == EnumPlantType.FERN || t == EnumPlantType.GRASS) return net.minecraft.init.Items.field_190931_a;
        return super.func_180660_a(state, rand, fortune);
    }
    public int func_180651_a(IBlockState state) {
        return state.func_177229_b(field_176492_b) == EnumBlockHalf.UPPER ? 0 : state.func_177229_b(field_176493_a).func_176936_a();
    }

    /** Sets both halves of the given plant at pos. */
    public void func_176491_a(World world, BlockPos pos, EnumPlantType type, int flags) {
        // Both halves are set only here. When an item places the block, the empty inherited
        // onBlockPlacedBy runs, whereas Minecraft adds the upper half there.
        world.func_180501_a(pos, func_176223_P().func_177226_a(field_176492_b, EnumBlockHalf.LOWER).func_177226_a(field_176493_a, type), flags);
        world.func_180501_a(pos.func_177984_a(), func_176223_P().func_177226_a(field_176492_b, EnumBlockHalf.UPPER), flags);
    }

    public IBlockState func_176203_a(int meta) {
        // No facing is stored, unlike Minecraft, which keeps a horizontal facing in bits 0 and 1
        // of the upper half. Here meta 8 to 11 all give the same state, and the upper half always
        // saves as 8.
        return (meta & 8) > 0 ? func_176223_P().func_177226_a(field_176492_b, EnumBlockHalf.UPPER)
            : func_176223_P().func_177226_a(field_176492_b, EnumBlockHalf.LOWER).func_177226_a(field_176493_a, EnumPlantType.func_176938_a(meta & 7));
    }
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176492_b) == EnumBlockHalf.UPPER ? 8 : state.func_177229_b(field_176493_a).func_176936_a();
    }
    /** The upper half shows the variant of the lower one. */
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        if (state.func_177229_b(field_176492_b) == EnumBlockHalf.UPPER) {
            IBlockState below = world.func_180495_p(pos.func_177977_b());
            if (below.func_177230_c() == this) state = state.func_177226_a(field_176493_a, below.func_177229_b(field_176493_a));
        }
        return state;
    }
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176492_b, field_176493_a); }

    public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient) {
        EnumPlantType t = func_176221_a(state, world, pos).func_177229_b(field_176493_a);
        return t != EnumPlantType.GRASS && t != EnumPlantType.FERN;
    }
    public boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state) { return true; }
    /** Bone meal drops one more of the flower. */
    public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state) {
        func_180635_a(world, pos, new ItemStack(this, 1, func_176221_a(state, world, pos).func_177229_b(field_176493_a).func_176936_a()));
    }

    public boolean isShearable(ItemStack item, IBlockAccess world, BlockPos pos) {
        IBlockState s = world.func_180495_p(pos);
        if (s.func_177230_c() != this) return false;
        EnumPlantType t = func_176221_a(s, world, pos).func_177229_b(field_176493_a);
        return s.func_177229_b(field_176492_b) == EnumBlockHalf.LOWER && (t == EnumPlantType.FERN || t == EnumPlantType.GRASS);
    }
    public List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune) {
        NonNullList<ItemStack> ret = NonNullList.func_191196_a();
        EnumPlantType t = func_176221_a(world.func_180495_p(pos), world, pos).func_177229_b(field_176493_a);
        if (t == EnumPlantType.FERN) ret.add(new ItemStack(Blocks.TALLGRASS, 2, BlockTallGrass.EnumType.FERN.func_177044_a()));
        if (t == EnumPlantType.GRASS) ret.add(new ItemStack(Blocks.TALLGRASS, 2, BlockTallGrass.EnumType.GRASS.func_177044_a()));
        return ret;
    }

    public enum EnumBlockHalf implements IStringSerializable {
        UPPER, LOWER;

        public String func_176610_l() { return this == UPPER ? "upper" : "lower"; }
        @Override public String toString() { return func_176610_l(); }
    }

    public enum EnumPlantType implements IStringSerializable {
        SUNFLOWER(0, "sunflower"), SYRINGA(1, "syringa"), GRASS(2, "double_grass"), FERN(3, "double_fern"), ROSE(4, "double_rose"), PAEONIA(5, "paeonia");

        private final int meta;
        private final String name;

        EnumPlantType(int meta, String name) { this.meta = meta; this.name = name; }

        public int func_176936_a() { return meta; }
        public String func_176610_l() { return name; }
        public static EnumPlantType func_176938_a(int meta) { return values()[meta < 0 || meta >= values().length ? 0 : meta]; }
        @Override public String toString() { return name; }
    }
}
