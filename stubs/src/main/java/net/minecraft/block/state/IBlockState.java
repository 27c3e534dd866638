// Stand-in for Minecraft 1.12 / Forge: one combination of a block's property values; its block-dependent answers come from the Block.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;
import java.util.Collection;
import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Only part of the game's interface is declared here, and its block-dependent answers are default
 * methods that call the block directly rather than being written in a state class.
 */
public interface IBlockState {
    Collection<IProperty<?>> func_177227_a();
    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);
    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);
    <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property);
    ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b();
    Block func_177230_c();

    default Block getBlock() { return func_177230_c(); }
    default Material func_185904_a() { return func_177230_c().func_149688_o(this); }
    default boolean func_185914_p() { return func_177230_c().func_149662_c(this); }
    default boolean func_185913_b() { return func_177230_c().func_149730_j(this); }
    default boolean func_185917_h() { return func_177230_c().func_149686_d(this); }
    default boolean func_185915_l() { return func_177230_c().func_149721_r(this); }
    default boolean func_185896_q() { return func_177230_c().func_185481_k(this); }
    default boolean func_176214_u() { return func_177230_c().func_176214_u(this); }
    default int func_185891_c() { return func_177230_c().func_149717_k(this); }
    default int getLightOpacity(IBlockAccess world, BlockPos pos) { return func_177230_c().getLightOpacity(this, world, pos); }
    default int getLightValue(IBlockAccess world, BlockPos pos) { return func_177230_c().getLightValue(this, world, pos); }
    default IBlockState func_185899_b(IBlockAccess world, BlockPos pos) { return func_177230_c().func_176221_a(this, world, pos); }
    default Vec3d func_191059_e(IBlockAccess world, BlockPos pos) { return func_177230_c().func_190949_e(this, world, pos); }
    default void func_189546_a(World world, BlockPos pos, Block neighbor, BlockPos from) { func_177230_c().func_189540_a(this, world, pos, neighbor, from); }
    default boolean func_185897_m() { return func_177230_c().func_149744_f(this); }
    default int func_185911_a(IBlockAccess world, BlockPos pos, EnumFacing side) { return func_177230_c().func_180656_a(this, world, pos, side); }
    default int func_185893_b(IBlockAccess world, BlockPos pos, EnumFacing side) { return func_177230_c().func_176211_b(this, world, pos, side); }
    default boolean func_185912_n() { return func_177230_c().func_149740_M(this); }
    default AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos) { return func_177230_c().func_185496_a(this, world, pos); }
    default AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos) { return func_177230_c().func_180646_a(this, world, pos); }
    default net.minecraft.block.state.BlockFaceShape func_193401_d(IBlockAccess world, BlockPos pos, EnumFacing face) { return func_177230_c().func_193383_a(world, this, pos, face); }
    default boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side) { return func_177230_c().isSideSolid(this, world, pos, side); }
}
