/*
 * Server-side alloy machine that combines its two input stacks into an ore's dust once the ore
 * registry recognises the mix. Progress advances once every five ticks. Each step reads both slots
 * of the inherited two-slot inventory and asks MagitechOreRegistry.byMix for a matching ore.
 * Progress moves only while the whole result fits the separate one-slot result handler; at 100 the
 * result is inserted and the mix counts are removed from the inputs. Progress and power changes
 * are pushed to nearby clients through setIntegerToUpdate, and clients request both values when
 * the tile loads.
 */
package com.bralevan.magitech.tile;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.blocks.MagitechBlockFacing;
import com.bralevan.magitech.blocks.MagitechBlockMachineInfuser;
import com.bralevan.magitech.blocks.MagitechBlockTankHeated;
import com.bralevan.magitech.gui.MagitechGUIMachine;
import com.bralevan.magitech.network.MagitechIntegerRequestUpdate;
import com.bralevan.magitech.network.MagitechUpdateIntegerPacketClient;
import com.bralevan.magitech.util.MagitechOreMix;

import java.util.Iterator;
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

public class MagitechTileEntityMachineInfuser extends MagitechTileEntityBox implements IMagitechTileMachine, IMagitechTileEntityIntegerUpdate, IMagitechTileEntityWatts, IMagitechTileInventory, ITickable {

	/**
	 * Ticks left before the next processing step; it is reset to 5 after each step, so progress
	 * moves at most once every five ticks.
	 */
	protected int _cooldown = 5;
	/**
	 * Progress toward one result. It returns to 0 when it reaches 100, when the inputs stop
	 * forming a recipe, or when power is lost.
	 */
	protected int _progress = 0;
	/**
	 * Progress added per step: 1 on its own plus 5 per heated tank nearby, capped at 99. Any speed
	 * of 50 or more finishes in two steps, so ten tanks (speed 51) already reach that.
	 */
	protected int _speed = 1;
	/**
	 * Starts true, so a freshly placed machine runs until setHasPower turns it off.
	 */
	protected boolean _ispowered = true;
	
	/**
	 * Output slot kept apart from the inherited input inventory, so the sided capabilities and the
	 * tick loop can address it on its own.
	 */
	protected ItemStackHandler result = new ItemStackHandler(1);
	
	public MagitechTileEntityMachineInfuser() {
		// Two input slots, one per alloy component.
		super(2);
	}
	
