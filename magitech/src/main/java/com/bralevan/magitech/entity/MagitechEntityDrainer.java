/*
 * Hostile arthropod mob that melee-attacks players, pigmen, pigs and endermen, with 10 health,
 * speed 0.5 and its own ambient, hurt and step sounds. Its spawn check always passes and it is
 * worth 5 experience. Nether and End subclasses change the loot table, stats, reported type and
 * extra damage immunity.
 */
package com.bralevan.magitech.entity;

import com.bralevan.magitech.util.MagitechSoundEvents;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.EntityAIWatchClosest2;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MagitechEntityDrainer extends EntityMob {
	/**
	 * The base class reports OVERWORLD and each subclass returns its own constant.
	 */
	public static enum DrainerType {
		OVERWORLD, NETHER, END
	}

	public static final ResourceLocation LOOT_GREEN = new ResourceLocation("magitech", "entities/drainer");
	public static final ResourceLocation LOOT_FIRE = new ResourceLocation("magitech", "entities/drainer_fire");
	public static final ResourceLocation LOOT_ENDER = new ResourceLocation("magitech", "entities/drainer_ender");

	public MagitechEntityDrainer(World worldIn) {
		super(worldIn);
		this.field_70728_aV = 5;
	}

	public DrainerType getType() {
		return DrainerType.OVERWORLD;
	}

	@Override
	public boolean func_180431_b(DamageSource source) {
		// Ignores field_76379_h on top of whatever the parent already ignores.
		return source == DamageSource.field_76379_h || super.func_180431_b(source);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.ARTHROPOD;
	}

	@Override
	public float func_180484_a(BlockPos pos) {
		// Every position gets the same weight of 0, so no block is favoured when picking where to
		// wander.
		return 0f;
	}

	@Override
	public boolean func_70601_bi() {
		// Skips the checks the base mob class would apply, so spawning is limited only by the
		// spawner's own rules.
		return true;
	}

	@Override
	protected float func_70599_aP() {
		return 1.0F;
	}

	@Override
	protected void func_184651_r() {
		// Lower numbers run first: swimming, then melee at a speed factor of 2.0, then watching
		// players, wandering at 0.6 and watching other mobs.
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 2.0D, true));
		this.field_70714_bg.func_75776_a(2, new EntityAIWatchClosest2(this, EntityPlayer.class, 3.0F, 1.0F));
		this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.6D));
		this.field_70714_bg.func_75776_a(4, new EntityAIWatchClosest(this, EntityLiving.class, 8.0F));
		// Targets players first, then pigmen and pigs at equal priority, then endermen; only the
		// player target needs line of sight.
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, MagitechEntityPigman.class, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPig.class, false));
		this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityEnderman.class, false));
	}

	@Override
	protected SoundEvent func_184639_G() {
		// Plays the ambient sound on about one in four calls.
		return this.field_70146_Z.nextInt(4) != 0 ? null : MagitechSoundEvents.DRAINER_AMBIENT;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		// Reuses the step sound as the hurt sound.
		return MagitechSoundEvents.DRAINER_STEP;
	}

	@Override
	protected float func_70647_i() {
		// Scales the pitch by a random factor in [0.95, 1.95).
		return super.func_70647_i() * (this.field_70146_Z.nextFloat() + 0.95F);
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187819_fL;
	}

	protected SoundEvent getStepSound() {
		return MagitechSoundEvents.DRAINER_STEP;
	}

	protected void func_180429_a(BlockPos pos, Block blockIn) {
		// Plays the same step sound at full volume and random pitch, whatever block is stepped on.
		this.func_184185_a(this.getStepSound(), 1.0F, this.func_70647_i());
	}

	@Nullable
	protected ResourceLocation func_184647_J() {
		return LOOT_GREEN;
	}
}
