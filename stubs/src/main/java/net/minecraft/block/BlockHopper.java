// Stand-in for Minecraft 1.12 / Forge: the hopper block: faces away from the clicked face (never up), enabled unless powered; its tile is a TileEntityHopper.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Minecraft's hopper also drops its contents when broken, and collides as a base plus four walls
 * so that items fall in; this stub has neither.
 */
public class BlockHopper extends BlockContainer {
    public static final PropertyDirection field_176430_a = PropertyDirection.func_177712_a("facing", f -> f != EnumFacing.UP);
    public static final PropertyBool field_176429_b = PropertyBool.func_177716_a("enabled");

    public BlockHopper() {
        super(Material.field_151573_f, MapColor.field_151665_m);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176430_a, EnumFacing.DOWN).func_177226_a(field_176429_b, true));
    }

    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        EnumFacing out = facing.func_176734_d();
        if (out == EnumFacing.UP) out = EnumFacing.DOWN;
        return func_176223_P().func_177226_a(field_176430_a, out).func_177226_a(field_176429_b, true);
    }
    public TileEntity func_149915_a(World world, int meta) { return new TileEntityHopper(); }
    public void func_176213_c(World world, BlockPos pos, IBlockState state) { updateState(world, pos, state); }
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighbor, BlockPos from) { updateState(world, pos, state); }
    private void updateState(World world, BlockPos pos, IBlockState state) {
        boolean enabled = !world.func_175640_z(pos);
        if (enabled != state.func_177229_b(field_176429_b)) world.func_180501_a(pos, state.func_177226_a(field_176429_b, enabled), 4);
    }
    public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }
    public boolean func_149686_d(IBlockState state) { return false; }
    public boolean func_149662_c(IBlockState state) { return false; }

    public IBlockState func_176203_a(int meta) {
        // UP is remapped to DOWN, so meta 1 gives a down-facing state. Minecraft passes UP on,
        // which the facing property does not allow.
        EnumFacing f = EnumFacing.func_82600_a(meta & 7);
        if (f == EnumFacing.UP) f = EnumFacing.DOWN;
        return func_176223_P().func_177226_a(field_176430_a, f).func_177226_a(field_176429_b, (meta & 8) != 8);
    }
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176430_a).func_176745_a() | (state.func_177229_b(field_176429_b) ? 0 : 8);
    }
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176430_a, field_176429_b); }
}
