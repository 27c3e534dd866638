package com.bralevan.magitech.blocks.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Container of a machine that mixes two inputs: inputs 0 and 1, result 2, then the player's
 * inventory.
 */
public class MagitechMachineMixContainer extends MagitechMachineContainer {

	public MagitechMachineMixContainer(InventoryPlayer playerInv, TileEntity tile) {
		super(playerInv, tile);
	}

	/**
	 * The two inputs one above the other, left of the progress arrow.
	 */
	@Override
	protected void addMachineSlots(IItemHandler input, IItemHandler result) {
		this.func_75146_a(new SlotItemHandler(input, 0, 56, 17));
		this.func_75146_a(new SlotItemHandler(input, 1, 56, 53));
		this.func_75146_a(newResultSlot(result, 0, 116, 35));
		_inputslots = 2;
	}
}
