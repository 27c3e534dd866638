// Stand-in for Minecraft 1.12 / Forge: a kind of damage, with its causing entities and flags.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    public static final DamageSource IN_FIRE = new DamageSource("inFire").setFireDamage();
    public static final DamageSource LIGHTNING_BOLT = new DamageSource("lightningBolt");
    public static final DamageSource field_76370_b = new DamageSource("onFire").setDamageBypassesArmor().setFireDamage();
    public static final DamageSource field_76371_c = new DamageSource("lava").setFireDamage();
    public static final DamageSource field_190095_e = new DamageSource("hotFloor").setFireDamage();
    public static final DamageSource field_76368_d = new DamageSource("inWall").setDamageBypassesArmor();
    public static final DamageSource field_76369_e = new DamageSource("drown").setDamageBypassesArmor();
    public static final DamageSource field_76367_g = new DamageSource("cactus");
    public static final DamageSource field_76379_h = new DamageSource("fall").setDamageBypassesArmor();
    public static final DamageSource OUT_OF_WORLD = new DamageSource("outOfWorld").setDamageBypassesArmor().setDamageAllowedInCreativeMode();
    public static final DamageSource field_76377_j = new DamageSource("generic").setDamageBypassesArmor();
    public static final DamageSource MAGIC = new DamageSource("magic").setDamageBypassesArmor().setMagicDamage();
    public static final DamageSource field_82729_p = new DamageSource("fallingBlock");

    public final String damageType;
    protected Entity immediateSource;
    protected Entity trueSource;
    private boolean isUnblockable, isDamageAllowedInCreativeMode, fireDamage, projectile, magicDamage;

    public DamageSource(String damageType) {
        this.damageType = damageType;
    }

    /**
     * These factories build a plain DamageSource with both sources set. Minecraft returns
     * EntityDamageSource for mob and player damage and EntityDamageSourceIndirect for arrows and
     * thrown entities, so instanceof checks against those classes fail with this stub.
     */
    public static DamageSource causeMobDamage(EntityLivingBase mob) {
        return new DamageSource("mob").setSources(mob, mob);
    }

    public static DamageSource causePlayerDamage(EntityPlayer player) {
        return new DamageSource("player").setSources(player, player);
    }

    public static DamageSource causeArrowDamage(Entity arrow, Entity shooter) {
        return new DamageSource("arrow").setSources(arrow, shooter).setProjectile();
    }

    public static DamageSource causeThrownDamage(Entity thrown, Entity thrower) {
        return new DamageSource("thrown").setSources(thrown, thrower).setProjectile();
    }

    private DamageSource setSources(Entity immediate, Entity truth) {
        this.immediateSource = immediate;
        this.trueSource = truth;
        return this;
    }


    public Entity func_76346_g() { return trueSource; }


    public boolean isUnblockable() { return isUnblockable; }

    public boolean canHarmInCreative() { return isDamageAllowedInCreativeMode; }

    public boolean isFireDamage() { return fireDamage; }



    /**
     * Minecraft also sets this damage's exhaustion cost to zero here; this stub tracks no
     * exhaustion for damage.
     */
    public DamageSource setDamageBypassesArmor() { isUnblockable = true; return this; }

    public DamageSource setDamageAllowedInCreativeMode() { isDamageAllowedInCreativeMode = true; return this; }

    public DamageSource setFireDamage() { fireDamage = true; return this; }

    public DamageSource setProjectile() { projectile = true; return this; }

    public DamageSource setMagicDamage() { magicDamage = true; return this; }

    @Override
    public String toString() { return "DamageSource(" + damageType + ")"; }
}
