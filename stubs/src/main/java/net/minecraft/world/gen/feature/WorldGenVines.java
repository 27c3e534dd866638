// Stand-in for Minecraft 1.12 / Forge: vines down a column: from the position down to the ground, every free block next to a
// solid side gets a vine hanging on that side.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.BlockVine;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenVines extends WorldGenerator {
    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        // Vanilla climbs to y 128, shifts sideways past non-air blocks and attaches each vine to
        // one side only. This stub walks down, stops at the first non-air block and attaches every
        // solid side.
        for (; pos.func_177956_o() > 0 && world.func_175623_d(pos); pos = pos.func_177977_b()) {
            IBlockState vine = Blocks.field_150395_bd.func_176223_P();
            boolean attached = false;
            for (int i = 0; i < 4; ++i) {
                EnumFacing side = EnumFacing.func_176731_b(i);
                BlockPos n = pos.func_177972_a(side);
                if (world.func_180495_p(n).func_193401_d(world, n, side.func_176734_d()) != BlockFaceShape.SOLID) continue;
                vine = vine.func_177226_a(property(side), Boolean.TRUE);
                attached = true;
            }
            if (attached) world.func_180501_a(pos, vine, 2);
        }
        return true;
    }

    private static PropertyBool property(EnumFacing side) {
        switch (side) {
            case NORTH: return BlockVine.field_176273_b;
            case EAST: return BlockVine.field_176278_M;
            case SOUTH: return BlockVine.field_176279_N;
            default: return BlockVine.field_176280_O;
        }
    }
}
