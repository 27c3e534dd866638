// Stand-in for Minecraft 1.12 / Forge: keeps a mob afloat by jumping while it is in water or lava.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAISwimming extends EntityAIBase {
    private final EntityLiving entity;

    public EntityAISwimming(EntityLiving entity) {
        this.entity = entity;
        setMutexBits(4);
    }

    @Override
    public boolean func_75250_a() { return entity.func_70090_H() || entity.isInLava(); }

    @Override
    public void updateTask() {
        if (entity.func_70681_au().nextFloat() < 0.8F) entity.setJumping(true);
    }
}
