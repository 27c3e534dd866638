// Stand-in for Minecraft 1.12 / Forge: a patch of tall grass or fern: from the ground under the position, 128 tries nearby
// on free spots where the plant can stay.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenTallGrass extends WorldGenerator {
    private final IBlockState tallGrassState;

    public WorldGenTallGrass(BlockTallGrass.EnumType type) {
        tallGrassState = Blocks.TALLGRASS.func_176223_P().func_177226_a(BlockTallGrass.TYPE, type);
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        for (IBlockState s = world.func_180495_p(pos); (s.func_177230_c().isAir(s, world, pos) || s.func_177230_c().isLeaves(s, world, pos))
            && pos.func_177956_o() > 0; s = world.func_180495_p(pos))
            pos = pos.func_177977_b();
        BlockBush plant = (BlockBush) tallGrassState.func_177230_c();
        for (int i = 0; i < 128; ++i) {
            BlockPos p = pos.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
            if (world.func_175623_d(p) && plant.func_180671_f(world, p, tallGrassState)) world.func_180501_a(p, tallGrassState, 2);
        }
        return true;
    }
}