	@Override
	public int getWattLevel() {
		// Reports zero because the machine keeps no watt store; being powered shows only as the
		// _ispowered flag.
		return 0;
	}

	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        // Keeps the tile entity when only properties such as facing or POWERED change. Without
        // this, setHasPower's block-state write would replace the tile and lose its progress and
        // inventory.
        return oldState.func_177230_c() != newState.func_177230_c();
	}
	
	@Override
	public void setWattLevel(int watts) { /* No local storage */ }
	
	@Override
	public boolean takesWatts(EnumFacing face, IBlockState state) {
		// Watts are accepted only through the face stored in the block's VARIANT property.
		MagitechBlockFacing.Facing f = state.func_177229_b(MagitechBlockMachineInfuser.VARIANT);
		if(face == f.face) return true;
		return false;
	}

	@Override
	public boolean suppliesWatts(EnumFacing face, IBlockState state) {
		return false;
	}
	
	@Override
	public void onLoad()
	{
		// On the client, asks the server for the current power flag and progress so the GUI does
		// not show the field defaults.
		if(this.func_145831_w().field_72995_K)
		{
			Magitech.net_2.sendToServer(new MagitechIntegerRequestUpdate(this, Flag.ISPOWERED));
			Magitech.net_2.sendToServer(new MagitechIntegerRequestUpdate(this, Flag.PROGRESS));
		}
	}

	@Override
	public void setIntegerToUpdate(int data, Flag flag, UUID playerid, boolean broadcasttoall) {
		// The client applies only direct, non-broadcast values. The server only relays broadcast
		// values to players within 8 blocks, so a server call with broadcasttoall false does
		// nothing.
		if(this.func_145831_w().field_72995_K)
		{
			if(!broadcasttoall)
			{
				if(Flag.PROGRESS == flag)
				{
					_progress = data;
				}
				else if(Flag.ISPOWERED == flag)
				{
					// Any value other than 1 reads as unpowered, matching the 1/0 encoding in
					// getDataForInteger.
					_ispowered = data == 1;
				}
			}
		}
		else
		{
			if(broadcasttoall)
			{
				Magitech.net_2.sendToAllAround(new MagitechUpdateIntegerPacketClient(this, flag, data, playerid), new NetworkRegistry.TargetPoint(this.func_145831_w().field_73011_w.getDimension(), this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), 8.0f));
			}
		}
	}	
	
	@Override
	public boolean hasCapability(Capability<?> cap, @Nullable EnumFacing side) {
		// Without an inventory, every capability query goes to the base class.
		if(inventory == null) return super.hasCapability(cap, side);
		
		if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
			if(side == EnumFacing.UP || side == EnumFacing.DOWN) return true;
		}
		return super.hasCapability(cap, side);
	}

	@SuppressWarnings("unchecked")
	@Override
	@Nullable
	public <T> T getCapability(Capability<T> cap, @Nullable EnumFacing side) {
		if(inventory == null) return super.getCapability(cap, side);
		
		if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
			// The top face gets the input inventory; every other side, including null, gets the
			// result slot.
			if(side == EnumFacing.UP) return (T) inventory;
			return (T) result;
		}
		return super.getCapability(cap, side);
	}

	@Override
	public int getDataForInteger(Flag flag)
	{
		// Unknown flags yield 0.
		if(flag == Flag.ISPOWERED) return _ispowered ? 1 : 0;
		if(flag == Flag.PROGRESS) return this._progress;
		return 0;
		
	}
	
	@Override
	public void notifyMachineStructure(BlockPos cpos, World nworld)
	{
		// Reset before counting, so repeated notifications recompute the speed instead of adding
		// to it.
		_speed = 1; /* Base speed */
		// Scans the 11 by 11 by 11 cube centred on this tile's own position (1331 blocks), reading
		// states from nworld.
		Iterable<BlockPos.MutableBlockPos> list = BlockPos.func_177975_b(this.field_174879_c.func_177982_a(-5, -5, -5), this.field_174879_c.func_177982_a(5, 5, 5));
        Iterator<BlockPos.MutableBlockPos> itr = list.iterator();
        BlockPos.MutableBlockPos npos;
        while(itr.hasNext())
		{
			npos = itr.next();
			IBlockState tile = nworld.func_180495_p(npos);
			if(tile != null)
			{
				Block tblock = tile.func_177230_c();
				if(tblock instanceof MagitechBlockTankHeated)
				{
					// Example: three heated tanks give 1 + 15 = 16.
					_speed = Math.min(99, _speed + 5);
				}
			}
		}
        // Marks the tile dirty so the new speed is saved.
        this.func_70296_d();
	}

	@Override
	public int getProgress() {
		return _progress;
	}

	@Override
	public MagitechGUIMachine.Type getGUIType() {
		return MagitechGUIMachine.Type.INFUSER;
	}

	@Override
	public boolean getIsPowered() {
		return _ispowered;
	}

	@Override
	public void setGUI(GuiContainer gui) { }
	
	@Override
	public void reportChange() { }
	
	@Override
	public ItemStack getResult() {
		return null;
	}
	
	@Override
	public void func_73660_a() {
		// Processing runs only on the server; clients learn progress from packets.
		if(!this.func_145831_w().field_72995_K)
		{
			if(_ispowered)
			{			
				_cooldown--;
				if(_cooldown > 0) return;
				_cooldown = 5;
				
				ItemStack stack1 = this.inventory.getStackInSlot(0);
				ItemStack stack2 = this.inventory.getStackInSlot(1);
				// If either slot is empty, progress is cancelled. A packet is sent only if
				// progress was nonzero, so idle machines send no traffic.
				if (stack1.func_190926_b() || stack2.func_190926_b()) {
					int lastproc = _progress;
					_progress = 0;
					if(lastproc != 0) this.setIntegerToUpdate(0, Flag.PROGRESS, null, true);
					return;
				}
				
				ItemStack presult = null;
				MagitechOreRegistry.Ore ore = null;
				// Both stacks are passed in slot order; the consumption code below handles either
				// component sitting in slot 0.
				ore = MagitechOreRegistry.byMix(stack1, stack2);
				
				if (ore != null)
				{
					// The result is alloycount units of the matched ore's dust.
					presult = new ItemStack(ore.dust, ore.alloycount);
				}
				
				if (presult == null)
				{
					int lastproc = _progress;
					_progress = 0;
					if(lastproc != 0) this.setIntegerToUpdate(0, Flag.PROGRESS, null, true);
					return;
				}
				
				// Simulated insert. Progress advances only if the whole result would fit;
				// otherwise progress stays where it is until room appears.
				ItemStack test = result.insertItem(0, presult, true);
				if(test.func_190926_b())
				{
					// With speed 16, progress runs 16, 32, … 96, then reaches 112 and completes on
					// the seventh step; the surplus over 100 is dropped.
					_progress += _speed;
					if(_progress < 100)
					{
						this.setIntegerToUpdate(_progress, Flag.PROGRESS, null, true);
						return;
					}
					_progress = 0;
					this.setIntegerToUpdate(0, Flag.PROGRESS, null, true);
					result.insertItem(0, presult, false);
					
					// The mix entry whose dust sits in slot 0 decides which count is taken from
					// slot 0, and the other entry's count is taken from slot 1.
					MagitechOreMix[] mix = ore.alloy;
					if (stack1.func_77973_b() == mix[0]._ore.dust) {
						inventory.extractItem(0, mix[0]._count, false);
						inventory.extractItem(1, mix[1]._count, false);
					} else if (stack1.func_77973_b() == mix[1]._ore.dust) {
						inventory.extractItem(0, mix[1]._count, false);
						inventory.extractItem(1, mix[0]._count, false);
					}
				}
				// Saves state after every step that found a recipe, including steps whose output
				// did not fit.
				this.func_70296_d();
			}
		}
	}

	@Override
	public ItemStack removeStackFromSlot(int index) {
		// Index 2 is the result slot and 1 the second input; any other index clears input slot 0.
		if(index == 2)
		{
			ItemStack stack = result.getStackInSlot(0);
			result.setStackInSlot(0, ItemStack.field_190927_a);
			return stack;
		}
		else if(index == 1)
		{
			ItemStack stack = inventory.getStackInSlot(1);
			inventory.setStackInSlot(1, ItemStack.field_190927_a);
			return stack;
		}
		else
		{
			ItemStack stack = inventory.getStackInSlot(0);
			inventory.setStackInSlot(0, ItemStack.field_190927_a);
			return stack;
		}
	}

	@Override
	public void setInventorySlotContents(int index, ItemStack stack) {
		// Any index other than 0 or 1 writes the result slot.
		if(index == 0) inventory.setStackInSlot(0, stack);
		else if(index == 1) inventory.setStackInSlot(1, stack);
		else ((ItemStackHandler) result).setStackInSlot(0, stack);
	}
	
	@Override
	public void writeInventoryToNBT(NBTTagCompound compound) {
		// Inputs and result are stored under separate keys, which readInventoryFromNBT must read
		// back under the same names.
		compound.func_74782_a("MagitechInventory", inventory.serializeNBT());
		compound.func_74782_a("MagitechResult", ((ItemStackHandler) result).serializeNBT());
	}
	
	@Override
	public void readInventoryFromNBT(NBTTagCompound compound) {
		inventory.deserializeNBT(compound.func_74775_l("MagitechInventory"));
		((ItemStackHandler) result).deserializeNBT(compound.func_74775_l("MagitechResult"));
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		compound = super.func_189515_b(compound);
		// Progress, speed and power are saved with the base data, so a reload resumes mid-job at
		// the same speed.
		compound.func_74768_a("MagitechProgress", this._progress);
		compound.func_74768_a("MagitechSpeed", this._speed);
		compound.func_74757_a("MagitechPowered", this._ispowered);
		return compound;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		this._progress = compound.func_74762_e("MagitechProgress");
		this._speed = compound.func_74762_e("MagitechSpeed");
		this._ispowered = compound.func_74767_n("MagitechPowered");
	}

	/**
	 * Sets the flag on either side; only the server broadcasts it. Losing power also wipes
	 * progress. When updateblock is true and the block here is still an infuser, its POWERED
	 * property is rewritten, and shouldRefresh keeps that from replacing this tile.
	 */
	public void setHasPower(boolean flag, boolean updateblock) {
		_ispowered = flag;
		if(!this.func_145831_w().field_72995_K)
		{
			this.setIntegerToUpdate(flag ? 1 : 0, Flag.ISPOWERED, null, true);
			if(!_ispowered)
			{
				_progress = 0;
				this.setIntegerToUpdate(0, Flag.PROGRESS, null, true);
			}
			if(updateblock)
			{
				IBlockState state = this.func_145831_w().func_180495_p(this.func_174877_v());
				if(state != null)
				{
					if(state.func_177230_c() instanceof MagitechBlockMachineInfuser)
					{
						state = state.func_177226_a(MagitechBlockMachineInfuser.POWERED,  _ispowered);
						this.func_145831_w().func_175656_a(this.func_174877_v(), state);
					}
				}
			}
		}
		
	}
}
