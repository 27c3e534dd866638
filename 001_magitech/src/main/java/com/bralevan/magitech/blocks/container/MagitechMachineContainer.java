package com.bralevan.magitech.blocks.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Container of a single-input machine: input 0 and result 1, then the player's inventory. The
 * machine's top face gives the input handler and its null face the result handler. The mix and
 * crafting containers change only the machine slots.
 */
public class MagitechMachineContainer extends Container {
	protected final TileEntity _tile;
	/**
	 * Slots that are not the player's. The first _inputslots of them take items; the rest are
	 * results.
	 */
	protected int _containerslots;
	protected int _inputslots;

	public MagitechMachineContainer(InventoryPlayer playerInv, TileEntity tile) {
		_tile = tile;
		IItemHandler input = tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
		IItemHandler result = tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
		addMachineSlots(input, result);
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

	/**
	 * Input 0 left of the progress arrow, result 1 right of it.
	 */
	protected void addMachineSlots(IItemHandler input, IItemHandler result) {
		this.func_75146_a(new SlotItemHandler(input, 0, 56, 17));
		this.func_75146_a(newResultSlot(result, 0, 116, 35));
		_inputslots = 1;
	}

	/**
	 * A slot that items are only taken from.
	 */
	protected Slot newResultSlot(IItemHandler result, int index, int x, int y) {
		return new SlotItemHandler(result, index, x, y) {
			public boolean func_75214_a(ItemStack stack) {
				return false;
			}
		};
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return true;
	}

	@Override
	// Shift click
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		// A machine slot moves into the player's inventory, a player slot into the input slots.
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
