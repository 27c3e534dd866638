// Stand-in for Minecraft 1.12 / Forge: wandering that picks dry spots only.
package net.minecraft.entity.ai;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.BlockPos;

/**
 * Wanders like its parent but rejects spots where the block or the one below is water.
 */
public class EntityAIWanderAvoidWater extends EntityAIWander {
    public EntityAIWanderAvoidWater(EntityCreature creature, double speed) {
        super(creature, speed);
    }

    @Override
    protected boolean accept(BlockPos pos) {
        Material m = entity.field_70170_p.func_180495_p(pos).func_185904_a();
        Material below = entity.field_70170_p.func_180495_p(pos.func_177977_b()).func_185904_a();
        return m != Material.field_151586_h && below != Material.field_151586_h;
    }
}
