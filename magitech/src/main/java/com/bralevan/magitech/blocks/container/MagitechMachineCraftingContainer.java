package com.bralevan.magitech.blocks.container;

import com.bralevan.magitech.tile.IMagitechTileMachine;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Container of a crafting machine: the 3x3 grid 0-8, result 9, then the player's inventory. Every
 * change of the grid or the result makes the machine look for its recipe again, which is what
 * starts it.
 */
public class MagitechMachineCraftingContainer extends MagitechMachineContainer {

	public MagitechMachineCraftingContainer(InventoryPlayer playerInv, TileEntity tile) {
		super(playerInv, tile);
	}

	@Override
	protected void addMachineSlots(IItemHandler input, IItemHandler result) {
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				// Grid slot j + i * 3, in rows 18 pixels apart from (8, 17).
				this.func_75146_a(new SlotItemHandler(input, j + i * 3, 8 + j * 18, 17 + i * 18) {
					public void func_75218_e() {
						reportChange();
					}
				});
			}
		}
		this.func_75146_a(new SlotItemHandler(result, 0, 116, 35) {
			public boolean func_75214_a(ItemStack stack) {
				return false;
			}
			// Taking the result can make room for the next one.
			public void func_75218_e() {
				reportChange();
			}
		});
		_inputslots = 9;
	}

	/**
	 * The machine matches its recipe on the server only; reportChange does nothing on the client.
	 */
	protected void reportChange() {
		((IMagitechTileMachine) _tile).reportChange();
	}
}
