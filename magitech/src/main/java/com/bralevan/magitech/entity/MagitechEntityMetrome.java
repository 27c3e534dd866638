/*
 * Defines a hostile mob with fixed attributes, immunity to four damage sources and a loot table.
 * Its AI fights in melee and targets players, then cows. Sounds come from MagitechSoundEvents,
 * with the ambient sound played half the time and the pitch randomized.
 */
package com.bralevan.magitech.entity;

import com.bralevan.magitech.util.MagitechSoundEvents;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.EntityAIWatchClosest2;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MagitechEntityMetrome extends EntityMob
{
	/**
	 * Loot table key returned by func_184647_J.
	 */
	public static final ResourceLocation LOOT = new ResourceLocation("magitech", "entities/metrome");
	
	public MagitechEntityMetrome(World worldIn)
	{
		super(worldIn);
		this.field_70728_aV = 8;
		this.field_70178_ae = true;
		this.func_70105_a(1F, 2F);
	}
	
	@Override
	protected void func_110147_ax() 
	{
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(8D);
    }
	
	@Override
	public boolean func_180431_b(DamageSource source)
	{
		// Sources are compared by identity, so only these four shared instances grant immunity;
		// the parent class decides for all others.
		return source == DamageSource.field_76370_b || source == DamageSource.field_190095_e || source == DamageSource.field_76371_c || source == DamageSource.field_76369_e ? true : super.func_180431_b(source);
	}
	
	public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEFINED;
    }
	
	/**
	 * Every position gets the same weight of 0.
	 */
	public float func_180484_a(BlockPos pos)
    {
        return 0.0F;
    }
	
	public boolean func_70601_bi()
    {
		// Accepts every spawn attempt with no extra condition of its own.
		return true;
    }
	
	protected float func_70599_aP()
    {
        return 1.0F;
    }
	
	protected void func_184651_r()
	{
		// Melee attack at priority 0 outranks watching, wandering and idle looking, and moves at
		// speed 1.0.
		this.field_70714_bg.func_75776_a(0, new EntityAIAttackMelee(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(1, new EntityAIWatchClosest2(this, EntityPlayer.class, 3.0F, 1.0F));
		this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.6D));
		this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityLiving.class, 8.0F));
		this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		// Players are chosen as targets before cows, which have priority 2.
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityCow.class, true));
	}
	
	protected SoundEvent func_184639_G()
    {
		// nextInt(2) gives 0 half the time, so the ambient sound plays on half of the calls and is
		// otherwise null.
		return this.field_70146_Z.nextInt(2) != 0 ? null : MagitechSoundEvents.METROME_AMBIENT;
    }
	
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return MagitechSoundEvents.METROME_HURT;
    }
	
	@Override
	protected float func_70647_i()
    {
		// Scales the parent pitch by a factor in [0.95, 1.95).
		return super.func_70647_i() * (this.field_70146_Z.nextFloat() + 0.95f);
    }
	
	protected SoundEvent func_184615_bR()
    {
        return MagitechSoundEvents.METROME_DEATH;
    }
	
	protected SoundEvent getStepSound()
    {
        return MagitechSoundEvents.METROME_STEP;
    }
	
	@Override
    protected void func_180429_a(BlockPos pos, Block blockIn)
    {
		// Step sound uses the same randomized pitch as the other sounds.
		this.func_184185_a(this.getStepSound(), 1.0F, this.func_70647_i());
    }
	
	@Nullable
    protected ResourceLocation func_184647_J()
    {
        return LOOT;
    }
}
