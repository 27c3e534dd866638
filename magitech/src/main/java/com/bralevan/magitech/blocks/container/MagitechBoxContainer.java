package com.bralevan.magitech.blocks.container;

import com.bralevan.magitech.tile.MagitechTileEntityBox;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Container of a crate: the crate's slots, five to a row, then the player's inventory. Shift-click
 * moves a crate slot into the player's inventory, a player slot into the crate.
 */
public class MagitechBoxContainer extends MagitechContainerInventory {

	public MagitechBoxContainer(InventoryPlayer playerInv, MagitechTileEntityBox box) {
		ItemStackHandler inventory = box.getInventory();
		_inputslots = box.getInventorySize();
		// Rows of five centred above the player's inventory; 15 slots make three rows from y 17.
		for (int i = 0; i < _inputslots; i++) {
			this.func_75146_a(new SlotItemHandler(inventory, i, 44 + (i % 5) * 18, 17 + (i / 5) * 18) {
				// Every change to a crate slot calls func_70296_d on the crate.
				public void func_75218_e() {
					box.func_70296_d();
				}
			});
		}
		addPlayerSlots(playerInv);
	}
}
