package com.bralevan.magitech.gui;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.tileentity.TileEntity;

/**
 * Screen of a crafting machine. It is the machine screen; only its container has the 3x3 grid.
 */
public class MagitechGUIMachineCrafting extends MagitechGUIMachine {

	public MagitechGUIMachineCrafting(Container inventorySlotsIn, InventoryPlayer player, TileEntity entity) {
		super(inventorySlotsIn, player, entity);
	}
}
