// Stand-in for Minecraft 1.12 / Forge: a pressure plate: powered (15) while entities (or only mobs) stand on it, rechecked every 20 ticks.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Unlike Minecraft, this stub has no placement check for a solid block below, no drop when that
 * support goes, no bounding box override, and no neighbour update when broken while powered.
 */
public class BlockPressurePlate extends Block {
    public static final PropertyBool field_176580_a = PropertyBool.func_177716_a("powered");
    private final Sensitivity sensitivity;

    protected BlockPressurePlate(Material material, Sensitivity sensitivity) {
        super(material);
        this.sensitivity = sensitivity;
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176580_a, false));
    }

    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
        if (!world.field_72995_K && !state.func_177229_b(field_176580_a)) check(world, pos, state);
    }
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        if (!world.field_72995_K && state.func_177229_b(field_176580_a)) check(world, pos, state);
    }
    private void check(World world, BlockPos pos, IBlockState state) {
        AxisAlignedBB box = new AxisAlignedBB(0.125D, 0.0D, 0.125D, 0.875D, 0.25D, 0.875D).func_186670_a(pos);
        boolean on = !world.func_72872_a(sensitivity == Sensitivity.MOBS ? EntityLivingBase.class : Entity.class, box).isEmpty();
        if (on != state.func_177229_b(field_176580_a)) {
            // Minecraft also plays a click sound when the plate switches; this stub does not.
            world.func_180501_a(pos, state.func_177226_a(field_176580_a, on), 2);
            world.func_175685_c(pos, this, false);
            world.func_175685_c(pos.func_177977_b(), this, false);
        }
        if (on) world.func_175684_a(pos, this, 20);
    }

    public boolean func_149744_f(IBlockState state) { return true; }
    public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return state.func_177229_b(field_176580_a) ? 15 : 0; }
    public int func_176211_b(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return side == EnumFacing.UP && state.func_177229_b(field_176580_a) ? 15 : 0; }
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return field_185506_k; }
    public boolean func_149662_c(IBlockState state) { return false; }
    public boolean func_149686_d(IBlockState state) { return false; }

    public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176580_a, meta == 1); }
    public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176580_a) ? 1 : 0; }
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176580_a); }

    public enum Sensitivity { EVERYTHING, MOBS }
}
