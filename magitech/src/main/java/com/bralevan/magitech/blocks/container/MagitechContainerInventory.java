package com.bralevan.magitech.blocks.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Container of a block's own slots followed by the player's inventory. Shift-click moves a block
 * slot into the player's inventory and a player slot into the block's first _inputslots slots.
 */
public abstract class MagitechContainerInventory extends Container {
	/**
	 * Slots that are not the player's. The first _inputslots of them take items; the rest are
	 * results.
	 */
	protected int _containerslots;
	protected int _inputslots;

	/**
	 * Adds the player's inventory after the block's slots, which must all be added before.
	 */
	protected void addPlayerSlots(InventoryPlayer playerInv) {
		_containerslots = this.field_75151_b.size();

		// Player Inv
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 9; j++) {
				this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}
		// Hotbar
		for (int k = 0; k < 9; k++) {
			this.func_75146_a(new Slot(playerInv, k, 8 + k * 18, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return true;
	}

	@Override
	// Shift click
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		// Returns what was moved, or ItemStack.field_190927_a when nothing was.
		Slot slot = this.field_75151_b.get(index);
		if (slot == null || !slot.func_75216_d()) return ItemStack.field_190927_a;
		ItemStack stack = slot.func_75211_c();
		ItemStack copy = stack.func_77946_l();
		if (index < _containerslots) {
			if (!this.func_75135_a(stack, _containerslots, this.field_75151_b.size(), true)) return ItemStack.field_190927_a;
		} else if (!this.func_75135_a(stack, 0, _inputslots, false)) {
			return ItemStack.field_190927_a;
		}
		if (stack.func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
		else slot.func_75218_e();
		if (stack.func_190916_E() == copy.func_190916_E()) return ItemStack.field_190927_a;
		slot.func_190901_a(player, stack);
		return copy;
	}
}
