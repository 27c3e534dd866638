// Stand-in for Minecraft 1.12 / Forge: a fence post that connects (in its actual state) to fences of the same material, fence gates and solid faces beside it.
package net.minecraft.block;

import java.util.List;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockFence extends Block {
    public static final PropertyBool field_176526_a = PropertyBool.func_177716_a("north");
    public static final PropertyBool field_176525_b = PropertyBool.func_177716_a("east");
    public static final PropertyBool field_176527_M = PropertyBool.func_177716_a("south");
    public static final PropertyBool field_176528_N = PropertyBool.func_177716_a("west");

    public BlockFence(Material material, MapColor color) {
        super(material, color);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176526_a, false).func_177226_a(field_176525_b, false)
            .func_177226_a(field_176527_M, false).func_177226_a(field_176528_N, false));
    }

    /** Whether the fence at pos joins the block on the given side. */
    private boolean canConnectTo(IBlockAccess world, BlockPos pos, EnumFacing facing) {
        BlockPos other = pos.func_177972_a(facing);
        IBlockState state = world.func_180495_p(other);
        Block block = state.func_177230_c();
        BlockFaceShape shape = state.func_193401_d(world, other, facing.func_176734_d());
        // Joins any fence of equal material and any fence gate however it is turned. Minecraft
        // joins a gate only when the gate's side faces this fence, and among solid faces it
        // refuses more than leaves, such as glass and pumpkins.
        if (block instanceof BlockFence) return block.field_149764_J == field_149764_J;
        if (block instanceof BlockFenceGate) return true;
        return shape == BlockFaceShape.SOLID && !(block instanceof BlockLeaves);
    }

    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state.func_177226_a(field_176526_a, canConnectTo(world, pos, EnumFacing.NORTH)).func_177226_a(field_176525_b, canConnectTo(world, pos, EnumFacing.EAST))
            .func_177226_a(field_176527_M, canConnectTo(world, pos, EnumFacing.SOUTH)).func_177226_a(field_176528_N, canConnectTo(world, pos, EnumFacing.WEST));
    }

    /** The post, widened towards every connected side. */
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        state = func_176221_a(state, source, pos);
        return new AxisAlignedBB(state.func_177229_b(field_176528_N) ? 0.0D : 0.375D, 0.0D, state.func_177229_b(field_176526_a) ? 0.0D : 0.375D,
            state.func_177229_b(field_176525_b) ? 1.0D : 0.625D, 1.0D, state.func_177229_b(field_176527_M) ? 1.0D : 0.625D);
    }
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        AxisAlignedBB b = func_185496_a(state, world, pos);
        return new AxisAlignedBB(b.field_72340_a, 0.0D, b.field_72339_c, b.field_72336_d, 1.5D, b.field_72334_f);
    }
    public void func_185477_a(IBlockState state, World world, BlockPos pos, AxisAlignedBB box, List<AxisAlignedBB> list, Entity entity, boolean actual) {
        // A single box covers the whole widened bounds. For a fence joined north and east it also
        // fills x 0.625–1, z 0–0.375, which Minecraft's separate arm boxes leave open.
        AxisAlignedBB c = func_180646_a(state, world, pos).func_186670_a(pos);
        if (box.func_72326_a(c)) list.add(c);
    }
    public boolean func_149662_c(IBlockState state) { return false; }
    public boolean func_149686_d(IBlockState state) { return false; }
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        return face.func_176740_k() == EnumFacing.Axis.Y ? BlockFaceShape.CENTER : BlockFaceShape.MIDDLE_POLE;
    }

    public int func_176201_c(IBlockState state) { return 0; }
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176526_a, field_176525_b, field_176528_N, field_176527_M); }
}
