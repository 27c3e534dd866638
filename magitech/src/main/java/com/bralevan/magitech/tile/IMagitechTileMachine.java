/*
 * Describes the contract a machine tile entity offers to the GUI and to its structure setup.
 */
package com.bralevan.magitech.tile;

import com.bralevan.magitech.gui.MagitechGUIMachine;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IMagitechTileMachine {
	
    /** establishes the structure of the machine */
	public void notifyMachineStructure(BlockPos pos, World world);
	
	public int getProgress();
	
	public MagitechGUIMachine.Type getGUIType();

	public void setGUI(GuiContainer gui);
	
	public boolean getIsPowered();

	/**
	 * The method body defines what a reported change triggers; this interface only declares it.
	 */
	public void reportChange();

	public ItemStack getResult();
}
