// Stand-in for Minecraft 1.12 / Forge: the plain small tree (oak unless other log and leaves are given): a trunk on dirt or grass
// under a rounded crown of leaves, grown only where the space is free.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenTrees extends WorldGenAbstractTree {
    private final int minTreeHeight;
    private final IBlockState wood, leaves;

    public WorldGenTrees(boolean notify) {
        this(notify, 4, Blocks.field_150364_r.func_176223_P(), Blocks.field_150362_t.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, false));
    }

    /**
     * Vanilla has no four-argument constructor; its full one takes a fifth flag that adds vines
     * and cocoa pods. This stub never grows either.
     */
    public WorldGenTrees(boolean notify, int minTreeHeight, IBlockState wood, IBlockState leaves) {
        super(notify);
        this.minTreeHeight = minTreeHeight;
        this.wood = wood;
        this.leaves = leaves;
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        int height = rand.nextInt(3) + minTreeHeight;
        int y = pos.func_177956_o();
        if (y < 1 || y + height + 1 > 256) return false;
        for (int dy = 0; dy <= height + 1; ++dy) {
            int r = dy == 0 ? 0 : dy >= height - 1 ? 2 : 1;
            for (int dx = -r; dx <= r; ++dx)
                for (int dz = -r; dz <= r; ++dz)
                    if (!isReplaceable(world, pos.func_177982_a(dx, dy, dz))) return false;
        }
        Block soil = world.func_180495_p(pos.func_177977_b()).func_177230_c();
        if (soil != Blocks.field_150349_c && soil != Blocks.field_150346_d) return false;
        setDirtAt(world, pos.func_177977_b());
        for (int dy = height - 3; dy <= height; ++dy) {
            int fromTop = dy - height, r = 1 - fromTop / 2;
            for (int dx = -r; dx <= r; ++dx)
                for (int dz = -r; dz <= r; ++dz) {
                    if (Math.abs(dx) == r && Math.abs(dz) == r && (fromTop == 0 || rand.nextInt(2) == 0)) continue;
                    BlockPos p = pos.func_177982_a(dx, dy, dz);
                    IBlockState s = world.func_180495_p(p);
                    if (s.func_177230_c().isAir(s, world, p) || s.func_177230_c().isLeaves(s, world, p)) func_175903_a(world, p, leaves);
                }
        }
        for (int dy = 0; dy < height; ++dy) {
            BlockPos p = pos.func_177981_b(dy);
            IBlockState s = world.func_180495_p(p);
            // Vanilla also lets the trunk replace vines. Here only air and leaves are replaced.
            if (s.func_177230_c().isAir(s, world, p) || s.func_177230_c().isLeaves(s, world, p)) func_175903_a(world, p, wood);
        }
        return true;
    }
}
