// Stand-in for Minecraft 1.12 / Forge: a thrown projectile (flies with gravity and drag, impacts the first block or living entity in its way).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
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
        ProjectileHelper.launch(this, shooter, pitch, yaw, pitchOffset, velocity, inaccuracy);
    }

    protected float getGravityVelocity() { return 0.03F; }

    @Override
    public void onUpdate() {
        super.onUpdate();
        ++ticksInAir;
        EntityLivingBase hit = ProjectileHelper.firstHit(this, thrower, ticksInAir);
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
