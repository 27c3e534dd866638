// Stand-in for Minecraft 1.12 / Forge: watch-closest that also blocks moving tasks while it runs.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest2 extends EntityAIWatchClosest {
    public EntityAIWatchClosest2(EntityLiving entity, Class<? extends Entity> watchTargetClass, float maxDistance, float chance) {
        super(entity, watchTargetClass, maxDistance, chance);
        setMutexBits(3);
    }
}
