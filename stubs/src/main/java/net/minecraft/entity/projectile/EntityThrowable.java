// Stand-in for Minecraft 1.12 / Forge: a thrown projectile (flies with gravity and drag, impacts the first block or living entity in its way).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
    protected EntityLivingBase thrower;
    private int ticksInAir;

    public EntityThrowable(World worldIn) {
        super(worldIn);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowable(World worldIn, EntityLivingBase throwerIn) {
        this(worldIn);
        this.thrower = throwerIn;
        setPosition(throwerIn.field_70165_t, throwerIn.field_70163_u + throwerIn.func_70047_e() - 0.1D, throwerIn.field_70161_v);
    }

    public EntityLivingBase getThrower() { return thrower; }

    /** Launches it in the shooter's look direction (pitch, yaw) plus the shooter's motion. */
    public void func_184538_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        double r = Math.PI / 180.0D;
        double x = -Math.sin(yaw * r) * Math.cos(pitch * r);
        double y = -Math.sin((pitch + pitchOffset) * r);
        double z = Math.cos(yaw * r) * Math.cos(pitch * r);
        shoot(x, y, z, velocity, inaccuracy);
        this.field_70159_w += shooter.field_70159_w;
        this.field_70179_y += shooter.field_70179_y;
        if (!shooter.field_70122_E) this.field_70181_x += shooter.field_70181_x;
    }

    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        double len = Math.sqrt(x * x + y * y + z * z);
        x = x / len + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        y = y / len + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        z = z / len + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        this.field_70159_w = x * velocity;
        this.field_70181_x = y * velocity;
        this.field_70179_y = z * velocity;
        this.field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
        this.field_70125_A = (float) (Math.atan2(y, Math.sqrt(x * x + z * z)) * 180.0D / Math.PI);
    }

    protected float getGravityVelocity() { return 0.03F; }

    @Override
    public void onUpdate() {
        super.onUpdate();
        ++ticksInAir;
        AxisAlignedBB path = func_174813_aQ().func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_186662_g(0.3D);
        EntityLivingBase hit = null;
        double best = Double.MAX_VALUE;
        for (Object o : new java.util.ArrayList<>(field_70170_p.loadedEntityList)) {
            if (!(o instanceof EntityLivingBase)) continue;
            EntityLivingBase e = (EntityLivingBase) o;
            if (e.field_70128_L || (e == thrower && ticksInAir < 5) || !e.func_174813_aQ().func_72326_a(path)) continue;
            double d = e.getDistanceSq(this);
            if (d < best) {
                best = d;
                hit = e;
            }
        }
        double mx = field_70159_w, my = field_70181_x, mz = field_70179_y;
        if (hit != null) {
            onImpact(hit.field_70165_t, hit.field_70163_u, hit.field_70161_v, hit);
            return;
        }
        func_70091_d(MoverType.SELF, mx, my, mz);
        if (collided) {
            onImpact(field_70165_t, field_70163_u, field_70161_v, null);
            return;
        }
        float drag = func_70090_H() ? 0.8F : 0.99F;
        this.field_70159_w = mx * drag;
        this.field_70181_x = my * drag - (hasNoGravity() ? 0.0F : getGravityVelocity());
        this.field_70179_y = mz * drag;
    }

    /** Called where it hit a block (entity null) or a living entity. */
    protected abstract void onImpact(double x, double y, double z, Entity hitEntity);
}
