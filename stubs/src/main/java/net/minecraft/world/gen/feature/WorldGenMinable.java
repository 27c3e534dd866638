// Stand-in for Minecraft 1.12 / Forge: an ore vein: a string of blobs of the given block along a random line centred 8 blocks past
// the position, replacing only the blocks the predicate accepts (natural stone by default).
package net.minecraft.world.gen.feature;

import com.google.common.base.Predicate;
import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Unlike vanilla, whose default predicate accepts only natural stone variants, any state of the
 * stone block matches here, polished ones included.
 */
public class WorldGenMinable extends WorldGenerator {
    private final IBlockState oreBlock;
    private final int numberOfBlocks;
    private final Predicate<IBlockState> predicate;

    public WorldGenMinable(IBlockState state, int blockCount) {
        this(state, blockCount, s -> s != null && s.func_177230_c() == Blocks.field_150348_b);
    }

    public WorldGenMinable(IBlockState state, int blockCount, Predicate<IBlockState> predicate) {
        this.oreBlock = state;
        this.numberOfBlocks = blockCount;
        this.predicate = predicate;
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        float angle = rand.nextFloat() * (float) Math.PI;
        double spanX = Math.sin(angle) * numberOfBlocks / 8.0, spanZ = Math.cos(angle) * numberOfBlocks / 8.0;
        double x1 = pos.func_177958_n() + 8 + spanX, x2 = pos.func_177958_n() + 8 - spanX;
        double z1 = pos.func_177952_p() + 8 + spanZ, z2 = pos.func_177952_p() + 8 - spanZ;
        double y1 = pos.func_177956_o() + rand.nextInt(3) - 2, y2 = pos.func_177956_o() + rand.nextInt(3) - 2;
        for (int i = 0; i < numberOfBlocks; ++i) {
            double f = (double) i / numberOfBlocks;
            double cx = x1 + (x2 - x1) * f, cy = y1 + (y2 - y1) * f, cz = z1 + (z2 - z1) * f;
            double radius = ((Math.sin(Math.PI * f) + 1.0) * rand.nextDouble() * numberOfBlocks / 16.0 + 1.0) / 2.0;
            int minX = (int) Math.floor(cx - radius), maxX = (int) Math.floor(cx + radius);
            int minY = (int) Math.floor(cy - radius), maxY = (int) Math.floor(cy + radius);
            int minZ = (int) Math.floor(cz - radius), maxZ = (int) Math.floor(cz + radius);
            for (int x = minX; x <= maxX; ++x) {
                double dx = (x + 0.5 - cx) / radius;
                for (int y = minY; y <= maxY; ++y) {
                    double dy = (y + 0.5 - cy) / radius;
                    for (int z = minZ; z <= maxZ; ++z) {
                        double dz = (z + 0.5 - cz) / radius;
                        if (dx * dx + dy * dy + dz * dz >= 1.0) continue;
                        BlockPos p = new BlockPos(x, y, z);
                        // Forge routes this test through the block's ore-replacement hook; this
                        // stub applies the predicate directly.
                        if (predicate.apply(world.func_180495_p(p))) world.func_180501_a(p, oreBlock, 2);
                    }
                }
            }
        }
        return true;
    }
}
