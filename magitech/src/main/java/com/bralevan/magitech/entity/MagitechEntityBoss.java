/*
 * Abstract boss mob that tracks a current action and an animation step from 0 to 1. When the
 * action is changed on the server it is broadcast to clients within 64 blocks. Taking damage
 * switches to HURT, and each living update advances ATTACK and HURT until they finish and fall
 * back to WANDER.
 */
package com.bralevan.magitech.entity;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.network.MagitechUpdateMobBossAction;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class MagitechEntityBoss extends EntityMob {
	public static enum ACTION {
		WANDER(0), ATTACK(1), HURT(2), DEATH(3);
		
		/**
		 * Maps an index back to its constant; this only works while each index is unique and lies
		 * within 0 to 3.
		 */
		public static final ACTION[] LOOKUP = new ACTION[ACTION.values().length];
		static {
			for(ACTION act:ACTION.values()) {
				LOOKUP[act.index] = act;
			}
		}
		
		public final int index;
		
		private ACTION(int indexIn) {
			index = indexIn;
		}
	}
	
	protected float animstep = 0;
	protected ACTION curract = ACTION.WANDER;
	
	public MagitechEntityBoss(World worldIn) {
		super(worldIn);
	}
	
	/**
	 * Every action change restarts the animation step at 0.
	 */
	public void setAction(ACTION act) {
		curract = act;
		animstep = 0;
		// Only the server broadcasts; on the client the action just changes locally.
		if(!this.field_70170_p.field_72995_K)
			Magitech.net_2.sendToAllAround(new MagitechUpdateMobBossAction(this, curract),
				new NetworkRegistry.TargetPoint(this.field_70170_p.field_73011_w.getDimension(), this.field_70165_t, this.field_70163_u, this.field_70161_v, 64d));
	}
	
	/**
	 * An index outside 0 to 3 throws ArrayIndexOutOfBoundsException before anything is changed.
	 */
	public void setAction(int actionIndex) {
		curract = ACTION.LOOKUP[actionIndex];
		animstep = 0;
		if(!this.field_70170_p.field_72995_K)
			Magitech.net_2.sendToAllAround(new MagitechUpdateMobBossAction(this, curract),
				new NetworkRegistry.TargetPoint(this.field_70170_p.field_73011_w.getDimension(), this.field_70165_t, this.field_70163_u, this.field_70161_v,  64d));
	}
	
	public ACTION getAction() {
		return curract;
	}
	
	public float getAnimStep() {
		return animstep;
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// HURT is set only when the parent actually applied the damage.
		boolean ishurt = super.func_70097_a(source, amount);
		if (ishurt) {
			setAction(ACTION.HURT);
		}

		return ishurt;
	}
	
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (curract == ACTION.ATTACK || curract == ACTION.HURT) {
			// At 0.05 per update the step reaches 1 after about 20 updates, and the next update
			// resets to WANDER. WANDER and DEATH are never advanced here.
			if (animstep < 1f) {
				animstep += 0.05f;
			} else {
				// This reset is not broadcast, so each side falls back to WANDER on its own
				// timing.
				curract = ACTION.WANDER;
				animstep = 0f;
			}
		}
	}
}
