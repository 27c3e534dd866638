// Stand-in for Minecraft 1.12 / Forge: spawn egg base; computes how high above a block a spawned creature stands.
package net.minecraft.item;

import java.util.List;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemMonsterPlacer extends Item {
    public ItemMonsterPlacer() {
        func_77637_a(net.minecraft.creativetab.CreativeTabs.field_78026_f);
    }

    /** Top of the collision boxes in the block space at pos (and just under it), relative to pos; 0 when none. */
    protected double func_190909_a(World world, BlockPos pos) {
        AxisAlignedBB box = new AxisAlignedBB(pos).func_72321_a(0.0D, -1.0D, 0.0D);
        List<AxisAlignedBB> boxes = world.func_184144_a(null, box);
        if (boxes.isEmpty()) return 0.0D;
        double top = box.field_72338_b;
        for (AxisAlignedBB b : boxes) top = Math.max(top, b.field_72337_e);
        return top - pos.func_177956_o();
    }
}
