// Stand-in for Minecraft 1.12 / Forge: a small plant: placed on soil that sustains it, dropped when its soil goes; no collision.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

public class BlockBush extends Block implements IPlantable {
    protected static final AxisAlignedBB field_185515_b = new AxisAlignedBB(0.3D, 0.0D, 0.3D, 0.7D, 0.6D, 0.7D);

    protected BlockBush() { this(Material.field_151585_k); }
    protected BlockBush(Material material) { this(material, material.func_151565_r()); }
    protected BlockBush(Material material, MapColor color) {
        super(material, color);
        // Unlike Minecraft, no creative tab is set here; the real constructor puts bushes on the
        // decorations tab.
        func_149675_a(true);
        func_149672_a(SoundType.field_185850_c);
    }

    public boolean func_176196_c(World world, BlockPos pos) {
        IBlockState soil = world.func_180495_p(pos.func_177977_b());
        return super.func_176196_c(world, pos) && soil.func_177230_c().canSustainPlant(soil, world, pos.func_177977_b(), EnumFacing.UP, this);
    }
    protected boolean func_185514_i(IBlockState state) {
        Block b = state.func_177230_c();
        // Minecraft's version also accepts farmland. In this stub the check is reached only
        // through func_180671_f for a state of another block, because Block.canSustainPlant here
        // never calls it.
        return b == Blocks.field_150349_c || b == Blocks.field_150346_d;
    }
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighbor, BlockPos from) {
        super.func_189540_a(state, world, pos, neighbor, from);
        func_176475_e(world, pos, state);
    }
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) { func_176475_e(world, pos, state); }
    /** Drops the plant and clears its place when it can no longer stay. */
    protected void func_176475_e(World world, BlockPos pos, IBlockState state) {
        if (!func_180671_f(world, pos, state)) {
            func_176226_b(world, pos, state, 0);
            world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
        }
    }
    public boolean func_180671_f(World world, BlockPos pos, IBlockState state) {
        if (state.func_177230_c() == this) {
            IBlockState soil = world.func_180495_p(pos.func_177977_b());
            return soil.func_177230_c().canSustainPlant(soil, world, pos.func_177977_b(), EnumFacing.UP, this);
        }
        return func_185514_i(world.func_180495_p(pos.func_177977_b()));
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return field_185515_b; }
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return field_185506_k; }
    public boolean func_149662_c(IBlockState state) { return false; }
    public boolean func_149686_d(IBlockState state) { return false; }
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.CUTOUT; }
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) { return BlockFaceShape.UNDEFINED; }

    public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) { return EnumPlantType.Plains; }
    public IBlockState getPlant(IBlockAccess world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        return state.func_177230_c() != this ? func_176223_P() : state;
    }
}
