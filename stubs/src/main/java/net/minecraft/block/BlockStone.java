// Stand-in for Minecraft 1.12 / Forge: stone and its granite/diorite/andesite variants; plain stone drops cobblestone.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * Unlike the game, the constructor puts stone in no creative tab and the class lists no
 * sub-blocks; drops, damage values, map colours and metadata follow the game, which also reads
 * out-of-range metadata as plain stone.
 */
public class BlockStone extends Block {
    public static final PropertyEnum<EnumType> field_176247_a = PropertyEnum.func_177709_a("variant", EnumType.class);

    public BlockStone() {
        super(Material.field_151576_e);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176247_a, EnumType.STONE));
    }

    public MapColor func_180659_g(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_177229_b(field_176247_a).color; }
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return state.func_177229_b(field_176247_a) == EnumType.STONE ? Item.func_150898_a(Blocks.field_150347_e) : Item.func_150898_a(Blocks.field_150348_b);
    }
    public int func_180651_a(IBlockState state) { return state.func_177229_b(field_176247_a).func_176642_a(); }
    public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176247_a, EnumType.values()[meta < 0 || meta > 6 ? 0 : meta]); }
    public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176247_a).func_176642_a(); }
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176247_a); }

    public enum EnumType implements IStringSerializable {
        STONE(0, "stone", MapColor.field_151665_m), GRANITE(1, "granite", MapColor.field_151664_l), GRANITE_SMOOTH(2, "smooth_granite", MapColor.field_151664_l),
        DIORITE(3, "diorite", MapColor.field_151677_p), DIORITE_SMOOTH(4, "smooth_diorite", MapColor.field_151677_p),
        ANDESITE(5, "andesite", MapColor.field_151665_m), ANDESITE_SMOOTH(6, "smooth_andesite", MapColor.field_151665_m);

        private final int meta;
        private final String name;
        private final MapColor color;

        EnumType(int meta, String name, MapColor color) { this.meta = meta; this.name = name; this.color = color; }

        public int func_176642_a() { return meta; }
        public String func_176610_l() { return name; }
        @Override public String toString() { return name; }
    }
}
