// Stand-in for Minecraft 1.12 / Forge: base of tree features: which blocks a tree may grow into and the dirt under its trunk.
package net.minecraft.world.gen.feature;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Unlike vanilla, there are no setDecorationDefaults or generateSaplings hooks for subclasses to
 * override.
 */
public abstract class WorldGenAbstractTree extends WorldGenerator {
    public WorldGenAbstractTree(boolean notify) { super(notify); }

    protected boolean func_150523_a(Block block) {
        Material m = block.func_176223_P().func_185904_a();
        return m == Material.field_151579_a || m == Material.field_151584_j || block == Blocks.field_150349_c || block == Blocks.field_150346_d
            || block == Blocks.field_150364_r || block == Blocks.field_150363_s || block == Blocks.field_150345_g || block == Blocks.field_150395_bd;
    }

    protected void setDirtAt(World world, BlockPos pos) {
        if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150346_d) func_175903_a(world, pos, Blocks.field_150346_d.func_176223_P());
    }

    public boolean isReplaceable(World world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        Block block = state.func_177230_c();
        return block.isAir(state, world, pos) || block.isLeaves(state, world, pos) || block.isWood(world, pos) || func_150523_a(block);
    }
}
