// Stand-in for Minecraft 1.12 / Forge: living entity (health, attributes, equipment, potions, damage with Forge events, death, drops, XP, walking physics).
package net.minecraft.entity;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.block.material.Material;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;

public abstract class EntityLivingBase extends Entity {
    private static final DataParameter<Float> HEALTH = EntityDataManager.func_187226_a(EntityLivingBase.class, DataSerializers.FLOAT);
    private static final UUID HEALTH_BOOST_ID = UUID.fromString("5D6F0BA2-1186-46AC-B896-C61C5CEE99CC");
    private AbstractAttributeMap attributeMap;
    private final Map<Potion, PotionEffect> activePotionsMap = new LinkedHashMap<>();
    private final Map<EntityEquipmentSlot, Multimap<String, AttributeModifier>> appliedModifiers = new LinkedHashMap<>();
    public float field_70759_as, prevRotationYawHead;
    public float field_70761_aq, prevRenderYawOffset;
    public int maxHurtResistantTime = 20;
    public int hurtTime, maxHurtTime;
    public int deathTime;
    public int idleTime;
    protected int recentlyHit;
    protected EntityPlayer attackingPlayer;
    protected boolean dead;
    protected float lastDamage;
    protected boolean isJumping;
    public float moveStrafing, moveVertical, moveForward;
    public float jumpMovementFactor = 0.02F;
    private float landMovementFactor;
    private int jumpTicks;
    private float absorptionAmount;
    protected ItemStack activeItemStack = ItemStack.field_190927_a;
    protected int activeItemStackUseCount;
    private EnumHand activeHand = EnumHand.MAIN_HAND;
    public boolean captureDrops;
    public ArrayList<EntityItem> capturedDrops = new ArrayList<>();

    public EntityLivingBase(World worldIn) {
        super(worldIn);
        func_110147_ax();
        setHealth(getMaxHealth());
        this.field_70177_z = (float) (Math.random() * Math.PI * 2.0D);
        this.field_70759_as = this.field_70177_z;
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(HEALTH, 1.0F);
    }

    // ---- attributes

    /** Registers the living entity's attributes; subclasses register more and set base values. */
    protected void func_110147_ax() {
        getAttributeMap().registerAttribute(SharedMonsterAttributes.field_111267_a);
        getAttributeMap().registerAttribute(SharedMonsterAttributes.field_111266_c);
        getAttributeMap().registerAttribute(SharedMonsterAttributes.field_111263_d);
        getAttributeMap().registerAttribute(SharedMonsterAttributes.field_188791_g);
        getAttributeMap().registerAttribute(SharedMonsterAttributes.ARMOR_TOUGHNESS);
    }

    public AbstractAttributeMap getAttributeMap() {
        if (attributeMap == null) attributeMap = new AttributeMap();
        return attributeMap;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) { return getAttributeMap().getAttributeInstance(attribute); }

    public int getTotalArmorValue() { return (int) Math.floor(func_110148_a(SharedMonsterAttributes.field_188791_g).getAttributeValue()); }

    // ---- health

    public float getHealth() { return this.field_70180_af.func_187225_a(HEALTH); }

    public void setHealth(float health) { this.field_70180_af.func_187227_b(HEALTH, Math.max(0.0F, Math.min(health, getMaxHealth()))); }

