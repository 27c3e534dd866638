/*
 * Base flying bird mob with a quarter-block hitbox, a flying move helper and wander-flyer AI. It
 * chirps now and then, makes no hurt or death sound, has 6 health and draws loot from the shared
 * bird table. It spawns only at or above sea level, where the light level beats a random threshold
 * chosen by the block underneath. Subclasses override getType and the ambient sound, and the lava
 * bird also replaces the spawn rule.
 */
package com.bralevan.magitech.entity;

import com.bralevan.magitech.entity.ai.MagitechEntityAIWanderFlyer;
import com.bralevan.magitech.util.MagitechSoundEvents;

import javax.annotation.Nullable;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MagitechEntityBird extends MagitechEntityFlying {
	public static enum Type{
		ROBIN,
		BLUEJAY,
		CANARY,
		LAVA;
	}
	
	public static final ResourceLocation LOOT_BIRD = new ResourceLocation("magitech", "entities/bird");
	
	protected MagitechEntityAIWanderFlyer flyingai;
	
	public MagitechEntityBird(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.25F, 0.25F);
		// The default move helper is swapped for the flyer's own, so movement requests go through
		// the flying logic.
		field_70765_h = new MagitechEntityAIWanderFlyer.FlyingMoveHelper(this);
	}
	
	public Type getType()
	{
		return Type.ROBIN;
	}
	
	@Override
	protected void func_70088_a(){
		super.func_70088_a();
	}
	
	@Override
    protected float func_70599_aP()
    {
        return 0.5F;
    }
	
	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityLiving.class, 8.0F));
		// The AI is kept in a field so it stays reachable after it is registered; at priority 10
		// it yields to the watch task at 9.
		flyingai = new MagitechEntityAIWanderFlyer(this, 0.4);
		this.field_70714_bg.func_75776_a(10, flyingai);
	}
	
	@Override
    protected float func_70647_i()
    {
        // Scales the pitch by a random factor in [0.75, 1.75).
        return super.func_70647_i() * (this.field_70146_Z.nextFloat() + 0.75F);
    }
	
	@Nullable
	@Override
    public SoundEvent func_184639_G()
    {
        // Chirps on about half of the ambient-sound calls; null means silence.
        return this.field_70146_Z.nextInt(2) != 0 ? null : MagitechSoundEvents.BIRD_ROBIN;
    }
	
	@Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return null;
    }
	
	@Override
	protected SoundEvent func_184615_bR() {
		return null;
	}
	
	@Override
    protected void func_110147_ax(){
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(6.0D);
    }
	
	@Override
	public boolean func_70601_bi()
    {
        // Tests the block at the bottom of the bounding box against sea level.
        BlockPos blockpos = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b, this.field_70161_v);

        if (blockpos.func_177956_o() < this.field_70170_p.func_181545_F())
        {
            return false;
        }
        else
        {
            // The threshold is 16, or 12 over grass or leaves, or 14 over stone, plus a roll of 0
            // to 29. Over grass at light 15 the check passes only when 15 > 12 + roll, that is on
            // rolls 0 to 2, 3 chances in 30.
            int i = this.field_70170_p.func_175671_l(blockpos);
            int j = 16;
            // Looks at the block directly below the entity's position.
            IBlockState block = this.field_70170_p.func_180495_p(new BlockPos(this).func_177977_b());
            if(block.func_177230_c() == Blocks.field_150349_c || block.func_177230_c() instanceof BlockLeaves)
            	j = 12;
            if(block.func_177230_c() == Blocks.field_150348_b)
            	j = 14;
            return i > j + this.field_70146_Z.nextInt(30);
        }
    }
	
	@Override
	public float func_70047_e(){
		// Eyes sit at half the entity's height.
		return this.field_70131_O / 2.0F;
	}
	
	@Override
	@Nullable
    protected ResourceLocation func_184647_J()
    {
        return LOOT_BIRD;
    }
}
