// Stand-in for Minecraft 1.12 / Forge: oak, spruce, birch and jungle leaves (variant bits 0-1, not decayable bit 2, check decay bit 3).
package net.minecraft.block;

import com.google.common.base.Predicate;
import java.util.List;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * Oak leaves here never drop apples, unlike Minecraft's oak leaves.
 */
public class BlockOldLeaf extends BlockLeaves {
    public static final PropertyEnum<BlockPlanks.EnumType> field_176239_P = PropertyEnum.func_177708_a("variant", BlockPlanks.EnumType.class,
        (Predicate<BlockPlanks.EnumType>) t -> t.func_176839_a() < 4);

    public BlockOldLeaf() {
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176239_P, BlockPlanks.EnumType.OAK)
            .func_177226_a(field_176236_b, true).func_177226_a(field_176237_a, true));
    }

    public BlockPlanks.EnumType func_176233_b(int meta) { return BlockPlanks.EnumType.func_176837_a((meta & 3) % 4); }
    protected int func_176232_d(IBlockState state) { return state.func_177229_b(field_176239_P) == BlockPlanks.EnumType.JUNGLE ? 40 : 20; }
    public int func_180651_a(IBlockState state) { return state.func_177229_b(field_176239_P).func_176839_a(); }
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_176239_P, func_176233_b(meta)).func_177226_a(field_176237_a, (meta & 4) == 0).func_177226_a(field_176236_b, (meta & 8) > 0);
    }
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176239_P).func_176839_a() | (state.func_177229_b(field_176237_a) ? 0 : 4) | (state.func_177229_b(field_176236_b) ? 8 : 0);
    }
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176239_P, field_176236_b, field_176237_a); }
    public List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune) {
        return NonNullList.func_191197_a(1, new ItemStack(this, 1, world.func_180495_p(pos).func_177229_b(field_176239_P).func_176839_a()));
    }
}
