// Stand-in for Minecraft 1.12 / Forge: what arrows and thrown projectiles share: the launch along the shooter's look and the living entity in their path.
package net.minecraft.entity.projectile;

import java.util.ArrayList;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.AxisAlignedBB;

final class ProjectileHelper {
    private ProjectileHelper() {}

    /** Launches the projectile in the shooter's look direction (pitch, yaw), spread by inaccuracy, plus the shooter's motion. */
    static void launch(Entity projectile, Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        double r = Math.PI / 180.0D;
        double x = -Math.sin(yaw * r) * Math.cos(pitch * r);
        double y = -Math.sin((pitch + pitchOffset) * r);
        double z = Math.cos(yaw * r) * Math.cos(pitch * r);
        double len = Math.sqrt(x * x + y * y + z * z);
        x = x / len + projectile.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        y = y / len + projectile.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        z = z / len + projectile.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        projectile.field_70159_w = x * velocity + shooter.field_70159_w;
        projectile.field_70181_x = y * velocity + (shooter.field_70122_E ? 0.0D : shooter.field_70181_x);
        projectile.field_70179_y = z * velocity + shooter.field_70179_y;
        projectile.field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
        projectile.field_70125_A = (float) (Math.atan2(y, Math.sqrt(x * x + z * z)) * 180.0D / Math.PI);
    }

    /** The nearest living entity in the projectile's path this tick; its owner only after 5 ticks in the air. */
    static EntityLivingBase firstHit(Entity projectile, Entity owner, int ticksInAir) {
        AxisAlignedBB path = projectile.func_174813_aQ().func_72321_a(projectile.field_70159_w, projectile.field_70181_x, projectile.field_70179_y).func_186662_g(0.3D);
        EntityLivingBase hit = null;
        double best = Double.MAX_VALUE;
        for (Object o : new ArrayList<>(projectile.field_70170_p.loadedEntityList)) {
            if (!(o instanceof EntityLivingBase)) continue;
            EntityLivingBase e = (EntityLivingBase) o;
            if (e.field_70128_L || (e == owner && ticksInAir < 5) || !e.func_174813_aQ().func_72326_a(path)) continue;
            double d = e.getDistanceSq(projectile);
            if (d < best) {
                best = d;
                hit = e;
            }
        }
        return hit;
    }
}
