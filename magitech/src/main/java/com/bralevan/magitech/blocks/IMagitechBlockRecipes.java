/*
 * Lets a block supply its recipes as an ordered linked list.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.recipes.MagitechRecipe;

import java.util.LinkedList;

public interface IMagitechBlockRecipes {
	public LinkedList<MagitechRecipe> getRecipes();
}
