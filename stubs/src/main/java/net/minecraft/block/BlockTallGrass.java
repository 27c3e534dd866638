// Stand-in for Minecraft 1.12 / Forge: tall grass, fern and dead bush; replaceable, drops nothing unless sheared; bone meal grows it into a double plant.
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;

public class BlockTallGrass extends BlockBush implements IGrowable, IShearable {
    public static final PropertyEnum<EnumType> TYPE = PropertyEnum.func_177709_a("type", EnumType.class);

    public BlockTallGrass() {
        super(net.minecraft.block.material.Material.field_151582_l);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(TYPE, EnumType.DEAD_BUSH));
    }

    public boolean func_176200_f(IBlockAccess world, BlockPos pos) { return true; }
    /**
     * Always air, unlike Minecraft, where breaking tall grass drops seeds one time in eight.
     */
    public Item func_180660_a(IBlockState state, Random rand, int fortune) { return net.minecraft.init.Items.field_190931_a; }

    /**
     * Meta 4 gives tall grass here (4 % 3 = 1) but a dead bush in Minecraft, which maps
     * out-of-range meta to 0; a negative meta throws here.
     */
    public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(TYPE, EnumType.values()[meta % 3]); }
    public int func_176201_c(IBlockState state) { return state.func_177229_b(TYPE).func_177044_a(); }
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, TYPE); }

    public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient) { return state.func_177229_b(TYPE) != EnumType.DEAD_BUSH; }
    public boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state) { return true; }
    public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state) {
        BlockDoublePlant.EnumPlantType t = state.func_177229_b(TYPE) == EnumType.FERN ? BlockDoublePlant.EnumPlantType.FERN : BlockDoublePlant.EnumPlantType.GRASS;
        if (Blocks.DOUBLE_PLANT.func_176196_c(world, pos)) Blocks.DOUBLE_PLANT.func_176491_a(world, pos, t, 2);
    }

    public boolean isShearable(ItemStack item, IBlockAccess world, BlockPos pos) { return true; }
    public List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune) {
        return NonNullList.func_191197_a(1, new ItemStack(this, 1, world.func_180495_p(pos).func_177229_b(TYPE).func_177044_a()));
    }

    public enum EnumType implements IStringSerializable {
        DEAD_BUSH(0, "dead_bush"), GRASS(1, "tall_grass"), FERN(2, "fern");

        private final int meta;
        private final String name;

        EnumType(int meta, String name) { this.meta = meta; this.name = name; }

        public int func_177044_a() { return meta; }
        public String func_176610_l() { return name; }
        @Override public String toString() { return name; }
    }
}
