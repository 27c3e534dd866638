// Stand-in for Minecraft 1.12 / Forge: a shot arrow (flies with gravity, damages the first living entity by speed x damage, sticks in blocks, may be picked up).
package net.minecraft.entity.projectile;

import java.util.ArrayList;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public abstract class EntityArrow extends Entity {
    public EntityArrow.PickupStatus field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
    public Entity shootingEntity;
    protected boolean inGround;
    protected int timeInGround;
    public int arrowShake;
    private int ticksInAir;
    private double damage = 2.0D;
    private boolean critical;

    public EntityArrow(World worldIn) {
        super(worldIn);
        func_70105_a(0.5F, 0.5F);
    }

    public EntityArrow(World worldIn, EntityLivingBase shooter) {
        this(worldIn);
        this.shootingEntity = shooter;
        if (shooter instanceof EntityPlayer) this.field_70251_a = EntityArrow.PickupStatus.ALLOWED;
        setPosition(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
    }

    /** Shoots it in the shooter's look direction (pitch, yaw) plus the shooter's motion. */
    public void func_184547_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        ProjectileHelper.launch(this, shooter, pitch, yaw, pitchOffset, velocity, inaccuracy);
        this.timeInGround = 0;
    }

    public void func_70239_b(double damage) { this.damage = damage; }

    public double func_70242_d() { return damage; }

    public void func_70243_d(boolean critical) { this.critical = critical; }

    protected abstract ItemStack getArrowStack();

    protected void arrowHit(EntityLivingBase living) {}

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (arrowShake > 0) --arrowShake;
        // Once stuck, the arrow here stays stuck for good, while Minecraft 1.12 frees it and lets
        // it fall when the block it sits in is removed.
        if (inGround) {
            if (++timeInGround >= 1200) func_70106_y();
            if (!field_70170_p.field_72995_K) {
                // This arrow tests each player's exact box itself, while in Minecraft 1.12 the
                // player's own update calls onCollideWithPlayer, with its box grown a little.
                for (EntityPlayer p : new ArrayList<>(field_70170_p.playerEntities)) {
                    if (!field_70128_L && p.func_174813_aQ().func_72326_a(func_174813_aQ())) onCollideWithPlayer(p);
                }
            }
            return;
        }
        ++ticksInAir;
        EntityLivingBase hit = ProjectileHelper.firstHit(this, shootingEntity, ticksInAir);
        if (hit != null) {
            onHitEntity(hit);
            return;
        }
        double mx = field_70159_w, my = field_70181_x, mz = field_70179_y;
        func_70091_d(MoverType.SELF, mx, my, mz);
        if (collided) {
            inGround = true;
            arrowShake = 7;
            critical = false;
            this.field_70159_w = this.field_70181_x = this.field_70179_y = 0.0D;
            return;
        }
        float drag = func_70090_H() ? 0.6F : 0.99F;
        this.field_70159_w = mx * drag;
        this.field_70181_x = my * drag - (hasNoGravity() ? 0.0D : 0.05D);
        this.field_70179_y = mz * drag;
    }

    /** Damage is ceil(speed x damage), plus a random bonus when critical; a blocked hit bounces the arrow back. */
    protected void onHitEntity(EntityLivingBase target) {
        double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
        int amount = (int) Math.ceil(speed * damage);
        if (critical) amount += field_70146_Z.nextInt(amount / 2 + 2);
        DamageSource source = DamageSource.causeArrowDamage(this, shootingEntity == null ? this : shootingEntity);
        if (func_70027_ad()) target.setFire(5);
        // There is no Punch knockback or hit sound here, and a blocked arrow keeps its ticksInAir,
        // which Minecraft 1.12 resets to zero.
        if (target.func_70097_a(source, amount)) {
            arrowHit(target);
            func_70106_y();
        } else {
            this.field_70159_w *= -0.1D;
            this.field_70181_x *= -0.1D;
            this.field_70179_y *= -0.1D;
            this.field_70177_z += 180.0F;
        }
    }

    /** A player touching an arrow stuck in the ground takes it (if allowed) into the inventory. */
    public void onCollideWithPlayer(EntityPlayer player) {
        if (field_70170_p.field_72995_K || !inGround || arrowShake > 0) return;
        boolean take = field_70251_a == EntityArrow.PickupStatus.ALLOWED
            || field_70251_a == EntityArrow.PickupStatus.CREATIVE_ONLY && player.func_184812_l_();
        if (field_70251_a == EntityArrow.PickupStatus.ALLOWED) {
            ItemStack stack = getArrowStack();
            if (!stack.func_190926_b() && !player.func_191521_c(stack)) take = false;
        }
        if (take) func_70106_y();
    }

    protected static ItemStack vanillaArrow(String name) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft", name));
        return item == null ? ItemStack.field_190927_a : new ItemStack(item);
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        // Unlike Minecraft 1.12, the shake counter and the block the arrow is stuck in are not
        // saved.
        compound.setShort("life", (short) timeInGround);
        compound.setBoolean("inGround", inGround);
        compound.setByte("pickup", (byte) field_70251_a.ordinal());
        compound.setDouble("damage", damage);
        compound.setBoolean("crit", critical);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        this.timeInGround = compound.getShort("life");
        this.inGround = compound.getBoolean("inGround");
        this.field_70251_a = EntityArrow.PickupStatus.values()[compound.getByte("pickup")];
        if (compound.hasKey("damage")) this.damage = compound.getDouble("damage");
        this.critical = compound.getBoolean("crit");
    }

    public enum PickupStatus {
        DISALLOWED, ALLOWED, CREATIVE_ONLY
    }
}
