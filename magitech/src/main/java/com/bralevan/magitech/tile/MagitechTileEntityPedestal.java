/*
 * Holds a single item on a low slab-shaped tile, saving it under the "Item" key and exposing it
 * through a one-slot handler. When loaded on the side where field_72995_K is set, it sends a
 * request message for slot 0 to the server. NBT saving and loading and every inventory-interface
 * method go through the same handler slot 0.
 */
package com.bralevan.magitech.tile;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.network.MagitechInventorySingleRequestUpdate;
import com.bralevan.magitech.util.MagitechStackHandlerSingle;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemStackHandler;

public class MagitechTileEntityPedestal extends MagitechPartialTileEntity implements IMagitechTileInventory
{
	
	/**
	 * A quarter-block-tall box, moved to the tile's position for the render bounds.
	 */
	public static final AxisAlignedBB BOUNDINGBOX = new AxisAlignedBB(0d, 0d, 0d, 1d, .25d, 1d);

	protected ItemStackHandler handler = new MagitechStackHandlerSingle(this, 0);
	
	public MagitechTileEntityPedestal() {
		super();
	}
	
	public void onLoad() {
		if(this.field_145850_b.field_72995_K) {
			MagitechInventorySingleRequestUpdate message = new MagitechInventorySingleRequestUpdate(this, 0);
			Magitech.net_2.sendToServer(message);
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public AxisAlignedBB getRenderBoundingBox()
	{
		AxisAlignedBB bb = TileEntity.INFINITE_EXTENT_AABB;
		BlockPos pos = this.func_174877_v();
		AxisAlignedBB cbb = null;
		try{
			// If moving the box throws, a fallback box is used, running from one block back on x
			// and z to one block forward and one up.
			cbb = BOUNDINGBOX.func_186670_a(pos);
		} catch(Exception e) {
			cbb = new AxisAlignedBB(this.func_174877_v().func_177982_a(-1, 0, -1), this.func_174877_v().func_177982_a(1, 1, 1));
		}
		if (cbb != null) {
			bb = cbb;
		}
		return bb;
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		super.func_189515_b(compound);

		compound.func_74782_a("Item", handler.serializeNBT());
		return compound;
	}
	
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState  oldState, IBlockState  newSate) {
		// Refreshes whenever the state object differs, which includes property changes within the
		// same block.
		return oldState.func_177230_c() != newSate.func_177230_c() || oldState != newSate;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		
		// A tag without "Item" leaves the current contents as they are.
		if(compound.func_74764_b("Item")) handler.deserializeNBT(compound.func_74775_l("Item"));
	}
	
	@Override
	public ItemStackHandler getInventory() {
		return handler;
	}
	
    @Override
    public ItemStack getStackInSlot(int index)
    {
        // index is ignored: every index reads handler slot 0.
        ItemStack stack = handler.getStackInSlot(0);
        return stack;
    }

    @Override
    public ItemStack removeStackFromSlot(int index)
    {
        // Returns the previous stack and leaves the slot empty.
        ItemStack stack = handler.getStackInSlot(0);
        handler.setStackInSlot(0, ItemStack.field_190927_a);
        return stack;
    }

    @Override
    public void setInventorySlotContents(int index, ItemStack stack)
    {
        handler.setStackInSlot(0, stack);
    }

	@Override
	public void writeInventoryToNBT(NBTTagCompound tag) {
		// Uses the same key as func_189515_b, so readInventoryFromNBT and func_145839_a read
		// either tag the same way.
		tag.func_74782_a("Item", handler.serializeNBT());
	}

	@Override
	public void readInventoryFromNBT(NBTTagCompound tag) {
		if(tag.func_74764_b("Item")) handler.deserializeNBT(tag.func_74775_l("Item"));
	}
}
