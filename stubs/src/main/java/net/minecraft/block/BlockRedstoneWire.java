// Stand-in for Minecraft 1.12 / Forge: redstone dust: its POWER is the strongest of the power reaching it and its neighbouring
// dust less one; it powers the block below and the blocks beside it.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockRedstoneWire extends Block {
    public static final PropertyInteger field_176351_O = PropertyInteger.func_177719_a("power", 0, 15);
    private boolean canProvidePower = true;

    public BlockRedstoneWire() {
        super(Material.field_151594_q);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176351_O, 0));
    }

    public boolean func_176196_c(World world, BlockPos pos) {
        // Only a top-solid block below is accepted, unlike Minecraft, which also accepts glowstone
        // and blocks whose top face is solid.
        return world.func_180495_p(pos.func_177977_b()).func_185896_q();
    }
    public void func_176213_c(World world, BlockPos pos, IBlockState state) { if (!world.field_72995_K) update(world, pos, state); }
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        super.func_180663_b(world, pos, state);
        if (!world.field_72995_K) notifyAround(world, pos);
    }
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighbor, BlockPos from) {
        if (world.field_72995_K) return;
        if (!func_176196_c(world, pos)) {
            func_176226_b(world, pos, state, 0);
            world.func_175698_g(pos);
        } else update(world, pos, state);
    }

    private void update(World world, BlockPos pos, IBlockState state) {
        canProvidePower = false;
        int power = world.func_175687_A(pos);
        canProvidePower = true;
        // Only wires at the same height count here; Minecraft also links wires one step up or
        // down.
        for (EnumFacing f : EnumFacing.Plane.HORIZONTAL) {
            IBlockState n = world.func_180495_p(pos.func_177972_a(f));
            if (n.func_177230_c() == this) power = Math.max(power, n.func_177229_b(field_176351_O) - 1);
        }
        if (power != state.func_177229_b(field_176351_O)) {
            world.func_180501_a(pos, state.func_177226_a(field_176351_O, power), 2);
            notifyAround(world, pos);
        }
    }
    private void notifyAround(World world, BlockPos pos) {
        world.func_175685_c(pos, this, false);
        for (EnumFacing f : EnumFacing.field_82609_l) world.func_175685_c(pos.func_177972_a(f), this, false);
    }

    public boolean func_149744_f(IBlockState state) { return canProvidePower; }
    public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        // Every side but DOWN gets the full power here, unlike Minecraft, which powers a
        // horizontal side only when the wire points that way.
        return !canProvidePower || side == EnumFacing.DOWN ? 0 : state.func_177229_b(field_176351_O);
    }
    public int func_176211_b(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        return !canProvidePower ? 0 : state.func_185911_a(world, pos, side);
    }
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return new AxisAlignedBB(0.1875D, 0.0D, 0.1875D, 0.8125D, 0.0625D, 0.8125D); }
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return field_185506_k; }
    public boolean func_149662_c(IBlockState state) { return false; }
    public boolean func_149686_d(IBlockState state) { return false; }

    public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176351_O, meta); }
    public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176351_O); }
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176351_O); }
}
