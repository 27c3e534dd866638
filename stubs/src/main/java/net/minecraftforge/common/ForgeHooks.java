// Stand-in for Minecraft 1.12 / Forge: crop growth hooks; with no crop-growth listeners here, growth goes by the
// caller's own chance.
package net.minecraftforge.common;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ForgeHooks {
    public static boolean onCropsGrowPre(World world, BlockPos pos, IBlockState state, boolean def) { return def; }

    public static void onCropsGrowPost(World world, BlockPos pos, IBlockState state, IBlockState blockState) {}
}
