/*
 * Wraps a MagitechBlockLeaves block as an item. Its name is the base name, a dot, then the wood
 * name chosen by the stack's func_77960_j() value.
 */
package com.bralevan.magitech.items;

import com.bralevan.magitech.blocks.MagitechBlockLeaves;

import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class MagitechItemLeaves extends ItemBlock {

	protected MagitechBlockLeaves _leaves;
	
	public MagitechItemLeaves(MagitechBlockLeaves block) {
		super(block);
		_leaves = block;
		this.field_77787_bX = true;
	}

	public int func_77647_b(int damage) {
        return damage;
    }
	
	public String func_77667_c(ItemStack stack) {
		return super.func_77658_a() + "." + _leaves.getWood(stack.func_77960_j()).getUnlocalizedName();
    }
	
	

}
