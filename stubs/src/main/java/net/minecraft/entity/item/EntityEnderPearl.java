// Stand-in for Minecraft 1.12 / Forge: a thrown ender pearl; where it lands the thrower is teleported (taking 5 fall damage) and the pearl is removed.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityEnderPearl extends EntityThrowable {
    public EntityEnderPearl(World worldIn) {
        super(worldIn);
    }

    public EntityEnderPearl(World worldIn, EntityLivingBase throwerIn) {
        super(worldIn, throwerIn);
    }

    @Override
    protected void onImpact(double x, double y, double z, Entity hitEntity) {
        if (hitEntity != null) hitEntity.func_70097_a(DamageSource.causeThrownDamage(this, thrower), 0.0F);
        if (!field_70170_p.field_72995_K) {
            EntityLivingBase owner = getThrower();
            // Any thrower here takes the 5 damage; Minecraft damages only player throwers and may
            // spawn an endermite.
            if (owner != null && owner.isEntityAlive() && owner.field_70170_p == field_70170_p) {
                owner.setPositionAndUpdate(x, y, z);
                owner.fallDistance = 0.0F;
                owner.func_70097_a(DamageSource.field_76379_h, 5.0F);
            }
            func_70106_y();
        }
    }

    @Override
    public void onUpdate() {
        EntityLivingBase owner = getThrower();
        if (owner != null && !owner.isEntityAlive() && !field_70170_p.field_72995_K) {
            func_70106_y();
            return;
        }
        super.onUpdate();
    }
}
