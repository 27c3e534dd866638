package com.bralevan.magitech.blocks.container;

import com.bralevan.magitech.tile.MagitechTileEntityGeneratorFuel;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Container of a fuel generator: its one fuel slot, then the player's inventory. Shift-click moves
 * the fuel slot into the player's inventory, a player slot into the fuel slot.
 */
public class MagitechGeneratorFuelContainer extends MagitechContainerInventory {

	public MagitechGeneratorFuelContainer(InventoryPlayer playerInv, MagitechTileEntityGeneratorFuel gen) {
		// The fuel slot sits left of the fuel gauge, below the generator stats.
		this.func_75146_a(new SlotItemHandler(gen.getInventory(), 0, 110, 53) {
			public void func_75218_e() {
				gen.func_70296_d();
			}
		});
		_inputslots = 1;
		addPlayerSlots(playerInv);
	}
}
