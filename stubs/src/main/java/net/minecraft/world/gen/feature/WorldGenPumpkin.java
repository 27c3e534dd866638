// Stand-in for Minecraft 1.12 / Forge: a pumpkin patch: 64 tries around the position, each on a free spot above grass,
// facing a random horizontal direction.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenPumpkin extends WorldGenerator {
    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        for (int i = 0; i < 64; ++i) {
            BlockPos p = pos.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
            if (world.func_175623_d(p) && world.func_180495_p(p.func_177977_b()).func_177230_c() == Blocks.field_150349_c && Blocks.PUMPKIN.func_176196_c(world, p))
                world.func_180501_a(p, Blocks.PUMPKIN.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.func_176731_b(rand.nextInt(4))), 2);
        }
        return true;
    }
}
