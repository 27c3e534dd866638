// Stand-in for Minecraft 1.12 / Forge: stairs made from a model block's state (material, hardness, resistance, sound); facing from the placer, upside down from the clicked face and height.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Unlike Minecraft, this stub has no shape property, so stairs never join neighbouring stairs into
 * inner or outer corners and the face shapes below are those of straight stairs; no stepped
 * collision boxes are added either.
 */
public class BlockStairs extends Block {
    public static final PropertyDirection field_176309_a = BlockHorizontal.field_185512_D;
    public static final PropertyEnum<EnumHalf> field_176308_b = PropertyEnum.func_177709_a("half", EnumHalf.class);
    private final Block modelBlock;
    private final IBlockState modelState;

    protected BlockStairs(IBlockState modelState) {
        super(modelState.func_177230_c().field_149764_J);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176309_a, EnumFacing.NORTH).func_177226_a(field_176308_b, EnumHalf.BOTTOM));
        this.modelBlock = modelState.func_177230_c();
        this.modelState = modelState;
        func_149711_c(modelBlock.field_149782_v);
        func_149752_b(modelBlock.field_149781_w / 3.0F);
        func_149672_a(modelBlock.field_149762_H);
        func_149713_g(255);
    }

    public MapColor func_180659_g(IBlockState state, IBlockAccess world, BlockPos pos) { return modelBlock.func_180659_g(modelState, world, pos); }
    public boolean func_149662_c(IBlockState state) { return false; }
    public boolean func_149686_d(IBlockState state) { return false; }
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        if (face == EnumFacing.UP) return state.func_177229_b(field_176308_b) == EnumHalf.TOP ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
        if (face == EnumFacing.DOWN) return state.func_177229_b(field_176308_b) == EnumHalf.BOTTOM ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
        return face == state.func_177229_b(field_176309_a) ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
    }
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        IBlockState state = super.func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer).func_177226_a(field_176309_a, placer.func_174811_aO());
        boolean top = facing != EnumFacing.UP && (facing == EnumFacing.DOWN || hitY > 0.5D);
        return state.func_177226_a(field_176308_b, top ? EnumHalf.TOP : EnumHalf.BOTTOM);
    }

    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_176308_b, (meta & 4) > 0 ? EnumHalf.TOP : EnumHalf.BOTTOM).func_177226_a(field_176309_a, EnumFacing.func_82600_a(5 - (meta & 3)));
    }
    public int func_176201_c(IBlockState state) {
        return (state.func_177229_b(field_176308_b) == EnumHalf.TOP ? 4 : 0) | (5 - state.func_177229_b(field_176309_a).func_176745_a());
    }
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176309_a, field_176308_b); }

    public enum EnumHalf implements IStringSerializable {
        TOP("top"), BOTTOM("bottom");

        private final String name;

        EnumHalf(String name) { this.name = name; }

        public String func_176610_l() { return name; }
        @Override public String toString() { return name; }
    }
}
