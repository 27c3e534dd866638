/*
 * Keeps a static map from ritual ID to ritual, filled by registerRituals. Rituals are looked up
 * either by ID or by testing each one against the offered pedestal and altar stacks. Each ritual
 * is passed with its JSON resource path to MagitechJSONLoader.readRitual before it is stored.
 */
package com.bralevan.magitech.rituals;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.util.MagitechJSONLoader;

import java.util.HashMap;

import net.minecraft.item.ItemStack;

public class MagitechRituals
{

	protected static final HashMap<String, MagitechRitual> REGISTRY = new HashMap<String, MagitechRitual>();
	
	/**
	 * The key is read only after readRitual has been given the ritual, and a repeated ID replaces
	 * the earlier entry.
	 */
	public static void register(Class<Magitech> clazz, String file, MagitechRitual ritual)
	{
		MagitechJSONLoader.readRitual(clazz, file, ritual);
		REGISTRY.put(ritual.getID(), ritual);
	}
	
	public static MagitechRitual find(String id)
	{
		return REGISTRY.get(id);
	}
	
	/**
	 * Returns the first ritual whose isSet accepts the stacks, or null. HashMap iteration order is
	 * unspecified, so when two recipes match the same setup either one may be returned.
	 */
	public static MagitechRitual find(ItemStack[] items,ItemStack altar, int tier)
	{
		for (String key : REGISTRY.keySet())
		{
			MagitechRitual ritual = REGISTRY.get(key);
			if (ritual.isSet(items, altar, tier))
			{
				return ritual;
			}
		}
		return null;
	}
	
	/**
	 * Enchant names become paths under enchants/ with a MagitechRitualEnchant, and item names
	 * become paths under items/ with a MagitechRitualItem.
	 */
	public static void registerRituals()
	{
		String[] enchants = {
				"bane_of_arthropods", "blast_protection", "depth_strider", "efficiency", "featherfall", "fire_aspect",
				"fire_protection", "flame", "fortune", "frost_walker", "infinity", "knockback", "looting",
				"luck_of_the_sea", "lure", "mending", "power", "projectile_protection", "protection", "punch",
				"respiration", "sharpness", "silk_touch", "smite", "sweeping", "thorns", "unbreaking"
			};
		
		String[] items = {
				"dragon_breath", "trap_crystal", "drashim_ender_eye", "feather_dragon", "xp_bottle", "nether_star",
				"fire_helmet","fire_boots","fire_chestplate","fire_leggings","elytra"				
		};
		
		for(String s : enchants)
		{
			register(Magitech.class,"enchants/"+s, new MagitechRitualEnchant());
		}
		
		for(String s : items)
		{
			register(Magitech.class,"items/"+s, new MagitechRitualItem());
		}
	}
}
