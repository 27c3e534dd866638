// Stand-in for Minecraft 1.12 / Forge: the acacia and dark oak logs (variant = wood meta - 4 in bits 0-1, axis in bits 2-3).
package net.minecraft.block;

import com.google.common.base.Predicate;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockNewLog extends BlockLog {
    public static final PropertyEnum<BlockPlanks.EnumType> field_176300_b = PropertyEnum.func_177708_a("variant", BlockPlanks.EnumType.class,
        (Predicate<BlockPlanks.EnumType>) t -> t.func_176839_a() >= 4);

    public BlockNewLog() {
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176300_b, BlockPlanks.EnumType.ACACIA).func_177226_a(field_176299_a, EnumAxis.Y));
    }

    /**
     * Always gives the plank colour. Minecraft shows acacia logs lying on the X, Z or no axis in
     * stone colour.
     */
    public MapColor func_180659_g(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_177229_b(field_176300_b).func_181070_c(); }
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_176300_b, BlockPlanks.EnumType.func_176837_a((meta & 3) % 2 + 4)).func_177226_a(field_176299_a, axisFromMeta(meta));
    }
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176300_b).func_176839_a() - 4 | axisMeta(state.func_177229_b(field_176299_a));
    }
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176300_b, field_176299_a); }
    public int func_180651_a(IBlockState state) { return state.func_177229_b(field_176300_b).func_176839_a() - 4; }
}
