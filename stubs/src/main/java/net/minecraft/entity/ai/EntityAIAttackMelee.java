// Stand-in for Minecraft 1.12 / Forge: walks a creature to its attack target and hits it when in reach (once per 20 ticks).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAIAttackMelee extends EntityAIBase {
    protected EntityCreature attacker;
    protected int attackTick;
    double speedTowardsTarget;
    /**
     * longMemory is stored but never read in this stub; in Minecraft it decides whether the chase
     * goes on once the path runs out.
     */
    boolean longMemory;

    public EntityAIAttackMelee(EntityCreature creature, double speedIn, boolean useLongMemory) {
        this.attacker = creature;
        this.speedTowardsTarget = speedIn;
        this.longMemory = useLongMemory;
        setMutexBits(3);
    }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase target = attacker.getAttackTarget();
        return target != null && target.isEntityAlive();
    }

    @Override
    public boolean func_75253_b() {
        EntityLivingBase target = attacker.getAttackTarget();
        if (target == null || !target.isEntityAlive()) return false;
        return !(target instanceof EntityPlayer && ((EntityPlayer) target).func_184812_l_());
    }

    @Override
    public void func_75249_e() {
        EntityLivingBase target = attacker.getAttackTarget();
        // Steers straight at the target through the move helper; Minecraft finds a path with the
        // navigator instead.
        attacker.func_70605_aq().func_75642_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, speedTowardsTarget);
    }

    @Override
    public void func_75251_c() {
        EntityLivingBase target = attacker.getAttackTarget();
        if (target instanceof EntityPlayer && ((EntityPlayer) target).func_184812_l_()) attacker.setAttackTarget(null);
    }

    @Override
    public void updateTask() {
        EntityLivingBase target = attacker.getAttackTarget();
        if (target == null) return;
        attacker.faceEntity(target, 30.0F, 30.0F);
        attacker.func_70605_aq().func_75642_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, speedTowardsTarget);
        attackTick = Math.max(attackTick - 1, 0);
        checkAndPerformAttack(target, attacker.getDistanceSq(target));
    }

    protected void checkAndPerformAttack(EntityLivingBase target, double distanceSq) {
        if (distanceSq <= getAttackReachSqr(target) && attackTick <= 0) {
            attackTick = 20;
            // Unlike Minecraft, no arm swing comes before the hit.
            attacker.attackEntityAsMob(target);
        }
    }

    protected double getAttackReachSqr(EntityLivingBase target) {
        return attacker.width * 2.0F * attacker.width * 2.0F + target.width;
    }
}
