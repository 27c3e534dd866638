// Stand-in for Minecraft 1.12 / Forge: mob with AI task lists, move helper, equipment, spawning checks, despawning and loot table.
package net.minecraft.entity;

import java.util.UUID;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public int livingSoundTime;
    protected int field_70728_aV;
    protected EntityMoveHelper field_70765_h;
    public final EntityAITasks field_70714_bg;
    public final EntityAITasks field_70715_bh;
    private EntityLivingBase attackTarget;
    protected ResourceLocation deathLootTable;
    private final NonNullList<ItemStack> inventoryHands = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
    private final NonNullList<ItemStack> inventoryArmor = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    private boolean persistenceRequired;

    public EntityLiving(World worldIn) {
        super(worldIn);
        this.field_70714_bg = new EntityAITasks();
        this.field_70715_bh = new EntityAITasks();
        this.field_70765_h = new EntityMoveHelper(this);
        if (worldIn != null && !worldIn.field_72995_K) {
            func_184651_r();
        }
    }

    /** Adds the AI tasks (server side, from the constructor). */
    protected void func_184651_r() {}

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        getAttributeMap().registerAttribute(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
    }

    public EntityMoveHelper func_70605_aq() { return field_70765_h; }

    public EntityLivingBase getAttackTarget() { return attackTarget; }

    public void setAttackTarget(EntityLivingBase target) { this.attackTarget = target; }


    // ---- spawning

    public boolean func_70601_bi() { return true; }

    /** True when the entity's box hits no block collision box and no liquid. */
    public boolean isNotColliding() {
        return field_70170_p.func_184144_a(this, func_174813_aQ()).isEmpty()
            && !isInMaterial(func_174813_aQ(), net.minecraft.block.material.Material.field_151586_h)
            && !isInMaterial(func_174813_aQ(), net.minecraft.block.material.Material.field_151587_i);
    }

    /** First setup of a naturally spawned mob: a small random follow range bonus. */
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
        // Unlike Minecraft, no handedness is rolled here. Minecraft makes about 5% of such mobs
        // left-handed.
        func_110148_a(SharedMonsterAttributes.field_111265_b).applyModifier(
            new AttributeModifier(new UUID(field_70146_Z.nextLong(), field_70146_Z.nextLong()), "Random spawn bonus", field_70146_Z.nextGaussian() * 0.05D, 1));
        return livingdata;
    }

    protected boolean canDespawn() { return true; }

    /** Removes a mob far from every player (or idle and moderately far), unless persistent. */
    protected void func_70623_bb() {
        if (this.persistenceRequired) {
            this.idleTime = 0;
            return;
        }
        EntityPlayer closest = null;
        double best = -1.0D;
        for (EntityPlayer p : field_70170_p.playerEntities) {
            double d = p.getDistanceSq(this);
            if (best < 0 || d < best) {
                best = d;
                closest = p;
            }
        }
        if (closest == null) return;
        if (canDespawn() && best > 16384.0D) func_70106_y();
        if (this.idleTime > 600 && field_70146_Z.nextInt(800) == 0 && best > 1024.0D && canDespawn()) func_70106_y();
        else if (best < 1024.0D) this.idleTime = 0;
    }

    // ---- AI

    @Override
    protected void updateEntityActionState() {
        // Only the two task lists and the move helper run each tick. Minecraft also updates the
        // path navigator, the look helper, the jump helper and the sensing cache here.
        ++this.idleTime;
        this.isJumping = false;
        func_70623_bb();
        this.field_70715_bh.onUpdateTasks();
        this.field_70714_bg.onUpdateTasks();
        updateAITasks();
        this.field_70765_h.func_75641_c();
    }

    protected void updateAITasks() {}

    @Override
    public void setAIMoveSpeed(float speed) {
        super.setAIMoveSpeed(speed);
        this.moveForward = speed;
    }

    public void setMoveForward(float amount) { this.moveForward = amount; }

    /** Turns body and head toward the entity, at most by the given degrees. */
    public void faceEntity(Entity entity, float maxYawIncrease, float maxPitchIncrease) {
        double dx = entity.field_70165_t - this.field_70165_t, dz = entity.field_70161_v - this.field_70161_v;
        double dy = entity.field_70163_u + entity.func_70047_e() - (this.field_70163_u + func_70047_e());
        double h = Math.sqrt(dx * dx + dz * dz);
        float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        float pitch = (float) -(Math.atan2(dy, h) * 180.0D / Math.PI);
        this.field_70125_A = limitAngle(this.field_70125_A, pitch, maxPitchIncrease);
        this.field_70177_z = limitAngle(this.field_70177_z, yaw, maxYawIncrease);
        this.field_70759_as = this.field_70177_z;
    }

    public static float limitAngle(float current, float target, float max) {
        float d = wrap(target - current);
        if (d > max) d = max;
        if (d < -max) d = -max;
        return current + d;
    }

    private static float wrap(float a) {
        a %= 360.0F;
        if (a >= 180.0F) a -= 360.0F;
        if (a < -180.0F) a += 360.0F;
        return a;
    }

    /** A melee hit with the ATTACK_DAMAGE attribute as the damage. */
    public boolean attackEntityAsMob(Entity target) {
        // Minecraft's melee hit also adds enchantment damage, knockback and Fire Aspect burning,
        // and it can disable a shield. This stub passes only the attribute value, or 0 when the
        // attribute is not registered.
        net.minecraft.entity.ai.attributes.IAttributeInstance attr = func_110148_a(SharedMonsterAttributes.field_111264_e);
        float damage = attr == null ? 0.0F : (float) attr.getAttributeValue();
        return target.func_70097_a(DamageSource.causeMobDamage(this), damage);
    }

    // ---- sounds (nothing is played)

    protected SoundEvent func_184639_G() { return null; }

    public void func_70642_aH() {
        SoundEvent sound = func_184639_G();
        if (sound != null) func_184185_a(sound, func_70599_aP(), func_70647_i());
    }

    public int getTalkInterval() { return 80; }

    @Override
    public void onEntityUpdate() {
        super.onEntityUpdate();
        if (isEntityAlive() && field_70146_Z.nextInt(1000) < this.livingSoundTime++) {
            this.livingSoundTime = -getTalkInterval();
            func_70642_aH();
        }
    }

    // ---- equipment

    private static int armorIndex(EntityEquipmentSlot slot) {
        return slot == EntityEquipmentSlot.FEET ? 0 : slot == EntityEquipmentSlot.LEGS ? 1 : slot == EntityEquipmentSlot.CHEST ? 2 : 3;
    }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        if (slot == EntityEquipmentSlot.MAINHAND) return inventoryHands.get(0);
        if (slot == EntityEquipmentSlot.OFFHAND) return inventoryHands.get(1);
        return inventoryArmor.get(armorIndex(slot));
    }

    @Override
    public void setItemStackToSlot(EntityEquipmentSlot slot, ItemStack stack) {
        if (slot == EntityEquipmentSlot.MAINHAND) inventoryHands.set(0, stack);
        else if (slot == EntityEquipmentSlot.OFFHAND) inventoryHands.set(1, stack);
        else inventoryArmor.set(armorIndex(slot), stack);
    }

    @Override
    public Iterable<ItemStack> getArmorInventoryList() { return inventoryArmor; }

    // ---- loot, XP

    @Override
    protected ResourceLocation func_184647_J() { return deathLootTable; }

    @Override
    protected int getExperiencePoints(EntityPlayer player) { return field_70728_aV; }

    // ---- NBT

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        // Unlike Minecraft, this stub writes no equipment, drop chances or flags such as NoAI and
        // LeftHanded, and its reader reads none back. Hand and armour items therefore do not
        // survive a save and load.
        super.func_70014_b(compound);
        compound.setBoolean("PersistenceRequired", persistenceRequired);
        if (deathLootTable != null) compound.setString("DeathLootTable", deathLootTable.toString());
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.persistenceRequired = compound.getBoolean("PersistenceRequired");
        if (compound.hasKey("DeathLootTable")) this.deathLootTable = new ResourceLocation(compound.getString("DeathLootTable"));
    }
}
