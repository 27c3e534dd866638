/*
 * Gives a flying mob an idle wander. The task fires when the move helper has no order, or when the
 * current target is within one block or more than sixty blocks away. It then picks one random
 * point in a single start call and hands it to the move helper. The nested move helper nudges
 * velocity toward that point every few ticks and drops to WAIT when the straight path is blocked.
 * The flying, onland and landing flags carry state from one pick to the next.
 */
package com.bralevan.magitech.entity.ai;

import com.bralevan.magitech.entity.MagitechEntityFlying;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

public class MagitechEntityAIWanderFlyer extends EntityAIBase {
    protected MagitechEntityFlying entity;
    protected double speed;

    public MagitechEntityAIWanderFlyer(MagitechEntityFlying entity, double speed) {
        this.entity = entity;
        this.speed = speed;
    }

    @Override
    public boolean func_75250_a() {
        EntityMoveHelper moveHelper = entity.func_70605_aq();
        if (!moveHelper.func_75640_a()) {
            return true;
        } else {
            double dx = moveHelper.func_179917_d() - entity.field_70165_t;
            double dy = moveHelper.func_179919_e() - entity.field_70163_u;
            double dz = moveHelper.func_179918_f() - entity.field_70161_v;
            double distanceSquared = dx * dx + dy * dy + dz * dz;
            // These are squared distances: below 1.0 means within one block and above 3600 means
            // beyond 60 blocks, so a reached or far target gets replaced.
            return distanceSquared < 1.0 || distanceSquared > 3600.0;
        }
    }

    @Override
    public boolean func_75253_b() {
        // Ends right after one start call, because each run only issues a single move order.
        return false;
    }

    @Override
    public void func_75249_e() {
        Random random = entity.func_70681_au();
        // Checks the block a quarter block below the entity; the world's cube test on it sets
        // flying and onland together.
        BlockPos pos = new BlockPos(entity.field_70165_t, entity.field_70163_u-.25, entity.field_70161_v);
        entity.setFlying(!entity.field_70170_p.func_175665_u(pos));
        entity.onland = !entity.isFlying();
        double x = entity.field_70165_t;
        double z = entity.field_70161_v;
        double y = entity.field_70163_u;
        // (nextFloat - 0.5) * 16 gives an offset in [-8, 8) on each horizontal axis.
        x = x + ((random.nextFloat()-.5f)*16);
        z = z + ((random.nextFloat()-.5f)*16);
        
        if (entity.onland) {
        	x = x + ((random.nextFloat()-.5f)*8);
            z = z + ((random.nextFloat()-.5f)*8);
            entity.setLanding(false);
            // One in four grounded picks takes off: the target rises by up to 8 blocks and the mob
            // is marked airborne.
            if(random.nextInt(4)==0) {
            	y = y + (random.nextFloat()*8);
            	entity.onland = false;
            	entity.setFlying(true);
            }
        } else {
        	double ax = ((random.nextFloat()*7)+1);
        	double az = ((random.nextFloat()*7)+1);
        	x = x + (random.nextBoolean() ? ax : -ax);
            z = z + (random.nextBoolean() ? az : -az);
        	// During a landing the target only drops by up to 8. Otherwise it drifts up or down by
        	// up to 8, with a one in four chance that the next pick lands.
        	if(entity.isLanding()) {
        		y = y - (random.nextFloat()*8);
        	} else {
        		y = y +(((random.nextFloat()-.5f)*16));
        		entity.setLanding(random.nextInt(4)==0);
        	}
        }
        // Move the target up out of liquids and cactus
        BlockPos tpos = new BlockPos(x, y, z);
        Material m = entity.field_70170_p.func_180495_p(tpos).func_185904_a();
        // Raises the target one block per pass while the sampled material is water, lava or
        // cactus.
        while(m==Material.field_151586_h || m==Material.field_151587_i || m==Material.field_151570_A) {
        	m = entity.field_70170_p.func_180495_p(tpos).func_185904_a();
        	tpos = tpos.func_177984_a();
        	y++;
        }
        entity.func_70605_aq().func_75642_a(x, y, z, speed);
    }

    public static class FlyingMoveHelper extends EntityMoveHelper {
        private final MagitechEntityFlying parentEntity;
        /**
         * Counts down on each MOVE_TO tick. When it passes zero it is refilled with 2 to 11, so
         * nudges come every 2 to 11 ticks.
         */
        private int courseChangeCooldown;

        public FlyingMoveHelper(MagitechEntityFlying entity) {
            super(entity);
            this.parentEntity = entity;
        }

        @Override
        public void func_75641_c() {
            if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
                double dx = this.field_75646_b - this.parentEntity.field_70165_t;
                double dy = this.field_75647_c - this.parentEntity.field_70163_u;
                double dz = this.field_75644_d - this.parentEntity.field_70161_v;
                double distance = dx * dx + dy * dy + dz * dz;
                if (this.courseChangeCooldown-- <= 0) {
                    this.courseChangeCooldown += this.parentEntity.func_70681_au().nextInt(10) + 2;
                    distance = (double) MathHelper.func_76133_a(distance);
                    if (distance > 0.0D && isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, distance)) {
                        // Adds a 0.1-length step along the unit direction to the current motion,
                        // so repeated nudges build up speed.
                        this.parentEntity.field_70159_w += dx / distance * 0.10d;
                        this.parentEntity.field_70181_x += dy / distance * 0.10d;
                        this.parentEntity.field_70179_y += dz / distance * 0.10d;
                        // atan2 of motion Z over X, converted to degrees minus 90, gives Minecraft
                        // yaw. The whole wrapped difference is applied, so the body snaps to face
                        // its motion.
                        float yaw = (float) (MathHelper.func_181159_b(this.parentEntity.field_70179_y, this.parentEntity.field_70159_w) * 57.29577951308232D) - 90.0F;
                        float yawDiff = MathHelper.func_76142_g(yaw - this.parentEntity.field_70177_z);
                        this.parentEntity.field_70177_z += yawDiff;
                    } else {
                        this.field_188491_h = EntityMoveHelper.Action.WAIT;
                    }
                }
            }
        }

        private boolean isNotColliding(double x, double y, double z, double distance) {
            double dx = (x - this.parentEntity.field_70165_t) / distance;
            double dy = (y - this.parentEntity.field_70163_u) / distance;
            double dz = (z - this.parentEntity.field_70161_v) / distance;
            AxisAlignedBB axisalignedbb = this.parentEntity.func_174813_aQ();

            // Sweeps the bounding box one block per step while i is below the distance. For
            // distance 3.5 it tests shifts of 1, 2 and 3 blocks; a distance of 1 or less tests
            // nothing and passes.
            for (int i = 1; i < distance; i++) {
                axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
                if (!this.parentEntity.field_70170_p.func_184144_a(this.parentEntity, axisalignedbb).isEmpty()) {
                    return false;
                }
            }

            return true;
        }
    }
}
