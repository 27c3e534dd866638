// Stand-in for Minecraft 1.12 / Forge: shears; a shearable block broken with them drops what its onSheared gives.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.IShearable;

public class ItemShears extends Item {
    public ItemShears() {
        func_77625_d(1);
        func_77656_e(238);
    }

    /** Drops the block's sheared items and wears the shears; the break itself goes on (false). */
    public boolean onBlockStartBreak(ItemStack itemstack, BlockPos pos, EntityPlayer player) {
        if (player.field_70170_p.field_72995_K) return false;
        Block block = player.field_70170_p.func_180495_p(pos).func_177230_c();
        if (block instanceof IShearable && ((IShearable) block).isShearable(itemstack, player.field_70170_p, pos)) {
            for (ItemStack stack : ((IShearable) block).onSheared(itemstack, player.field_70170_p, pos, 0)) Block.func_180635_a(player.field_70170_p, pos, stack);
            itemstack.func_77972_a(1, player);
        }
        return false;
    }
}
