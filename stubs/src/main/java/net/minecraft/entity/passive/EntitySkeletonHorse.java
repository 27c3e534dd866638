// Stand-in for Minecraft 1.12 / Forge: the vanilla EntitySkeletonHorse as a plain living entity (size only).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntitySkeletonHorse extends EntityAnimal {
    public EntitySkeletonHorse(World worldIn) {
        super(worldIn);
        func_70105_a(1.3964844F, 1.6F);
    }
}
