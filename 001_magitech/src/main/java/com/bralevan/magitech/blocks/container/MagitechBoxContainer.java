package com.bralevan.magitech.blocks.container;

import com.bralevan.magitech.tile.MagitechTileEntityBox;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Container of a crate: the crate's slots, five to a row, then the player's inventory.
 */
public class MagitechBoxContainer extends Container {
	/**
	 * Slots that are not the player's: as many as the crate holds.
	 */
	int _containerslots;

	public MagitechBoxContainer(InventoryPlayer playerInv, MagitechTileEntityBox box) {
		ItemStackHandler inventory = box.getInventory();
		_containerslots = box.getInventorySize();
		// Rows of five centred above the player's inventory; 15 slots make three rows from y 17.
		for (int i = 0; i < _containerslots; i++) {
			this.func_75146_a(new SlotItemHandler(inventory, i, 44 + (i % 5) * 18, 17 + (i / 5) * 18) {
				// Every change to a crate slot calls func_70296_d on the crate.
				public void func_75218_e() {
					box.func_70296_d();
				}
			});
		}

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
		// A crate slot moves into the player's inventory, a player slot into the crate.
		Slot slot = this.field_75151_b.get(index);
		if (slot == null || !slot.func_75216_d()) return ItemStack.field_190927_a;
		ItemStack stack = slot.func_75211_c();
		ItemStack copy = stack.func_77946_l();
		if (index < _containerslots) {
			if (!this.func_75135_a(stack, _containerslots, this.field_75151_b.size(), true)) return ItemStack.field_190927_a;
		} else if (!this.func_75135_a(stack, 0, _containerslots, false)) {
			return ItemStack.field_190927_a;
		}
		if (stack.func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
		else slot.func_75218_e();
		if (stack.func_190916_E() == copy.func_190916_E()) return ItemStack.field_190927_a;
		slot.func_190901_a(player, stack);
		return copy;
	}
}
