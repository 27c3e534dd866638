// Stand-in for Minecraft 1.12 / Forge: a patch of one kind of two-block-tall plant: 64 tries around the position, each
// where both blocks are free above grass or dirt; reports whether any was placed.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockDoublePlant;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenDoublePlant extends WorldGenerator {
    private BlockDoublePlant.EnumPlantType plantType;

    public void func_180710_a(BlockDoublePlant.EnumPlantType type) { plantType = type; }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        boolean placed = false;
        for (int i = 0; i < 64; ++i) {
            BlockPos p = pos.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
            Block soil = world.func_180495_p(p.func_177977_b()).func_177230_c();
            if (world.func_175623_d(p) && p.func_177956_o() < 254 && world.func_175623_d(p.func_177984_a())
                && (soil == Blocks.field_150349_c || soil == Blocks.field_150346_d) && Blocks.DOUBLE_PLANT.func_176196_c(world, p)) {
                Blocks.DOUBLE_PLANT.func_176491_a(world, p, plantType, 2);
                placed = true;
            }
        }
        return placed;
    }
}
