/*
 * Builds the sorter's screen: twelve one-item filter slots backed by the tile entity's four filter
 * handlers, then the player's main inventory and hotbar. Each filter slot marks the tile entity
 * dirty when its contents change, so filter edits are saved with it. Shift-clicking moves nothing.
 */
package com.bralevan.magitech.blocks.container;

import com.bralevan.magitech.tile.MagitechTileEntitySorter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class MagitechSorterContainer extends Container {
	int _containerslots;

	public MagitechSorterContainer(InventoryPlayer playerInv, MagitechTileEntitySorter box) {
		ItemStackHandler filter = box.getFilter(0);
		ItemStackHandler filter1 = box.getFilter(1);
		ItemStackHandler filter2 = box.getFilter(2);
		ItemStackHandler filter3 = box.getFilter(3);

		int basex = 8;
		int basey = 17;
		// Filters 0 and 1 fill from the left at x 8, 26, 44, and filters 2 and 3 mirror them from
		// the right at 160 - offx, giving 152, 134, 116. Filters 1 and 3 sit 36 pixels lower, at y
		// 53.
		for (int i = 0; i < 3; i++) {
			int offx = basex + i * 18;			
			this.func_75146_a(new MagitechSlotCopy(filter, i, offx, basey) {
				public void func_75218_e() {
					box.func_70296_d();
				}
			});

			this.func_75146_a(new MagitechSlotCopy(filter1, i, offx, basey + 36) {
				public void func_75218_e() {
					box.func_70296_d();
				}
			});

			this.func_75146_a(new MagitechSlotCopy(filter2, i, 160 - offx, basey) {
				public void func_75218_e() {
					box.func_70296_d();
				}
			});

			this.func_75146_a(new MagitechSlotCopy(filter3, i, 160 - offx, basey + 36) {
				public void func_75218_e() {
					box.func_70296_d();
				}
			});
		}

		// Player Inv
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 9; j++) {
				// Indices 9 to 35 are the three main rows and the hotbar below uses 0 to 8; for
				// example i=1, j=0 gives index 18 at (8, 102).
				this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}

		// Hotbar
		for (int k = 0; k < 9; k++) {
			this.func_75146_a(new Slot(playerInv, k, 8 + k * 18, 142));
		}

		// Counts the filter slots by subtracting the player's inventory list size from all the
		// slots added so far.
		_containerslots = this.field_75151_b.size() - playerInv.field_70462_a.size();// container slot count
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return true;
	}

	@Override
	// Shift click
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		// Always returns the empty stack, so shift-clicking any slot moves nothing.
		return ItemStack.field_190927_a;
	}
}
