// Stand-in for Minecraft 1.12 / Forge: now and then looks at the nearest entity of a class (or the attack target) for a while.
package net.minecraft.entity.ai;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase {
    protected EntityLiving entity;
    protected Entity closestEntity;
    protected float maxDistanceForPlayer;
    private int lookTime;
    private final float chance;
    protected Class<? extends Entity> watchedClass;

    public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watchTargetClass, float maxDistance) {
        this(entity, watchTargetClass, maxDistance, 0.02F);
    }

    public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watchTargetClass, float maxDistance, float chance) {
        this.entity = entity;
        this.watchedClass = watchTargetClass;
        this.maxDistanceForPlayer = maxDistance;
        this.chance = chance;
        setMutexBits(2);
    }

    @Override
    public boolean func_75250_a() {
        if (entity.func_70681_au().nextFloat() >= chance) return false;
        if (entity.getAttackTarget() != null) {
            closestEntity = entity.getAttackTarget();
        } else {
            double d = maxDistanceForPlayer;
            List<? extends Entity> list = entitiesWithin(entity.field_70170_p, watchedClass, entity.func_174813_aQ().func_72314_b(d, 3.0D, d), entity);
            closestEntity = null;
            double best = d * d;
            for (Entity e : list) {
                double dist = e.getDistanceSq(entity);
                if (dist <= best) {
                    best = dist;
                    closestEntity = e;
                }
            }
        }
        return closestEntity != null;
    }

    @Override
    public boolean func_75253_b() {
        return closestEntity.isEntityAlive() && entity.getDistanceSq(closestEntity) <= maxDistanceForPlayer * maxDistanceForPlayer && lookTime > 0;
    }

    @Override
    public void func_75249_e() { lookTime = 40 + entity.func_70681_au().nextInt(40); }

    @Override
    public void func_75251_c() { closestEntity = null; }

    @Override
    public void updateTask() {
        // Turns the entity directly with faceEntity; Minecraft sets a look point at the watched
        // entity's eyes through the look helper.
        entity.faceEntity(closestEntity, 10.0F, 40.0F);
        --lookTime;
    }
}
