// Stand-in for Minecraft 1.12 / Forge: now and then turns the mob's head to a random direction for a while.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase {
    private final EntityLiving idleEntity;
    private float lookYaw;
    private int idleTime;

    public EntityAILookIdle(EntityLiving entity) {
        this.idleEntity = entity;
        setMutexBits(3);
    }

    @Override
    public boolean func_75250_a() { return idleEntity.func_70681_au().nextFloat() < 0.02F; }

    @Override
    public boolean func_75253_b() { return idleTime >= 0; }

    @Override
    public void func_75249_e() {
        lookYaw = idleEntity.func_70681_au().nextFloat() * 360.0F - 180.0F;
        idleTime = 20 + idleEntity.func_70681_au().nextInt(20);
    }

    @Override
    public void updateTask() {
        --idleTime;
        // Turns the head yaw directly, at most 10 degrees a tick; Minecraft goes through the look
        // helper instead.
        idleEntity.field_70759_as = EntityLiving.limitAngle(idleEntity.field_70759_as, lookYaw, 10.0F);
    }
}
