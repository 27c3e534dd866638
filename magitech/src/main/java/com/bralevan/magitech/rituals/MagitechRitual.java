/*
 * Describes a ritual as eight pedestal slots around a centre, each holding a list of acceptable
 * item and meta pairs, along with a charge, a side, a display name and an ID. Recipes are built by
 * calling addIngredient once per compass offset. isSet then compares an array of offered stacks,
 * indexed by the same offset indices, against those lists. A slot left null needs nothing, while a
 * slot with entries must be filled with a matching stack.
 */
package com.bralevan.magitech.rituals;

import com.bralevan.magitech.util.MagitechOffset;

import java.util.ArrayList;
import java.util.Vector;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class MagitechRitual
{
	/**
	 * Each constant's index, 0 to 7, is its slot in _ingredients and in the stacks array passed to
	 * isSet, and offset is its step in X and Z from the centre.
	 */
	public enum Offset 
	{
	    NORTH(0, new MagitechOffset(0,-1), "north"), 
		NORTHEAST(1, new MagitechOffset(1,-1), "northeast"), 
		EAST(2,new MagitechOffset(1,0), "east"), 
		SOUTHEAST(3,new MagitechOffset(1,1), "southeast"), 
		SOUTH(4,new MagitechOffset(0,1), "south"), 
		SOUTHWEST(5,new MagitechOffset(-1,1), "southwest"), 
		WEST(6,new MagitechOffset(-1,0), "west"), 
		NORTHWEST(7,new MagitechOffset(-1,-1), "northwest");
	    
	    public final int index;
	    public final MagitechOffset offset;
	    public final String name;

	    Offset(int idx, MagitechOffset off,String nm)
	    {
	    	index = idx;
	    	offset = off;
	    	name = nm;
	    }
	}
	
	public enum Side
	{
	      DARK(-1), NEUTRAL(0), LIGHT(1);
	      
	      public int value;
	      Side(int v)
	      {
	          value = v;
	      }
	}
	
	public class Sacrifice
	{
		public Item item;
		public int meta;
		
		public Sacrifice(Item i, int m)
		{
			item = i;
			meta = m;
		}
	}
	
	/**
	 * The constructor fills this with eight nulls, one per Offset index, and an entry stays null
	 * until addIngredient first writes to that slot.
	 */
	protected final ArrayList<Vector<Sacrifice>> _ingredients = new ArrayList<Vector<Sacrifice>>();
	protected int _charge;
	protected Side _side;
	protected String _name;
	protected String _id;

	
	public MagitechRitual()
	{
		for(int i = 0; i < 8;i++) _ingredients.add(null);
		_charge = 1;
		_side = Side.NEUTRAL;
	}
	
	
	public void setCharge(int c)
	{
		_charge = c;
	}
	
	/**
	 * The tier argument is ignored here, while MagitechRitualEnchant multiplies the charge by it.
	 */
	public int getCharge(int tier)
	{
		return _charge;
	}
	
	public void setSide(Side s)
	{
		_side = s;
	}
	
	public Side getSide()
	{
		return _side;
	}
	
	public void setName(String n)
	{
		_name = n;
	}
	
	public String getName()
	{
		return _name;
	}
	
	public void setID(String id)
	{
		_id = id;
	}
	
	public String getID()
	{
		return _id;
	}
	
	public boolean ingredientAt(Offset off)
	{
		return _ingredients.get(off.index) != null && _ingredients.get(off.index).size() > 0;
	}
	
	public void addIngredient(Offset off, Item i, int meta)
	{
		if(_ingredients.get(off.index) == null)
		{
			_ingredients.set(off.index, new Vector<Sacrifice>());
		}
		_ingredients.get(off.index).add(new Sacrifice(i, meta));
	}
	
	/**
	 * Returns the answer for the first offset whose MagitechOffset.isOffsetXZ accepts pos and
	 * whose slot has been created, and checks no later offsets even if they also match.
	 */
	public boolean needIngredient(BlockPos pos)
	{
		for(Offset off : Offset.values())
		{
			if(off.offset.isOffsetXZ(pos) && _ingredients.get(off.index) != null)
			{
				return !_ingredients.get(off.index).isEmpty();
			}
		}
		return false;
	}
	
	/**
	 * items must hold at least eight stacks in Offset index order, and altar and tier are unused
	 * here. A stack on a slot with no list is ignored, while a null stack on a slot with a list
	 * fails at once: a recipe set only at NORTH accepts anything on EAST but rejects an empty
	 * NORTH.
	 */
	public boolean isSet(ItemStack[] items, ItemStack altar, int tier)
	{
		boolean istrue = true;
		for(int i = 0; i < 8 && istrue; i++)
		{
			if(items[i] != null && _ingredients.get(i) != null)
			{
				boolean hasit = false;
				for(Sacrifice titem : _ingredients.get(i))
				{
					if(titem.item == items[i].func_77973_b())
					{
						// A meta of -1 accepts any meta. Entries for the same item are checked
						// until one accepts the offered meta.
						if(titem.meta == -1)
						{
							hasit = true;
						}
						else
						{
							hasit = items[i].func_77960_j() == titem.meta;
						}
						if(hasit) break;
					}
				}
				istrue &= hasit;
			}
			else if(_ingredients.get(i) != null)
			{
				return false;
			}
		}
		return istrue;
	}
	
	public ArrayList<Vector<Sacrifice>> getSacrifices()
	{
		return _ingredients;
	}
}
