// Stand-in for Minecraft 1.12 / Forge: picks the nearest living entity of a class within follow range as the attack target.
package net.minecraft.entity.ai;

import java.util.List;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAIBase {
    protected final EntityCreature taskOwner;
    protected final Class<T> targetClass;
    /**
     * shouldCheckSight is never read in this stub, so targets are never checked for line of sight,
     * while Minecraft drops targets the owner cannot see.
     */
    protected final boolean shouldCheckSight;
    private final int targetChance;
    protected T targetEntity;

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight) {
        this(creature, classTarget, 10, checkSight);
    }

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, int chance, boolean checkSight) {
        this.taskOwner = creature;
        this.targetClass = classTarget;
        this.targetChance = chance;
        this.shouldCheckSight = checkSight;
        setMutexBits(1);
    }

    protected double getTargetDistance() {
        return taskOwner.func_110148_a(SharedMonsterAttributes.field_111265_b).getAttributeValue();
    }

    protected boolean isSuitableTarget(EntityLivingBase target) {
        if (target == null || target == taskOwner || !target.isEntityAlive()) return false;
        // Unlike Minecraft, teams and the owner's home area play no part here.
        if (target instanceof EntityPlayer && ((EntityPlayer) target).func_184812_l_()) return false;
        return taskOwner.getDistanceSq(target) <= getTargetDistance() * getTargetDistance();
    }

    @Override
    public boolean func_75250_a() {
        if (targetChance > 0 && taskOwner.func_70681_au().nextInt(targetChance) != 0) return false;
        double d = getTargetDistance();
        List<T> list = entitiesWithin(taskOwner.field_70170_p, targetClass, taskOwner.func_174813_aQ().func_72314_b(d, 4.0D, d), taskOwner);
        targetEntity = null;
        double best = Double.MAX_VALUE;
        for (T e : list) {
            double dist = taskOwner.getDistanceSq(e);
            if (isSuitableTarget(e) && dist < best) {
                best = dist;
                targetEntity = e;
            }
        }
        return targetEntity != null;
    }

    @Override
    public boolean func_75253_b() {
        EntityLivingBase target = taskOwner.getAttackTarget();
        return target != null && isSuitableTarget(target);
    }

    @Override
    public void func_75249_e() { taskOwner.setAttackTarget(targetEntity); }

    @Override
    public void func_75251_c() {
        taskOwner.setAttackTarget(null);
        targetEntity = null;
    }
}
