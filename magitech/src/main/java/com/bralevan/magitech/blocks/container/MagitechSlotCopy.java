/*
 * Slot over a Forge item handler that holds at most one item; the sorter screen uses it for every
 * filter slot.
 */
package com.bralevan.magitech.blocks.container;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class MagitechSlotCopy extends SlotItemHandler{
	public MagitechSlotCopy(IItemHandler inventoryIn, int index, int xPosition, int yPosition) {
        super(inventoryIn, index, xPosition, yPosition);
    }
	
	@Override
	public int func_75219_a() {
		return 1;
	}

	@Override
	public int func_178170_b(ItemStack stack) {
		IItemHandler handler = this.getItemHandler();
        ItemStack currentStack = handler.getStackInSlot(this.getSlotIndex());
        return currentStack.func_190926_b() ? 1 : 0;
	}
}
