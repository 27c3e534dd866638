/*
 * Base for a powered processing machine that keeps its input in the inherited inventory and its
 * output in a separate one-slot result handler, exposed as slot 0 and the other indices. Progress,
 * speed and the powered flag are saved to NBT. Power and progress are mirrored to clients. On a
 * client, onLoad asks the server for the input slot, power flag and progress. getDataForInteger
 * supplies those values, and the server side of setIntegerToUpdate broadcasts changes to players
 * within 8 blocks.
 */
package com.bralevan.magitech.tile;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.network.MagitechIntegerRequestUpdate;
import com.bralevan.magitech.network.MagitechInventorySingleRequestUpdate;
import com.bralevan.magitech.network.MagitechUpdateIntegerPacketClient;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public abstract class MagitechTileEntityMachineProcessing extends MagitechTileEntityBox
implements
	IMagitechTileEntityWatts,
	IMagitechTileInventory,
	IMagitechTileEntityIntegerUpdate,
	IMagitechTileMachine,
	ITickable
{
	
	protected int _cooldown = 5;
	protected int _progress = 0;
	protected int _speed = 1;
	protected boolean _ispowered = true;
	/**
	 * Output is held apart from the input so that indices other than 0 and the non-top capability
	 * faces can reach it.
	 */
	protected ItemStackHandler result = new ItemStackHandler(1);
	
	public MagitechTileEntityMachineProcessing() {
		super(1);
	}
	
	public MagitechTileEntityMachineProcessing(int slots) {
		super(slots);
	}
	
	public void onLoad() {
        if (getWorld().isRemote) {
            Magitech.net.sendToServer(new MagitechInventorySingleRequestUpdate(this, 0));
            Magitech.net.sendToServer(new MagitechIntegerRequestUpdate(this, Flag.ISPOWERED));
            Magitech.net.sendToServer(new MagitechIntegerRequestUpdate(this, Flag.PROGRESS));
        }
    }
	
	@Override
	public ItemStack getStackInSlot(int index) {
		// Only index 0 reads the input; every other index, negative ones included, reads the
		// result slot.
		if (index == 0) return inventory.getStackInSlot(0);
		else return result.getStackInSlot(0);
	}
	
	@Override
	public ItemStack removeStackFromSlot(int index) {
		// Only positive indices take the result, while 0 and negative indices take the input; the
		// slot is emptied and its former stack returned.
		if (index > 0) {
			ItemStack stack = result.getStackInSlot(0);
			result.setStackInSlot(0, ItemStack.EMPTY);
			return stack;
		}
		else {
			ItemStack stack = inventory.getStackInSlot(0);
			inventory.setStackInSlot(0, ItemStack.EMPTY);
			return stack;
		}
	}
	
	@Override
	public void setInventorySlotContents(int index, ItemStack stack) {
		if (index == 0) inventory.setStackInSlot(0, stack);
		else result.setStackInSlot(0, stack);
	}
	
	@Override
	public void writeInventoryToNBT(NBTTagCompound compound) {
		// Input and result use separate tags, so each handler restores independently in
		// readInventoryFromNBT.
		compound.setTag("MagitechInventory", inventory.serializeNBT());
		compound.setTag("MagitechResult", result.serializeNBT());
	}
	
	@Override
	public void readInventoryFromNBT(NBTTagCompound compound) {
		inventory.deserializeNBT(compound.getCompoundTag("MagitechInventory"));
		result.deserializeNBT(compound.getCompoundTag("MagitechResult"));
	}
	
	@Override
	public NBTTagCompound writeToNBT(NBTTagCompound compound) {
		// Base class data is written first, and these keys are added to the same compound.
		compound = super.writeToNBT(compound);
		
		compound.setInteger("MagitechProgress", _progress);
		compound.setInteger("MagitechSpeed", _speed);
		compound.setBoolean("MagitechPowered", _ispowered);
		
		return compound;
	}
	
	@Override
	public void readFromNBT(NBTTagCompound compound) {
		super.readFromNBT(compound);
		// Missing keys read as 0 or false, so an older save without a speed key gives speed 0, not
		// the default 1.
		_progress = compound.getInteger("MagitechProgress");
		_speed = compound.getInteger("MagitechSpeed");
		_ispowered = compound.getBoolean("MagitechPowered");
	}
	
	public boolean getIsPowered() {
		return _ispowered;
	}
	
	public void setHasPower(boolean powered, boolean update) {
		_ispowered = powered;
		
		// Only the server broadcasts. Losing power also resets progress to 0 and sends it, so
		// client progress resets too.
		if (!getWorld().isRemote) {
			setIntegerToUpdate(powered ? 1 : 0, Flag.ISPOWERED, null, true);
			if (!powered) {
				_progress = 0;
				setIntegerToUpdate(0, Flag.PROGRESS, null, true);
			}
		}
	}
	
	public int getProgress() {
		return _progress;
	}
	
	public void setGUI(GuiContainer gui) {}
	
	/**
	 * On a client, sendToClients false applies a received value; for ISPOWERED, 1 gives true and
	 * anything else false. On the server, true broadcasts and false does nothing.
	 */
	public void setIntegerToUpdate(int value, Flag flag, UUID player, boolean sendToClients) {
		if (getWorld().isRemote) {
			if(!sendToClients) {
				if (flag == Flag.PROGRESS) _progress = value;
				else if (flag == Flag.ISPOWERED) _ispowered = value == 1 ? true : false;
			}
		}
		else if (sendToClients) {
			Magitech.net.sendToAllAround(
					new MagitechUpdateIntegerPacketClient(this, flag, value, player), 
					new NetworkRegistry.TargetPoint(getWorld().provider.getDimension(), getPos().getX(), getPos().getY(), getPos().getZ(), 8d)
			);
		}
	}
	
    /**
     * The tile entity is replaced only when the block type changes, so state changes of the same
     * block keep its items and progress.
     */
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
    	Block sampleBlock = oldState.getBlock();
    	if (sampleBlock != newState.getBlock()) return true;
    	return false;
    }
	
	/**
	 * Power is sent as 1 or 0; any other flag yields 0.
	 */
	public int getDataForInteger(Flag flag) {
		if (flag == Flag.ISPOWERED) return _ispowered ? 1 : 0;
		else if (flag == Flag.PROGRESS) return _progress;
		else return 0;
	}
	
	/**
	 * Accepts watts on every face, supplies none and reports level 0.
	 */
	public int getWattLevel() { return 0; }
	public void setWattLevel(int level) {}
	public boolean takesWatts(EnumFacing face, IBlockState state) { return true; }
	public boolean suppliesWatts(EnumFacing face, IBlockState state) { return false; }
	
	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		if (inventory == null ) {
			return super.hasCapability(capability, facing);
		}
		// && binds before ||, so this is true for item handlers on UP or DOWN, or whenever the
		// base class reports the capability.
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY &&
				(facing == EnumFacing.UP || facing == EnumFacing.DOWN)
				|| super.hasCapability(capability, facing)) {
			return true;
		}
		return false;
	}
	
	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		if (inventory == null) return super.getCapability(capability, facing);
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
			// UP gives the input, and any other facing, null included, gives the result.
			if (facing == EnumFacing.UP) return (T) inventory;
			else return (T) result;
		}
		else return super.getCapability(capability, facing);
	}
	
	public void reportChange() {}
	
	@Override
	public ItemStack getResult() { return null; }
	
}
