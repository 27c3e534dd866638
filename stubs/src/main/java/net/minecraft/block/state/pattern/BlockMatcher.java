// Stand-in for Minecraft 1.12 / Forge: a predicate true for states of one block (ore generators' "replace" test).
package net.minecraft.block.state.pattern;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;

public class BlockMatcher implements com.google.common.base.Predicate<IBlockState> {
    private final Block block;

    private BlockMatcher(Block block) { this.block = block; }

    public static BlockMatcher func_177642_a(Block block) { return new BlockMatcher(block); }

    public boolean apply(IBlockState state) { return state != null && state.func_177230_c() == block; }
}
