package com.bralevan.magitech.blocks.container;

import com.bralevan.magitech.tile.MagitechTileEntityGeneratorFuel;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Container of a fuel generator: its one fuel slot, then the player's inventory.
 */
public class MagitechGeneratorFuelContainer extends Container {

	public MagitechGeneratorFuelContainer(InventoryPlayer playerInv, MagitechTileEntityGeneratorFuel gen) {
		// The fuel slot sits left of the fuel gauge, below the generator stats.
		this.func_75146_a(new SlotItemHandler(gen.getInventory(), 0, 110, 53) {
			public void func_75218_e() {
				gen.func_70296_d();
			}
		});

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
		// The fuel slot moves into the player's inventory, a player slot into the fuel slot.
		Slot slot = this.field_75151_b.get(index);
		if (slot == null || !slot.func_75216_d()) return ItemStack.field_190927_a;
		ItemStack stack = slot.func_75211_c();
		ItemStack copy = stack.func_77946_l();
		if (index < 1) {
			if (!this.func_75135_a(stack, 1, this.field_75151_b.size(), true)) return ItemStack.field_190927_a;
		} else if (!this.func_75135_a(stack, 0, 1, false)) {
			return ItemStack.field_190927_a;
		}
		if (stack.func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
		else slot.func_75218_e();
		if (stack.func_190916_E() == copy.func_190916_E()) return ItemStack.field_190927_a;
		slot.func_190901_a(player, stack);
		return copy;
	}
}
