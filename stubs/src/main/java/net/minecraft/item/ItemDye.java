// Stand-in for Minecraft 1.12 / Forge: the dye item; its white dye (damage 15) is bone meal, which grows the
// IGrowable block it is used on.
package net.minecraft.item;

import net.minecraft.block.IGrowable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemDye extends Item {
    public ItemDye() {
        func_77627_a(true);
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = player.func_184586_b(hand);
        if (EnumDyeColor.func_176766_a(stack.func_77960_j()) == EnumDyeColor.WHITE && func_179234_a(stack, world, pos)) return EnumActionResult.SUCCESS;
        return EnumActionResult.PASS;
    }

    /** Bone meal: a growable block that can grow is grown (server side, when its own roll allows) and one item is used. */
    public static boolean func_179234_a(ItemStack stack, World world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        if (!(state.func_177230_c() instanceof IGrowable)) return false;
        IGrowable growable = (IGrowable) state.func_177230_c();
        if (!growable.func_176473_a(world, pos, state, world.field_72995_K)) return false;
        if (!world.field_72995_K) {
            if (growable.func_180670_a(world, world.field_73012_v, pos, state)) growable.func_176474_b(world, world.field_73012_v, pos, state);
            stack.func_190918_g(1);
        }
        return true;
    }
}
