/*
 * Keeps a fixed-size item inventory, 15 slots unless another size is given, and exposes it both
 * through index-based accessors and as the item handler capability. Indices at or above the size
 * are ignored by the accessors, which return an empty stack or do nothing. The inventory is
 * written to and read from the "MagitechInventory" key. The tile's own save and load go through
 * those same two methods, so both paths share one format.
 */
package com.bralevan.magitech.tile;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class MagitechTileEntityBox extends MagitechPartialTileEntity implements IMagitechTileInventory {

	protected ItemStackHandler inventory;
	/**
	 * Must match the handler's slot count; both constructors set the two together, and the bounds
	 * checks below rely on this value rather than on the handler.
	 */
	protected int _size = 15;
	public MagitechTileEntityBox() {
		inventory = new ItemStackHandler(_size);
	}
	
	public MagitechTileEntityBox(int size) {
		inventory = new ItemStackHandler(size);
		_size = size;
	}
	
	public int getInventorySize() {
		return _size;
	}
	
    @Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
	    compound = super.func_189515_b(compound);
	    writeInventoryToNBT(compound);
	    
	    return compound;
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
	    super.func_145839_a(compound);
	    readInventoryFromNBT(compound);
	}


	@Override
	public ItemStack getStackInSlot(int index) {
		// Only the upper bound is checked; an index past the end gives ItemStack.field_190927_a
		// instead of reaching the handler.
		if (index >= _size)
			return ItemStack.field_190927_a;
		
		return inventory.getStackInSlot(index);
	}


	@Override
	public ItemStack removeStackFromSlot(int index) {
		
		if (index >= _size)
			return ItemStack.field_190927_a;
		
		ItemStack stack = inventory.getStackInSlot(index);
		// Returns the stack that was there and leaves the slot empty.
		inventory.setStackInSlot(index, ItemStack.field_190927_a);
		
		return stack;
	}


	@Override
	public void setInventorySlotContents(int index, ItemStack stack) {
		if (index >= _size)
			return;
		
		inventory.setStackInSlot(index, stack);
	}
	
    
    @Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
	{
	    if(inventory == null)
	        return super.hasCapability(capability, facing);
	 
	    // The facing is ignored, so every side, and a null side, sees the same inventory.
	    return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY || super.hasCapability(capability, facing);
	}
	 
    @SuppressWarnings("unchecked")
    @Override
    @Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
	{
	    if(inventory == null)
	        return super.getCapability(capability, facing);
	 
	    return (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? (T) inventory : super.getCapability(capability, facing));
	}

	@Override
	public void writeInventoryToNBT(NBTTagCompound tag) {
    	// The handler's full serialized form sits under one key, which readInventoryFromNBT reads
    	// back.
    	tag.func_74782_a("MagitechInventory", inventory.serializeNBT());
	}
	
	@Override
	public void readInventoryFromNBT(NBTTagCompound tag) {
	    inventory.deserializeNBT(tag.func_74775_l("MagitechInventory"));
	}


	@Override
	public ItemStackHandler getInventory() {
		return inventory;
	}

}
