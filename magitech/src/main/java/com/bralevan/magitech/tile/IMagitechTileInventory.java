package com.bralevan.magitech.tile;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.items.ItemStackHandler;

/**
 * A slot-based inventory for a tile entity, backed by an ItemStackHandler that can be saved to
 * NBT.
 */
public interface IMagitechTileInventory {

	/**
     * Returns the stack in the given slot
     */
	public ItemStack getStackInSlot(int slot);

	/**
	 * Removes the stack from an inventory slot
	 * @param slot The slot to pull the stack from
	 * @return The item contained in the slot
	 */
    public ItemStack removeStackFromSlot(int slot);

    /**
     * Sets the given item stack to the specified slot in the inventory (can be crafting or armor sections).
     */
    public void setInventorySlotContents(int index, ItemStack stack);
	
	/**
	 * The write and read methods are a pair, so the read side must accept exactly what the write
	 * side stores.
	 */
	public void writeInventoryToNBT(NBTTagCompound nbt);

    public void readInventoryFromNBT(NBTTagCompound nbt);
    
    public ItemStackHandler getInventory();
    
}
