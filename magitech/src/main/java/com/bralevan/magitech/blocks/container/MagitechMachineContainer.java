package com.bralevan.magitech.blocks.container;

import net.minecraft.entity.player.InventoryPlayer;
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
public class MagitechMachineContainer extends MagitechContainerInventory {
	protected final TileEntity _tile;

	public MagitechMachineContainer(InventoryPlayer playerInv, TileEntity tile) {
		_tile = tile;
		IItemHandler input = tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
		IItemHandler result = tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
		addMachineSlots(input, result);
		addPlayerSlots(playerInv);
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
}
