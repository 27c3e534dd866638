// Stand-in for Minecraft 1.12 / Forge: steers a mob toward a set point (turns it and sets its forward speed, jumps when blocked).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;

public class EntityMoveHelper {
    protected final EntityLiving entity;
    protected double field_75646_b, field_75647_c, field_75644_d;
    protected double speed;
    protected EntityMoveHelper.Action field_188491_h = EntityMoveHelper.Action.WAIT;

    public EntityMoveHelper(EntityLiving entity) {
        this.entity = entity;
        this.field_75646_b = entity.field_70165_t;
        this.field_75647_c = entity.field_70163_u;
        this.field_75644_d = entity.field_70161_v;
    }

    public boolean func_75640_a() { return field_188491_h == EntityMoveHelper.Action.MOVE_TO; }

    public double getSpeed() { return speed; }

    public void func_75642_a(double x, double y, double z, double speed) {
        this.field_75646_b = x;
        this.field_75647_c = y;
        this.field_75644_d = z;
        this.speed = speed;
        this.field_188491_h = EntityMoveHelper.Action.MOVE_TO;
    }

    /** One tick toward the set point; the point must be set again each tick to keep moving. */
    public void func_75641_c() {
        if (field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
            field_188491_h = EntityMoveHelper.Action.WAIT;
            double dx = field_75646_b - entity.field_70165_t, dy = field_75647_c - entity.field_70163_u, dz = field_75644_d - entity.field_70161_v;
            if (dx * dx + dy * dy + dz * dz < 2.500000277905201E-7D) {
                entity.setMoveForward(0.0F);
                return;
            }
            float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
            entity.field_70177_z = EntityLiving.limitAngle(entity.field_70177_z, yaw, 90.0F);
            entity.setAIMoveSpeed((float) (speed * entity.func_110148_a(SharedMonsterAttributes.field_111263_d).getAttributeValue()));
            // Uses a fixed 0.6 rather than the entity's step height, and also jumps when blocked
            // sideways on the ground; Minecraft jumps only for the height case, through the jump
            // helper.
            if ((dy > 0.6D && dx * dx + dz * dz < Math.max(1.0F, entity.width)) || (entity.collidedHorizontally && entity.field_70122_E)) {
                entity.setJumping(true);
                field_188491_h = EntityMoveHelper.Action.JUMPING;
            }
        } else if (field_188491_h == EntityMoveHelper.Action.JUMPING) {
            entity.setAIMoveSpeed((float) (speed * entity.func_110148_a(SharedMonsterAttributes.field_111263_d).getAttributeValue()));
            if (entity.field_70122_E) field_188491_h = EntityMoveHelper.Action.WAIT;
        } else {
            entity.setMoveForward(0.0F);
        }
    }

    public double func_179917_d() { return field_75646_b; }

    public double func_179919_e() { return field_75647_c; }

    public double func_179918_f() { return field_75644_d; }

    public enum Action {
        /**
         * No method here sets STRAFE, so it falls to the stopping branch; Minecraft sets it
         * through strafe and steers sideways.
         */
        WAIT, MOVE_TO, STRAFE, JUMPING
    }
}
