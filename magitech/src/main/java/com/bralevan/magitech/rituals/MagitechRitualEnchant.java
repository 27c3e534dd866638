/*
 * Extends the base ritual to produce an enchantment. Its charge is multiplied by tier, and
 * getLevel turns a per-tier base level for tiers 1 to 5 into a final level.
 */
package com.bralevan.magitech.rituals;

import net.minecraft.enchantment.Enchantment;

public class MagitechRitualEnchant extends MagitechRitual 
{
	protected Enchantment _result;
	protected int[] _levels;
	protected int _maxlevel = 50;
	
	public MagitechRitualEnchant()
	{
		super();
		_levels = new int[5];
		for(int i = 0; i < 5; i++)
		{
			_levels[i] = 1;
		}
	}
	
	public void setResult(Enchantment enc)
	{
		_result = enc;
	}
	
	public void setLevel(int tier, int level)
	{
		_levels[tier-1] = level;
	}
	
	public void setMaxLevel(int m)
	{
		_maxlevel = m;
	}
	
	@Override
	public int getCharge(int tier)
	{
		return _charge * tier;
	}
	
	public Enchantment getResult()
	{
		return _result;
	}
	
	/**
	 * tier must be 1 to 5. Half the stored level is raised by mat/22 of itself, truncated and
	 * capped at _maxlevel. Level 10 with mat 11 gives 5 + 2.5, which truncates to 7, and the
	 * default level 1 with mat 0 gives 0.
	 */
	public int getLevel(int tier, int mat)
	{
		if(_levels[tier-1] == 0)
		{
			return 0;
		}
		double ability = mat > 0 ? (mat / 22d) : 0;
		double range = _levels[tier-1] / 2d;
		int res = (int) (range + (range * ability));
		return Math.min(_maxlevel, res);
	}
	
	
}
