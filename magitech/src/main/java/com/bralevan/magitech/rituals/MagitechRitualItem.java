/*
 * Extends the base ritual to produce an item with a given meta. A match also needs at least a
 * minimum tier and, when the altar list has entries, a matching stack on the central altar. isSet
 * checks the tier, then the altar, then the pedestals through the base check.
 */
package com.bralevan.magitech.rituals;

import java.util.Vector;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class MagitechRitualItem extends MagitechRitual
{	
	protected Item _result;
	protected int _meta = 0;
	protected int _tier;
	/**
	 * Item and meta pairs accepted on the altar; while this is empty, the ritual matches only with
	 * no altar stack.
	 */
	protected final Vector<Sacrifice> _altar;
	
	public MagitechRitualItem()
	{
		super();
		_result = null;
		_tier = 1;
		_altar = new Vector<Sacrifice>();
	}
	
	public void setResult(Item i, int meta)
	{
		_result = i;
		_meta = meta;
	}
	
	public void addAlterIngredient(Item i, int meta)
	{
		_altar.add(new Sacrifice(i, meta));
	}
	
	public Item getResult()
	{
		return _result;
	}
	
	public int getMeta()
	{
		return _meta;
	}

	public void setTier(int t)
	{
		_tier = t;
	}
	
	public int getTier()
	{
		return _tier;
	}

	public Vector<Sacrifice> getAltar()
	{
		return _altar;
	}
	
	@Override
	public boolean isSet(ItemStack[] items, ItemStack altar, int tier)
	{
		// A recipe whose tier is set to 2 never matches when tier 1 is passed in.
		if(tier < _tier) return false;
		// This is true only when the recipe needs nothing and the altar holds nothing (null or
		// func_190926_b). A filled altar checked against an empty list therefore stays false.
		boolean altargood = _altar.isEmpty() && (altar == null || altar.func_190926_b());
		if(altar != null && !altar.func_190926_b())
		{
			for(Sacrifice titem : _altar)
			{
				if(titem.item == altar.func_77973_b())
				{
					// A meta of -1 accepts any altar meta; the pedestals are still checked below.
					if(titem.meta == -1)
					{
						altargood = true;
						break;
					}
					// When several entries share an item, any one with a matching meta is
					// enough.
					altargood |= altar.func_77960_j() == titem.meta;
				}
			}
		}
		return altargood & super.isSet(items, altar, tier);
	}
}