    public float getMaxHealth() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).getAttributeValue(); }

    /**
     * Minecraft posts LivingHealEvent first and skips the heal when it is cancelled; this stub
     * posts no event.
     */
    public void heal(float amount) {
        if (getHealth() > 0.0F) setHealth(getHealth() + amount);
    }

    public float getAbsorptionAmount() { return absorptionAmount; }

    public void setAbsorptionAmount(float amount) { this.absorptionAmount = Math.max(0.0F, amount); }

    @Override
    public boolean isEntityAlive() { return !this.field_70128_L && getHealth() > 0.0F; }

    public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }

    public java.util.Random func_70681_au() { return field_70146_Z; }

    public boolean isChild() { return false; }

    // ---- equipment

    public abstract ItemStack func_184582_a(EntityEquipmentSlot slot);

    public abstract void setItemStackToSlot(EntityEquipmentSlot slot, ItemStack stack);

    public abstract Iterable<ItemStack> getArmorInventoryList();

    public ItemStack func_184614_ca() { return func_184582_a(EntityEquipmentSlot.MAINHAND); }


    public ItemStack func_184586_b(EnumHand hand) {
        return hand == EnumHand.MAIN_HAND ? func_184582_a(EntityEquipmentSlot.MAINHAND) : func_184582_a(EntityEquipmentSlot.OFFHAND);
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        setItemStackToSlot(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
    }

    /** Keeps the attribute modifiers of the equipped items applied (old ones removed, current ones added). */
    protected void updateEquipmentModifiers() {
        // Every slot's modifiers are removed and reapplied on each call, and no event is posted.
        // Minecraft compares each slot with its previous stack and posts
        // LivingEquipmentChangeEvent only when the stack changed.
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            Multimap<String, AttributeModifier> old = appliedModifiers.remove(slot);
            if (old != null) getAttributeMap().removeAttributeModifiers(old);
            ItemStack stack = func_184582_a(slot);
            if (!stack.func_190926_b()) {
                Multimap<String, AttributeModifier> mods = HashMultimap.create(stack.func_77973_b().getAttributeModifiers(slot, stack));
                getAttributeMap().applyAttributeModifiers(mods);
                appliedModifiers.put(slot, mods);
            }
        }
        if (getHealth() > getMaxHealth()) setHealth(getMaxHealth());
    }

    // ---- using items

    public void func_184598_c(EnumHand hand) {
        // No LivingEntityUseItemEvent is posted here or in updateActiveHand, and the item's
        // per-tick use hook is never called, unlike Forge.
        ItemStack stack = func_184586_b(hand);
        if (!stack.func_190926_b() && !isHandActive()) {
            this.activeItemStack = stack;
            this.activeItemStackUseCount = stack.func_77973_b().func_77626_a(stack);
            this.activeHand = hand;
        }
    }

    public boolean isHandActive() { return !activeItemStack.func_190926_b(); }

    public ItemStack func_184607_cu() { return activeItemStack; }

    public int func_184605_cv() { return activeItemStackUseCount; }

    public void stopActiveHand() {
        if (isHandActive()) activeItemStack.func_77973_b().func_77615_a(activeItemStack, field_70170_p, this, activeItemStackUseCount);
        resetActiveHand();
    }

    public void resetActiveHand() {
        this.activeItemStack = ItemStack.field_190927_a;
        this.activeItemStackUseCount = 0;
    }

    protected void updateActiveHand() {
        if (!isHandActive()) return;
        if (func_184586_b(activeHand) != activeItemStack) {
            resetActiveHand();
        } else if (--activeItemStackUseCount <= 0 && !field_70170_p.field_72995_K) {
            ItemStack result = activeItemStack.func_77973_b().func_77654_b(activeItemStack, field_70170_p, this);
            func_184611_a(activeHand, result);
            resetActiveHand();
        }
    }

    // ---- potions

    public boolean func_70644_a(Potion potion) { return activePotionsMap.containsKey(potion); }

    public PotionEffect func_70660_b(Potion potion) { return activePotionsMap.get(potion); }


    /**
     * isPotionApplicable is not checked, so an undead entity still takes regeneration or poison;
     * Minecraft refuses them.
     */
    public void func_70690_d(PotionEffect effect) {
        PotionEffect old = activePotionsMap.get(effect.func_188419_a());
        if (old == null) {
            activePotionsMap.put(effect.func_188419_a(), effect);
            onNewPotionEffect(effect);
        } else {
            old.func_76452_a(effect);
            onChangedPotionEffect(old);
        }
    }



    protected void onNewPotionEffect(PotionEffect effect) { applyPotionAttributes(effect, true); }

    protected void onChangedPotionEffect(PotionEffect effect) {
        applyPotionAttributes(effect, false);
        applyPotionAttributes(effect, true);
    }

    protected void onFinishedPotionEffect(PotionEffect effect) { applyPotionAttributes(effect, false); }

    /** The attribute side of health boost (+4 max health per level) and absorption (4 extra health per level). */
    private void applyPotionAttributes(PotionEffect effect, boolean add) {
        // Only health boost and absorption change attributes here, while Minecraft applies each
        // potion's own modifiers, such as speed or strength. Absorption keeps the larger of the
        // two values here, but Minecraft adds 4 per level to the current amount.
        int level = effect.func_76458_c() + 1;
        if (effect.func_188419_a() == MobEffects.field_180152_w) {
            IAttributeInstance max = func_110148_a(SharedMonsterAttributes.field_111267_a);
            max.removeModifier(HEALTH_BOOST_ID);
            if (add) max.applyModifier(new AttributeModifier(HEALTH_BOOST_ID, "Health Boost", 4.0D * level, 0));
            else if (getHealth() > getMaxHealth()) setHealth(getMaxHealth());
        } else if (effect.func_188419_a() == MobEffects.field_76444_x) {
            setAbsorptionAmount(add ? Math.max(getAbsorptionAmount(), 4.0F * level) : Math.max(0.0F, getAbsorptionAmount() - 4.0F * level));
        }
    }

    /** Runs every effect one tick (regeneration heals) and removes those that ran out. */
    protected void updatePotionEffects() {
        Iterator<PotionEffect> it = activePotionsMap.values().iterator();
        List<PotionEffect> finished = new ArrayList<>();
        while (it.hasNext()) {
            PotionEffect effect = it.next();
            if (!field_70170_p.field_72995_K && effect.func_188419_a() == MobEffects.field_76428_l) {
                int every = 50 >> effect.func_76458_c();
                if (every <= 0 || effect.func_76459_b() % every == 0) heal(1.0F);
            }
            if (!effect.func_76455_a(this)) {
                it.remove();
                finished.add(effect);
            }
        }
        for (PotionEffect effect : finished) onFinishedPotionEffect(effect);
    }

    // ---- damage

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // No LivingAttackEvent is posted, and shield blocking and the totem of undying are not
        // handled, unlike Minecraft.
        if (func_180431_b(source) || field_70170_p.field_72995_K) return false;
        this.idleTime = 0;
        if (getHealth() <= 0.0F) return false;
        Potion fireResistance = Potion.func_180142_b("fire_resistance");
        if (source.isFireDamage() && fireResistance != null && func_70644_a(fireResistance)) return false;
        boolean fullHit = true;
        if (this.hurtResistantTime > this.maxHurtResistantTime / 2.0F) {
            if (amount <= this.lastDamage) return false;
            damageEntity(source, amount - this.lastDamage);
            this.lastDamage = amount;
            fullHit = false;
        } else {
            this.lastDamage = amount;
            this.hurtResistantTime = this.maxHurtResistantTime;
            damageEntity(source, amount);
            this.hurtTime = this.maxHurtTime = 10;
        }
        Entity attacker = source.func_76346_g();
        if (attacker instanceof EntityPlayer) {
            this.recentlyHit = 100;
            this.attackingPlayer = (EntityPlayer) attacker;
        }
        if (fullHit && attacker != null) {
            double dx = attacker.field_70165_t - this.field_70165_t, dz = attacker.field_70161_v - this.field_70161_v;
            // When attacker and target share x and z, this stub gives no knockback; Minecraft
            // picks a small random direction instead.
            if (dx * dx + dz * dz > 1.0E-8D) knockBack(attacker, 0.4F, dx, dz);
        }
        if (getHealth() <= 0.0F) {
            onDeath(source);
        }
        return true;
    }

    /** Applies armour, resistance and absorption, posts LivingDamageEvent, then takes the health. */
    protected void damageEntity(DamageSource source, float amount) {
        // LivingHurtEvent is not posted before armour, unlike Forge, so its handlers never see
        // this damage.
        if (func_180431_b(source)) return;
        amount = applyArmorCalculations(source, amount);
        amount = applyPotionDamageCalculations(source, amount);
        float before = amount;
        amount = Math.max(amount - getAbsorptionAmount(), 0.0F);
        setAbsorptionAmount(getAbsorptionAmount() - (before - amount));
        if (amount <= 0.0F) return;
        LivingDamageEvent event = new LivingDamageEvent(this, source, amount);
        amount = MinecraftForge.EVENT_BUS.post(event) ? 0.0F : event.getAmount();
        if (amount != 0.0F) {
            setHealth(getHealth() - amount);
        }
    }

    protected float applyArmorCalculations(DamageSource source, float damage) {
        // Armour loses no durability in this stub; Minecraft damages the worn pieces in this step.
        if (source.isUnblockable()) return damage;
        float armor = getTotalArmorValue();
        float toughness = (float) func_110148_a(SharedMonsterAttributes.ARMOR_TOUGHNESS).getAttributeValue();
        float f = 2.0F + toughness / 4.0F;
        float f1 = Math.max(armor * 0.2F, Math.min(armor - damage / f, 20.0F));
        return damage * (1.0F - f1 / 25.0F);
    }

    protected float applyPotionDamageCalculations(DamageSource source, float damage) {
        // Protection enchantments are not applied. Unblockable sources other than drowning also
        // skip resistance here, while Minecraft skips it only for absolute damage.
        if (source.isUnblockable() && source != DamageSource.field_76369_e) return damage;
        if (func_70644_a(MobEffects.field_76429_m) && source != DamageSource.OUT_OF_WORLD) {
            int i = (func_70660_b(MobEffects.field_76429_m).func_76458_c() + 1) * 5;
            damage = damage * (25 - i) / 25.0F;
        }
        return Math.max(damage, 0.0F);
    }

    /**
     * No LivingKnockBackEvent is posted, unlike Forge.
     */
    public void knockBack(Entity attacker, float strength, double xRatio, double zRatio) {
        double resistance = func_110148_a(SharedMonsterAttributes.field_111266_c).getAttributeValue();
        if (field_70146_Z.nextDouble() < resistance) return;
        this.field_70160_al = true;
        float f = (float) Math.sqrt(xRatio * xRatio + zRatio * zRatio);
        this.field_70159_w /= 2.0D;
        this.field_70179_y /= 2.0D;
        this.field_70159_w -= xRatio / f * strength;
        this.field_70179_y -= zRatio / f * strength;
        if (this.field_70122_E) {
            this.field_70181_x /= 2.0D;
            this.field_70181_x += strength;
            if (this.field_70181_x > 0.4D) this.field_70181_x = 0.4D;
        }
    }

    /** Forge's fall hook: LivingFallEvent may change or cancel, then fall damage past 3 blocks. */
    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        LivingFallEvent event = new LivingFallEvent(this, distance, damageMultiplier);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        distance = event.getDistance();
        damageMultiplier = event.getDamageMultiplier();
        PotionEffect jump = func_70660_b(Potion.func_180142_b("jump_boost"));
        float reduce = jump == null ? 0.0F : jump.func_76458_c() + 1;
        int damage = (int) Math.ceil((distance - 3.0F - reduce) * damageMultiplier);
        if (damage > 0) {
            func_70097_a(DamageSource.field_76379_h, damage);
        }
    }

    // ---- death, drops, XP

    /** Drops the loot (captured, handed to LivingDropsEvent, then spawned) when killed on the server. */
    public void onDeath(DamageSource cause) {
        // LivingDeathEvent is not posted, looting is always 0 and the doMobLoot game rule is not
        // checked; Minecraft does all three.
        if (this.dead) return;
        this.dead = true;
        if (field_70170_p.field_72995_K) return;
        Entity killer = cause.func_76346_g();
        if (killer instanceof EntityLivingBase) ((EntityLivingBase) killer).onKillEntity(this);
        this.captureDrops = true;
        this.capturedDrops.clear();
        if (canDropLoot()) {
            boolean wasRecentlyHit = this.recentlyHit > 0;
            dropLoot(wasRecentlyHit, 0, cause);
            dropEquipment(wasRecentlyHit, 0);
        }
        this.captureDrops = false;
        LivingDropsEvent event = new LivingDropsEvent(this, cause, capturedDrops, 0, this.recentlyHit > 0);
        if (!MinecraftForge.EVENT_BUS.post(event)) {
            for (EntityItem item : capturedDrops) field_70170_p.func_72838_d(item);
        }
    }

    public void onKillEntity(EntityLivingBase killed) {}

    protected boolean canDropLoot() { return !isChild(); }

    protected ResourceLocation func_184647_J() { return null; }

    /** Drops the stacks rolled from the entity's loot table. */
    protected void dropLoot(boolean wasRecentlyHit, int lootingModifier, DamageSource source) {
        ResourceLocation table = func_184647_J();
        if (table == null) {
            dropFewItems(wasRecentlyHit, lootingModifier);
            return;
        }
        for (ItemStack stack : LootTable.get(table).generateLootForPools(field_70146_Z)) {
            entityDropItem(stack, 0.0F);
        }
    }

    protected void dropFewItems(boolean wasRecentlyHit, int lootingModifier) {}

    protected void dropEquipment(boolean wasRecentlyHit, int lootingModifier) {}

    @Override
    public EntityItem entityDropItem(ItemStack stack, float offsetY) {
        if (stack.func_190926_b() || field_70170_p.field_72995_K) return null;
        if (!captureDrops) return super.entityDropItem(stack, offsetY);
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        item.func_174869_p();
        capturedDrops.add(item);
        return item;
    }

    /** Counts the death ticks; at 20 drops the XP (if a player hit it) and removes the entity. */
    protected void func_70609_aI() {
        ++this.deathTime;
        if (this.deathTime == 20) {
            // The doMobLoot rule is not checked and no LivingExperienceDropEvent is posted, so
            // handlers cannot change the XP amount as they can in Forge.
            if (!field_70170_p.field_72995_K && (isPlayer() || this.recentlyHit > 0 && canDropLoot())) {
                int xp = getExperiencePoints(this.attackingPlayer);
                while (xp > 0) {
                    int split = EntityXPOrb.func_70527_a(xp);
                    xp -= split;
                    field_70170_p.func_72838_d(new EntityXPOrb(field_70170_p, field_70165_t, field_70163_u, field_70161_v, split));
                }
            }
            func_70106_y();
        }
    }

    protected int getExperiencePoints(EntityPlayer player) { return 0; }

    protected boolean isPlayer() { return false; }

    // ---- sounds (nothing is played)

    protected float func_70599_aP() { return 1.0F; }

    protected float func_70647_i() {
        return isChild() ? (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F + 1.5F : (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F + 1.0F;
    }

    /**
     * Null hurt and death sounds here; Minecraft returns the generic hurt and death sounds.
     */
    protected SoundEvent func_184601_bQ(DamageSource source) { return null; }

    protected SoundEvent func_184615_bR() { return null; }

    // ---- ticking

    @Override
    public void onUpdate() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        super.onUpdate();
        updateActiveHand();
        if (!field_70170_p.field_72995_K) updateEquipmentModifiers();
        func_70636_d();
        this.prevRenderYawOffset = this.field_70761_aq;
        this.prevRotationYawHead = this.field_70759_as;
        if (!this.isJumping && Math.abs(this.field_70159_w) + Math.abs(this.field_70179_y) > 0.0025D) {
            this.field_70761_aq = this.field_70177_z;
        }
    }

    @Override
    public void onEntityUpdate() {
        super.onEntityUpdate();
        if (isEntityAlive()) {
            BlockPos eyes = new BlockPos(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
            if (!field_70170_p.field_72995_K && field_70170_p.func_180495_p(eyes).func_176214_u() && !noClip) {
                func_70097_a(DamageSource.field_76368_d, 1.0F);
            }
            // The respiration enchantment does not slow air loss in this stub, unlike Minecraft.
            if (isInsideOfMaterial(Material.field_151586_h) && !canBreatheUnderwater()) {
                func_70050_g(getAir() - 1);
                if (getAir() == -20) {
                    func_70050_g(0);
                    func_70097_a(DamageSource.field_76369_e, 2.0F);
                }
            } else {
                func_70050_g(300);
            }
        }
        Potion fireResistance = Potion.func_180142_b("fire_resistance");
        if (func_70027_ad() && fireResistance != null && func_70644_a(fireResistance)) func_70066_B();
        if (this.field_70128_L || getHealth() <= 0.0F) {
            func_70609_aI();
        }
        if (this.recentlyHit > 0) --this.recentlyHit;
        else this.attackingPlayer = null;
        if (this.hurtTime > 0) --this.hurtTime;
        if (this.hurtResistantTime > 0) --this.hurtResistantTime;
        if (!field_70170_p.field_72995_K) updatePotionEffects();
    }

    public boolean canBreatheUnderwater() { return false; }

    protected boolean isMovementBlocked() { return getHealth() <= 0.0F; }

    protected boolean isServerWorld() { return !field_70170_p.field_72995_K; }

    /** Movement step: AI (server side), jumping, then travel by the move inputs. */
    public void func_70636_d() {
        if (this.jumpTicks > 0) --this.jumpTicks;
        if (Math.abs(this.field_70159_w) < 0.003D) this.field_70159_w = 0.0D;
        if (Math.abs(this.field_70181_x) < 0.003D) this.field_70181_x = 0.0D;
        if (Math.abs(this.field_70179_y) < 0.003D) this.field_70179_y = 0.0D;
        if (isMovementBlocked()) {
            this.isJumping = false;
            this.moveStrafing = 0.0F;
            this.moveForward = 0.0F;
        } else if (isServerWorld()) {
            updateEntityActionState();
        }
        if (this.isJumping) {
            if (func_70090_H() || isInLava()) {
                this.field_70181_x += 0.04D;
            } else if (this.field_70122_E && this.jumpTicks == 0) {
                jump();
                this.jumpTicks = 10;
            }
        } else {
            this.jumpTicks = 0;
        }
        this.moveStrafing *= 0.98F;
        this.moveForward *= 0.98F;
        travel(this.moveStrafing, this.moveVertical, this.moveForward);
    }

    protected void updateEntityActionState() {}

    public void setJumping(boolean jumping) { this.isJumping = jumping; }

    protected float getJumpUpwardsMotion() { return 0.42F; }

    /**
     * LivingJumpEvent is not posted and sprinting adds no forward boost, unlike Minecraft.
     */
    protected void jump() {
        this.field_70181_x = getJumpUpwardsMotion();
        PotionEffect boost = func_70660_b(Potion.func_180142_b("jump_boost"));
        if (boost != null) this.field_70181_x += (boost.func_76458_c() + 1) * 0.1F;
        this.field_70160_al = true;
    }

    public float getAIMoveSpeed() { return landMovementFactor; }

    public void setAIMoveSpeed(float speed) { this.landMovementFactor = speed; }

    /** Walking physics: water/lava drag, ground friction and gravity. */
    public void travel(float strafe, float vertical, float forward) {
        if (func_70090_H()) {
            moveRelative(strafe, vertical, forward, 0.02F);
            func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
            this.field_70159_w *= 0.8D;
            this.field_70181_x *= 0.8D;
            this.field_70179_y *= 0.8D;
            if (!hasNoGravity()) this.field_70181_x -= 0.02D;
        } else if (isInLava()) {
            moveRelative(strafe, vertical, forward, 0.02F);
            func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
            this.field_70159_w *= 0.5D;
            this.field_70181_x *= 0.5D;
            this.field_70179_y *= 0.5D;
            if (!hasNoGravity()) this.field_70181_x -= 0.02D;
        } else {
            // Ground slipperiness is fixed at 0.6 here; Minecraft reads the block below, so ice
            // gives no slide in this stub.
            float slip = this.field_70122_E ? 0.6F * 0.91F : 0.91F;
            float f = this.field_70122_E ? getAIMoveSpeed() * (0.16277136F / (slip * slip * slip)) : this.jumpMovementFactor;
            moveRelative(strafe, vertical, forward, f);
            func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
            if (!hasNoGravity()) this.field_70181_x -= 0.08D;
            this.field_70181_x *= 0.98D;
            this.field_70159_w *= slip;
            this.field_70179_y *= slip;
        }
    }

    // ---- NBT

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        compound.setFloat("Health", getHealth());
        compound.setShort("HurtTime", (short) hurtTime);
        compound.setShort("DeathTime", (short) deathTime);
        compound.setFloat("AbsorptionAmount", getAbsorptionAmount());
        // Attributes are saved as a compound mapping names to base values, with no modifiers;
        // Minecraft writes a list of compounds that also hold each attribute's modifiers.
        NBTTagCompound attrs = new NBTTagCompound();
        for (IAttributeInstance inst : getAttributeMap().getAllAttributes()) {
            attrs.setDouble(inst.getAttribute().func_111108_a(), inst.getBaseValue());
        }
        compound.setTag("Attributes", attrs);
        if (!activePotionsMap.isEmpty()) {
            net.minecraft.nbt.NBTTagList effects = new net.minecraft.nbt.NBTTagList();
            for (PotionEffect effect : activePotionsMap.values()) effects.func_74742_a(effect.func_82719_a(new NBTTagCompound()));
            compound.setTag("ActiveEffects", effects);
        }
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        setAbsorptionAmount(compound.getFloat("AbsorptionAmount"));
        NBTTagCompound attrs = compound.getCompoundTag("Attributes");
        for (String name : attrs.getKeySet()) {
            IAttributeInstance inst = getAttributeMap().getAttributeInstanceByName(name);
            if (inst != null) inst.func_111128_a(attrs.getDouble(name));
        }
        net.minecraft.nbt.NBTTagList effects = compound.getTagList("ActiveEffects", 10);
        for (int i = 0; i < effects.func_74745_c(); i++) {
            PotionEffect effect = PotionEffect.func_82722_b(effects.func_150305_b(i));
            if (effect != null) {
                activePotionsMap.put(effect.func_188419_a(), effect);
                onNewPotionEffect(effect);
            }
        }
        if (compound.hasKey("Health")) setHealth(compound.getFloat("Health"));
        this.hurtTime = compound.getShort("HurtTime");
        this.deathTime = compound.getShort("DeathTime");
    }
}
