// Stand-in for Minecraft 1.12 / Forge: a small buried skeleton of bone blocks (a spine with rib hoops and a skull) some 15
// to 25 blocks under the surface somewhere in the chunk being decorated; only solid ground is replaced.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.BlockRotatedPillar;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Vanilla places one of its saved fossil structure templates with random rotation and partial
 * integrity; this stub builds a fixed spine, ribs and skull from bone blocks instead.
 */
public class WorldGenFossils extends WorldGenerator {
    private static final int[][] RIB = { {1, 0}, {2, 1}, {2, 2}, {1, 3}, {-1, 0}, {-2, 1}, {-2, 2}, {-1, 3} };

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        BlockPos column = pos.func_177982_a(8 + rand.nextInt(8), 0, 8 + rand.nextInt(8));
        int y = Math.max(5, world.func_175645_m(column).func_177956_o() - 15 - rand.nextInt(10));
        boolean alongX = rand.nextBoolean();
        int length = 6 + rand.nextInt(5);
        IBlockState spine = Blocks.BONE_BLOCK.func_176223_P().func_177226_a(BlockRotatedPillar.field_176298_M, alongX ? EnumFacing.Axis.X : EnumFacing.Axis.Z);
        IBlockState rib = Blocks.BONE_BLOCK.func_176223_P().func_177226_a(BlockRotatedPillar.field_176298_M, EnumFacing.Axis.Y);
        BlockPos start = new BlockPos(column.func_177958_n(), y, column.func_177952_p());
        for (int i = 0; i < length; ++i) {
            BlockPos s = alongX ? start.func_177982_a(i, 0, 0) : start.func_177982_a(0, 0, i);
            place(world, s, spine);
            if (i % 2 == 1 && i < length - 2)
                for (int[] r : RIB) place(world, alongX ? s.func_177982_a(0, r[1], r[0]) : s.func_177982_a(r[0], r[1], 0), rib);
        }
        BlockPos skull = alongX ? start.func_177982_a(length, 0, 0) : start.func_177982_a(0, 0, length);
        for (int dx = 0; dx < 2; ++dx)
            for (int dy = 0; dy < 2; ++dy)
                for (int dz = 0; dz < 2; ++dz) place(world, skull.func_177982_a(dx, dy, dz), rib);
        return true;
    }

    private static void place(World world, BlockPos p, IBlockState state) {
        if (p.func_177956_o() > 0 && !world.func_175623_d(p) && world.func_180495_p(p).func_177230_c() != Blocks.BEDROCK) world.func_180501_a(p, state, 2);
    }
}
