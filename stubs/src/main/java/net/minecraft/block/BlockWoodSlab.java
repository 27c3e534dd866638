// Stand-in for Minecraft 1.12 / Forge: a wooden slab in one of the six wood types (variant in meta bits 0-2, top half bit 3).
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public abstract class BlockWoodSlab extends BlockSlab {
    public static final PropertyEnum<BlockPlanks.EnumType> field_176557_b = PropertyEnum.func_177709_a("variant", BlockPlanks.EnumType.class);

    public BlockWoodSlab() {
        super(Material.field_151575_d);
        IBlockState state = field_176227_L.func_177621_b();
        if (!func_176552_j()) state = state.func_177226_a(field_176554_a, EnumBlockHalf.BOTTOM);
        func_180632_j(state.func_177226_a(field_176557_b, BlockPlanks.EnumType.OAK));
        // Minecraft's wooden slab constructor also puts the block on the building-blocks creative
        // tab. No creative tab is set here.
        func_149672_a(SoundType.field_185848_a);
    }

    public MapColor func_180659_g(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_177229_b(field_176557_b).func_181070_c(); }
    public int func_180651_a(IBlockState state) { return state.func_177229_b(field_176557_b).func_176839_a(); }
    public IBlockState func_176203_a(int meta) {
        IBlockState state = func_176223_P().func_177226_a(field_176557_b, BlockPlanks.EnumType.func_176837_a(meta & 7));
        return func_176552_j() ? state : state.func_177226_a(field_176554_a, (meta & 8) == 0 ? EnumBlockHalf.BOTTOM : EnumBlockHalf.TOP);
    }
    public int func_176201_c(IBlockState state) {
        int meta = state.func_177229_b(field_176557_b).func_176839_a();
        return !func_176552_j() && state.func_177229_b(field_176554_a) == EnumBlockHalf.TOP ? meta | 8 : meta;
    }
    protected BlockStateContainer func_180661_e() {
        return func_176552_j() ? new BlockStateContainer(this, field_176557_b) : new BlockStateContainer(this, field_176554_a, field_176557_b);
    }
}
