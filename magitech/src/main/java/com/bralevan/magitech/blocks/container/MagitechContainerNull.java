/*
 * Supplies a container with no slots, so a tile entity's screen can be opened without moving any
 * items; its interaction check always passes.
 */
package com.bralevan.magitech.blocks.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.tileentity.TileEntity;

//container without any slots
public class MagitechContainerNull extends Container{
	/**
	 * Both arguments are ignored, so the container holds no reference to the player inventory or
	 * the tile entity.
	 */
	public MagitechContainerNull(InventoryPlayer playerInv, TileEntity box)    {}
	
	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return true;
	}
}
