// Stand-in for Minecraft 1.12 / Forge: the vanilla EntitySkeleton as a plain living entity (size only).
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySkeleton extends AbstractSkeleton {
    public EntitySkeleton(World worldIn) {
        super(worldIn);
        func_70105_a(0.6F, 1.99F);
    }
}
