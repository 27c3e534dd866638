// Stand-in for Minecraft 1.12 / Forge: a fence gate: right click opens (turning to face away from the player) or closes it; redstone power opens it; open gates don't collide.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockFenceGate extends BlockHorizontal {
    public static final PropertyBool field_176466_a = PropertyBool.func_177716_a("open");
    public static final PropertyBool field_176465_b = PropertyBool.func_177716_a("powered");
    public static final PropertyBool field_176467_M = PropertyBool.func_177716_a("in_wall");

    public BlockFenceGate(BlockPlanks.EnumType type) {
        super(Material.field_151575_d, type.func_181070_c());
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176466_a, false).func_177226_a(field_176465_b, false).func_177226_a(field_176467_M, false));
    }

    /**
     * The in_wall property is never set or read here. Minecraft sets it in the actual state when
     * walls flank the gate, and then uses a box topped at 0.8125.
     */
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return state.func_177229_b(field_185512_D).func_176740_k() == EnumFacing.Axis.X
            ? new AxisAlignedBB(0.375D, 0.0D, 0.0D, 0.625D, 1.0D, 1.0D) : new AxisAlignedBB(0.0D, 0.0D, 0.375D, 1.0D, 1.0D, 0.625D);
    }
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        if (state.func_177229_b(field_176466_a)) return field_185506_k;
        AxisAlignedBB b = func_185496_a(state, world, pos);
        return new AxisAlignedBB(b.field_72340_a, 0.0D, b.field_72339_c, b.field_72336_d, 1.5D, b.field_72334_f);
    }
    public boolean func_149662_c(IBlockState state) { return false; }
    public boolean func_149686_d(IBlockState state) { return false; }
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        return face != EnumFacing.UP && face != EnumFacing.DOWN ? (face.func_176740_k() == state.func_177229_b(field_185512_D).func_176746_e().func_176740_k() ? BlockFaceShape.MIDDLE_POLE : BlockFaceShape.UNDEFINED) : BlockFaceShape.UNDEFINED;
    }

    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        boolean powered = world.func_175640_z(pos);
        return func_176223_P().func_177226_a(field_185512_D, placer.func_174811_aO()).func_177226_a(field_176466_a, powered).func_177226_a(field_176465_b, powered).func_177226_a(field_176467_M, false);
    }

    /**
     * Unlike Minecraft, no open or close sound event is played, either here or in the redstone
     * handler.
     */
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (state.func_177229_b(field_176466_a)) {
            state = state.func_177226_a(field_176466_a, false);
        } else {
            EnumFacing look = player.func_174811_aO();
            if (state.func_177229_b(field_185512_D) == look.func_176734_d()) state = state.func_177226_a(field_185512_D, look);
            state = state.func_177226_a(field_176466_a, true);
        }
        world.func_180501_a(pos, state, 10);
        return true;
    }

    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighbor, BlockPos from) {
        if (world.field_72995_K) return;
        boolean powered = world.func_175640_z(pos);
        if (state.func_177229_b(field_176465_b) != powered) world.func_180501_a(pos, state.func_177226_a(field_176465_b, powered).func_177226_a(field_176466_a, powered), 2);
    }

    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_185512_D, EnumFacing.func_176731_b(meta)).func_177226_a(field_176466_a, (meta & 4) != 0).func_177226_a(field_176465_b, (meta & 8) != 0);
    }
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_185512_D).func_176736_b() | (state.func_177229_b(field_176466_a) ? 4 : 0) | (state.func_177229_b(field_176465_b) ? 8 : 0);
    }
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_185512_D, field_176466_a, field_176465_b, field_176467_M); }
}
