/*
 * Wraps a block as an item whose name can vary per stack and whose burn time comes from the block.
 * The constructor keeps the block as a fuel source only when it implements IMagitechBlockFuel, and
 * getItemBurnTime reads that. The name comes from the block's IMagitechBlockVariant method, keyed
 * by the stack's func_77960_j() value.
 */
package com.bralevan.magitech.items;

import com.bralevan.magitech.blocks.IMagitechBlockFuel;
import com.bralevan.magitech.blocks.IMagitechBlockVariant;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class MagitechItemBlockVariant extends ItemBlock {

	/**
	 * Null when the wrapped block is not an IMagitechBlockFuel, in which case the burn time is 0.
	 */
	private IMagitechBlockFuel _fuel;
	
	public MagitechItemBlockVariant(Block block) {
        super(block);
        if (block instanceof IMagitechBlockFuel) {
        	_fuel = ((IMagitechBlockFuel) block);
        } else _fuel= null;
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        if (this.field_150939_a instanceof IMagitechBlockVariant) {
        	IMagitechBlockVariant variantBlock = (IMagitechBlockVariant) this.field_150939_a;
            return variantBlock.getUnlocalizedName(stack.func_77960_j());
        } else {
            return this.field_150939_a.func_149739_a();
        }
    }
	
	@Override
	public int func_77647_b(int damage) {
        // Returns the given damage value unchanged.
        return damage;
    }
	
	@Override
	public int getItemBurnTime(ItemStack itemStack) {
		if (_fuel==null) return 0;
		return _fuel.getBurnTime();
	}
}
