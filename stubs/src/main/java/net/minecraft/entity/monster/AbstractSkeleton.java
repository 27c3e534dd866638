// Stand-in for Minecraft 1.12 / Forge: the common base of the vanilla skeletons (undead mobs).
package net.minecraft.entity.monster;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.world.World;

public abstract class AbstractSkeleton extends EntityMob {
    public AbstractSkeleton(World worldIn) {
        super(worldIn);
        func_70105_a(0.6F, 1.99F);
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEAD; }
}
