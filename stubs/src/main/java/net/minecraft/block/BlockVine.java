// Stand-in for Minecraft 1.12 / Forge: vines, hanging on any of the sides they are marked with; replaceable, no collision.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockVine extends Block {
    public static final PropertyBool field_176277_a = PropertyBool.func_177716_a("up");
    public static final PropertyBool field_176273_b = PropertyBool.func_177716_a("north");
    public static final PropertyBool field_176278_M = PropertyBool.func_177716_a("east");
    public static final PropertyBool field_176279_N = PropertyBool.func_177716_a("south");
    public static final PropertyBool field_176280_O = PropertyBool.func_177716_a("west");

    public BlockVine() {
        super(Material.field_151582_l);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176277_a, false).func_177226_a(field_176273_b, false)
            .func_177226_a(field_176278_M, false).func_177226_a(field_176279_N, false).func_177226_a(field_176280_O, false));
        // Random ticking is switched on, but this class overrides no tick or neighbour method, so
        // vines here never spread or fall off. Minecraft's vine spreads on random ticks and breaks
        // when it loses its support.
        func_149675_a(true);
    }

    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return field_185506_k; }
    public boolean func_149662_c(IBlockState state) { return false; }
    public boolean func_149686_d(IBlockState state) { return false; }
    public boolean func_176200_f(IBlockAccess world, BlockPos pos) { return true; }
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.CUTOUT; }
    public int func_149745_a(java.util.Random random) { return 0; }

    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_176279_N, (meta & 1) > 0).func_177226_a(field_176280_O, (meta & 2) > 0)
            .func_177226_a(field_176273_b, (meta & 4) > 0).func_177226_a(field_176278_M, (meta & 8) > 0);
    }
    public int func_176201_c(IBlockState state) {
        return (state.func_177229_b(field_176279_N) ? 1 : 0) | (state.func_177229_b(field_176280_O) ? 2 : 0) | (state.func_177229_b(field_176273_b) ? 4 : 0) | (state.func_177229_b(field_176278_M) ? 8 : 0);
    }
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176277_a, field_176273_b, field_176278_M, field_176279_N, field_176280_O); }
}
