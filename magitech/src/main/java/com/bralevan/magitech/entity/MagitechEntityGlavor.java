/*
 * Defines a boss creature that allows only one live instance at a time through two static fields
 * shared by every glavor: isspawned and the respawn cooldown lastdeath. Spawn setup sets
 * isspawned. The spawn check counts lastdeath down and refuses while isspawned is set. Death and
 * the per-tick despawn check clear it. Each living tick may briefly open the left or right claw,
 * which the getters expose as booleans. Dying runs for 100 ticks: the glavor rises and spins,
 * explosion particles appear, experience drops once, and then the entity is removed and the
 * cooldown starts.
 */
package com.bralevan.magitech.entity;

import com.bralevan.magitech.entity.ai.MagitechEntityAIMeleeAttack;
import com.bralevan.magitech.util.MagitechSoundEvents;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.EntityAIWatchClosest2;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public class MagitechEntityGlavor extends MagitechEntityBoss
{
	/**
	 * Counts ticks of the death sequence from 0 and drives the animation step and the particle,
	 * experience and removal thresholds.
	 */
	protected int deathTicks = 0;
	/**
	 * Experience paid out by the death sequence; the constructor sets it to 5 and zeroes the
	 * inherited field instead.
	 */
	protected int totalxp = 0;
	/**
	 * Ticks left in a claw opening: 5 when just opened, counting down to 0 when closed.
	 */
	protected int leftclaw = 0;
	protected int rightclaw = 0;
	
	/**
	 * Static, so one value covers every glavor; it is true from spawn setup until death or removal
	 * by the despawn check.
	 */
	public static boolean isspawned = false;
	/**
	 * Static cooldown set to 5000 on death; it drops by one per spawn check, not per tick, and
	 * spawning waits until it is 0.
	 */
	public static long lastdeath = 0;
	
	public MagitechEntityGlavor(World worldIn)
	{
		super(worldIn);
		this.field_70728_aV = 0;
		this.totalxp = 5;
		this.func_70105_a(2F, 3.5F);
	}
	
	@Override
	@Nullable
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata)
    {
		// Marks a glavor as live so func_70601_bi rejects further spawns.
		isspawned = true;
    	return super.func_180482_a(difficulty, livingdata);
    }
	
	public boolean getLeftClaw()
    {
        return this.leftclaw > 0;
    }
	
	public boolean getRightClaw()
    {
        return this.rightclaw > 0;
    }
	
	@Override
	public boolean func_180431_b(DamageSource source)
	{
		// Immune to one built-in damage source; any other source is decided by the parent class.
		return source == DamageSource.field_76379_h ? true : super.func_180431_b(source);
	}
	
	protected void func_70609_aI()
    {
		// animstep is read before the increment, so it runs from 0.0 to 0.99; at deathTicks 50 it
		// is 0.5.
		this.animstep = (this.deathTicks)/100.0F;
		this.curract = ACTION.DEATH;
		++this.deathTicks;
		
		// After the increment this covers 21 ticks, 80 to 100, with offsets of up to ±4
		// horizontally and ±2 around a point 2 above the feet.
		if (this.deathTicks >= 80 && this.deathTicks <= 100)
        {
            float f = (this.field_70146_Z.nextFloat() - 0.5F) * 8.0F;
            float f1 = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
            float f2 = (this.field_70146_Z.nextFloat() - 0.5F) * 8.0F;
            this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.field_70165_t + (double)f, this.field_70163_u + 2.0D + (double)f1, this.field_70161_v + (double)f2, 0.0D, 0.0D, 0.0D);
        }
		
		// Server side only, and only once, when deathTicks reaches 91. totalxp is split into orbs, and
		// each orb's value is subtracted until nothing remains.
		if (!this.field_70170_p.field_72995_K && this.deathTicks == 91)
        {
            int tot = this.totalxp;

            while (tot > 0)
            {
                int i = EntityXPOrb.func_70527_a(tot);
                tot -= i;
                this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, i));
            }
        }
		
		// rise and spin while dying; the fall speed gravity gave it last tick is dropped first, or
		// it would undo the rise
		this.field_70181_x = 0.0D;
		// Rises 0.1 per tick, about 10 blocks over the 100-tick sequence.
		this.func_70091_d(MoverType.SELF, 0.0D, 0.10000000149011612D, 0.0D);
		// Turns 20 degrees per tick, one full turn every 18 ticks; the second yaw field is copied
		// so both turn together.
		this.field_70177_z += 20.0F;
        this.field_70761_aq = this.field_70177_z;
		
        // Only the server removes the entity, clears the live flag and starts the 5000-check
        // cooldown.
        if (this.deathTicks == 100 && !this.field_70170_p.field_72995_K)
        {
            this.func_70106_y();
            isspawned = false;
            lastdeath = 5000;
        }
    }
	
	@Override
	protected void func_110147_ax() 
	{
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(20D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(30D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(8D);
    }
	
	public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.ARTHROPOD;
    }
	
	/**
	 * Every position gets the same weight of 0.
	 */
	public float func_180484_a(BlockPos pos)
    {
        return 0.0F;
    }
	
	@Override
	protected void func_70623_bb()
	{
		// Runs every tick; clears the shared flag only when this check removed the glavor, so
		// another instance may spawn once the cooldown allows.
		super.func_70623_bb();
		if (this.field_70128_L)
			isspawned = false;
	}
	
	@Override
	public void func_70636_d()
    {        
        super.func_70636_d();
        
        if (this.leftclaw == 0)
		{
			// A closed claw has a 1 in 50 chance per tick to open; getLeftClaw then stays true for
			// 5 ticks (5, 4, 3, 2, 1).
			this.leftclaw = this.field_70146_Z.nextInt(50) == 0 ? 5 : 0;
		}
		else
		{
			this.leftclaw -= 1;
		}
        if (this.rightclaw == 0)
		{
			this.rightclaw = this.field_70146_Z.nextInt(50) == 0 ? 5 : 0;
		}
		else
		{
			this.rightclaw -= 1;
		}
    }
	
	public boolean func_70601_bi()
    {
		// Position of the feet, taken from the bottom of the bounding box.
		BlockPos blockpos = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b, this.field_70161_v);
		
		// the respawn cooldown counts down on each spawn check
		if (lastdeath > 0)
		{
			lastdeath -= 1;
		}
		
		// The non-short-circuit & evaluates every operand on each call, including the 1 in 40
		// draw. A spawn needs no live glavor, an expired cooldown, a winning draw and a true world
		// check at the feet.
		return !isspawned & lastdeath == 0 & this.field_70146_Z.nextInt(40) == 0 & this.field_70170_p.func_175710_j(blockpos);
    }
	
	protected float func_70599_aP()
    {
        return 1.0F;
    }
	
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		// Melee attack at speed 3.0 has priority 1, so only swimming can preempt it; lower numbers
		// win.
		this.field_70714_bg.func_75776_a(1, new MagitechEntityAIMeleeAttack(this, 3.0D, true));
		this.field_70714_bg.func_75776_a(2, new EntityAIWatchClosest2(this, EntityPlayer.class, 3.0F, 1.0F));
		this.field_70714_bg.func_75776_a(3, new EntityAIWanderAvoidWater(this, 2.0D));
		this.field_70714_bg.func_75776_a(4, new EntityAIWatchClosest(this, EntityLiving.class, 8.0F));
		this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
		// Targets players first, then pigmen, then endermen.
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, MagitechEntityPigman.class, false));
		this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityEnderman.class, false));
	}
	
	protected SoundEvent func_184639_G()
    {
		// Plays the ambient sound one time in four; null means silence.
		return this.field_70146_Z.nextInt(4) != 0 ? null : MagitechSoundEvents.DRAINER_AMBIENT;
    }
	
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return MagitechSoundEvents.DRAINER_STEP;
    }
	
	@Override
	protected float func_70647_i()
    {
		// Scales the parent pitch by a factor in [0.95, 1.95).
		return super.func_70647_i() * (this.field_70146_Z.nextFloat() + 0.95f);
    }
	
	protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187819_fL;
    }
	
	protected SoundEvent getStepSound()
    {
        return MagitechSoundEvents.DRAINER_STEP;
    }
	
	@Override
    protected void func_180429_a(BlockPos pos, Block blockIn)
    {
		// Step sound uses the same randomized pitch.
		this.func_184185_a(this.getStepSound(), 1.0F, this.func_70647_i());
    }
	
	@Nullable
    protected ResourceLocation func_184647_J()
    {
        return null;
    }
	
	@Override
    public boolean func_184222_aU()
    {
        return false;
    }
	
	@Override
    public float func_70047_e()
	{
		// Returns field_70131_O unchanged as the eye height.
		return this.field_70131_O;
	}
}
