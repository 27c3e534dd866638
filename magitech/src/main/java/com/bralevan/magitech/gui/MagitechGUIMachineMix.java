package com.bralevan.magitech.gui;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.tileentity.TileEntity;

/**
 * Screen of a machine with two inputs. It is the machine screen; only its container has the
 * second input slot.
 */
public class MagitechGUIMachineMix extends MagitechGUIMachine {

	public MagitechGUIMachineMix(Container inventorySlotsIn, InventoryPlayer player, TileEntity entity) {
		super(inventorySlotsIn, player, entity);
	}
}
