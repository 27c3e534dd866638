/*
 * Extends the vanilla melee attack task so that each time it starts, the boss is first switched to
 * its ATTACK action and then the base start logic runs. The other overrides only defer to the base
 * class.
 */
package com.bralevan.magitech.entity.ai;

import com.bralevan.magitech.entity.MagitechEntityBoss;

import net.minecraft.entity.ai.EntityAIAttackMelee;

public class MagitechEntityAIMeleeAttack extends EntityAIAttackMelee {

	protected MagitechEntityBoss _boss;
	
	public MagitechEntityAIMeleeAttack(MagitechEntityBoss creature, double speedIn, boolean useLongMemory) 
	{
		super(creature, speedIn, useLongMemory);
		_boss = creature;
	}
	
	@Override
	public void func_75249_e()
	{
		_boss.setAction(MagitechEntityBoss.ACTION.ATTACK);
		super.func_75249_e();
	}
	
	@Override
	public boolean func_75250_a()
	{
		return super.func_75250_a();
	}
	
	@Override
	public void func_75251_c()
	{
		super.func_75251_c();
	}
}
