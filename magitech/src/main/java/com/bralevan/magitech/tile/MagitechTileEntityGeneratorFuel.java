/*
 * Runs a fuel-fired generator that turns burnable items in its single slot into a stored fuel
 * count capped at 20000. While a neighbour on its facing side or below is draining, it spends that
 * fuel at a rate set by its rank. Each tick first moves fuel from the slot into the store, then on
 * a cooldown checks for draining and calls consumeFuel, notifying neighbours when the store
 * changes between empty and non-empty. notifyMachineStructure rebuilds the rank from nearby fans.
 * Every server-side change to fuel or rank is pushed to clients within 8 blocks, and a client asks
 * the server for this state when the tile loads.
 */
package com.bralevan.magitech.tile;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.blocks.MagitechBlockFacing;
import com.bralevan.magitech.blocks.MagitechBlockFan;
import com.bralevan.magitech.blocks.MagitechBlockGeneratorFuel;
import com.bralevan.magitech.gui.MagitechGUIMachine;
import com.bralevan.magitech.network.MagitechUpdateFuelPacket;
import com.bralevan.magitech.network.MagitechUpdateRequestFuel;
import com.bralevan.magitech.util.MagitechUtils;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.init.Items;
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

public class MagitechTileEntityGeneratorFuel extends MagitechPartialTileEntity implements IMagitechTileInventory, IMagitechTileEntityWatts, IMagitechTileEntityFuel, ITickable, IMagitechTileMachine
{
	private ItemStackHandler inventory;
	/**
	 * Stored fuel. increaseFuel and consumeFuel keep it between 0 and 20000, while setCurrentFuel
	 * and NBT loading write it unchecked.
	 */
	private int _currentfuel;
	/**
	 * Rank from 0 to 4 as computed by notifyMachineStructure; it picks the fuel cost per drain
	 * through MagitechBlockGeneratorFuel.Rank.lookup.
	 */
	private int _rank;
	/**
	 * Ticks left before the next drain check; the starting 100 makes the first wait longer than
	 * the later ones.
	 */
	private int _cooldown = 100;
	public MagitechTileEntityGeneratorFuel()
	{
		inventory = new ItemStackHandler(1);
		_currentfuel = 0;
		_rank = 0;
	}

	@Override
	public int getProgress()
	{
		return 0;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onLoad()
	{
		// Only the branch that sends to the server, the client, asks for this tile's fuel state,
		// since the client copy starts at zero from the constructor.
		if(field_145850_b.field_72995_K)
		{
			Magitech.net_2.sendToServer(new MagitechUpdateRequestFuel(this));
		}
	}
	
	@Override
	public int getCurrentFuel() 
	{
		return _currentfuel;
	}

	@Override
	public void setCurrentFuel(int fuel) 
	{
		_currentfuel = fuel;

		// Server side only: the new value goes to every player within 8 blocks in this dimension
		// and the tile is flagged through func_70296_d; on the client the value is just stored.
		// setRank, consumeFuel and increaseFuel follow the same pattern.
		if (! field_145850_b.field_72995_K)
		{
			Magitech.net_2.sendToAllAround(new MagitechUpdateFuelPacket(this), new NetworkRegistry.TargetPoint(field_145850_b.field_73011_w.getDimension(), func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), 8.0D));
			func_70296_d();
		}
	}
	
	@Override
	public int getFuelBurned()
	{
		// Fuel spent per drain at the current rank, the same amount consumeFuel subtracts.
		return MagitechBlockGeneratorFuel.Rank.lookup(_rank).getFuel();
	}

	@Override
	public void setRank(int rank) 
	{
		_rank = rank;
		
		if (! field_145850_b.field_72995_K)
		{
			Magitech.net_2.sendToAllAround(new MagitechUpdateFuelPacket(this), new NetworkRegistry.TargetPoint(field_145850_b.field_73011_w.getDimension(), func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), 8.0D));
			func_70296_d();
		}
	}
	
	@Override
	public int getRank()
	{
		return _rank;
	}

	@Override
	public void consumeFuel() 
	{
		// Subtracts the rank's cost and floors at zero, so a store of 30 with a cost of 50 ends at
		// 0 rather than -20.
		_currentfuel = Math.max(0, _currentfuel - MagitechBlockGeneratorFuel.Rank.lookup(_rank).getFuel());
		
		if (! field_145850_b.field_72995_K)
		{
			Magitech.net_2.sendToAllAround(new MagitechUpdateFuelPacket(this), new NetworkRegistry.TargetPoint(field_145850_b.field_73011_w.getDimension(), func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), 8.0D));
			func_70296_d();
		}
	}

	@Override
	public boolean canConsume(int fuel) 
	{
		// Accepts the amount if the store stays at or under 20000 afterwards, or if the store is
		// empty. For example, 19000 plus 1600 leaves -600 remaining and is refused, while an empty
		// store accepts any amount and increaseFuel then caps it.
		int total = _currentfuel + fuel;
		int remaining = 20000 - total;
		
		return remaining >= 0 || _currentfuel == 0;
	}

	public void increaseFuel(int fuel) 
	{
		// Clamps at the 20000 cap and drops the excess, so an empty store given 25000 holds 20000.
		int total = _currentfuel + fuel;
		_currentfuel = Math.min(total, 20000);
		
		if (! field_145850_b.field_72995_K)
		{
			Magitech.net_2.sendToAllAround(new MagitechUpdateFuelPacket(this), new NetworkRegistry.TargetPoint(field_145850_b.field_73011_w.getDimension(), func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), 8.0D));
			func_70296_d();
		}
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) 
	{
		// Fuel, rank and slot contents go through writeInventoryToNBT, so the world save uses the
		// same layout as any other caller of it.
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
	public ItemStack getStackInSlot(int index) 
	{
		// Indices above 1 yield the empty stack without reaching the handler.
		if (index > 1)
			return ItemStack.field_190927_a;
		return inventory.getStackInSlot(index);
	}

	@Override
	public ItemStack removeStackFromSlot(int index) 
	{
		if (index > 1)
			return ItemStack.field_190927_a;
		ItemStack stack = inventory.getStackInSlot(index); 
		inventory.setStackInSlot(index, ItemStack.field_190927_a);
		return stack;
	}

	@Override
	public void setInventorySlotContents(int index, ItemStack stack)
	{
		if (index > 1)
			return;
		inventory.setStackInSlot(index, stack);
	}

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
	{
		// With no handler, defers to the parent; otherwise the item handler capability is offered
		// on every side, including a null side.
		if (inventory == null) 
		{
			return super.hasCapability(capability, facing);
		}
		return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY || super.hasCapability(capability, facing);
	}

	@Nullable
	@Override
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
	{
		if (inventory == null)
		{
			return super.getCapability(capability, facing);
		}
		// Returns the same handler the tick method reads, so items inserted through the capability
		// on any side feed the generator.
		return (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) ? (T) inventory : super.getCapability(capability, facing);
	}
	
	@Override
	public void writeInventoryToNBT(NBTTagCompound tag) 
	{
		NBTTagCompound data = new NBTTagCompound();
		data.func_74768_a("current", _currentfuel);
		data.func_74768_a("rank", _rank);
		tag.func_74782_a("MagitechFuel", data);
		tag.func_74782_a("MagitechInventory", inventory.serializeNBT());
	}

	@Override
	public void readInventoryFromNBT(NBTTagCompound tag) 
	{
		// A tag without MagitechFuel leaves fuel and rank unchanged; the slot is still read from
		// MagitechInventory.
		if (tag.func_74764_b("MagitechFuel"))
		{
			NBTTagCompound data = tag.func_74775_l("MagitechFuel");
			_currentfuel = data.func_74762_e("current");
			_rank = data.func_74762_e("rank");
		}
		inventory.deserializeNBT(tag.func_74775_l("MagitechInventory"));
	}

	@Override
	public int getWattLevel() 
	{
		// Output is a flat 10 watts whenever any fuel remains, regardless of amount or rank.
		return _currentfuel > 0 ? 10 : 0;
	}

	@Override
	public void setWattLevel(int watts) 
	{
	}

	@Override
	public boolean takesWatts(EnumFacing face, IBlockState state) 
	{
		return false;
	}

	@Override
	public boolean suppliesWatts(EnumFacing face, IBlockState state)
	{
		// Supplies only on the horizontal side matching the block's facing and on the bottom. UP
		// gives false, as does a state belonging to another block.
		if (!(state.func_177230_c() instanceof MagitechBlockGeneratorFuel)) return false;
		if(face == EnumFacing.NORTH)
		{
			return state.func_177229_b(MagitechBlockGeneratorFuel.VARIANT) == MagitechBlockFacing.Facing.NORTH;
		}
		else if(face == EnumFacing.SOUTH)
		{
			return state.func_177229_b(MagitechBlockGeneratorFuel.VARIANT) == MagitechBlockFacing.Facing.SOUTH;
		}
		else if(face == EnumFacing.EAST)
		{
			return state.func_177229_b(MagitechBlockGeneratorFuel.VARIANT) == MagitechBlockFacing.Facing.EAST;
		}
		else if(face == EnumFacing.WEST)
		{
			return state.func_177229_b(MagitechBlockGeneratorFuel.VARIANT) == MagitechBlockFacing.Facing.WEST;
		}		
		else if(face == EnumFacing.DOWN)
		{
			return true;
		}
		return false;
	}

	@Override
	public void func_73660_a()
	{	
		MagitechBlockGeneratorFuel tblock = (MagitechBlockGeneratorFuel) func_145838_q();
		if (tblock == null) return;
		
		// The facing comes from a state rebuilt from this tile's metadata, not from the world's
		// current state.
		IBlockState state = tblock.func_176203_a(func_145832_p());
		MagitechBlockFacing.Facing face = (MagitechBlockFacing.Facing) state.func_177229_b(MagitechBlockGeneratorFuel.VARIANT);
		// Fuel before this tick's refill and drain, compared later to spot a change between empty
		// and non-empty.
		int cfuel = getCurrentFuel();
		
		if (inventory != null)
		{
			ItemStack item = inventory.getStackInSlot(0);
			// An empty slot, or an item whose burn time is not positive, is ignored.
			int burn = (item != null && ! item.func_190926_b()) ? MagitechUtils.getBurnTime(item) : -1;
			
			if (burn > 0)
			{
				// A refused item stays in the slot and is retried every tick until the store has
				// room.
				if (canConsume(burn))
				{
					increaseFuel(burn);
					// The facing side hears of the change through func_70296_d; the block below
					// is told here when an empty store gets fuel.
					if (cfuel == 0)
						MagitechUtils.notifyWattChange(func_145831_w(), func_174877_v(), EnumFacing.DOWN, tblock);
					
					// A lava bucket leaves an empty bucket behind
					if (item.func_77973_b() == Items.field_151129_at)
					{
						ItemStack nitem = new ItemStack(Items.field_151133_ar, 1);
						inventory.setStackInSlot(0, nitem);
					}
					else
					{
						inventory.extractItem(0, 1, false);
					}
				}
			}
		}
		
		if (_cooldown > 0)
		{
			_cooldown --;
			return;
		}
		// Trace: after the reset to 80, the next 80 ticks each decrement and return, and the 81st
		// reaches 0 and runs, so checks come every 81 ticks. The initial 100 pushes the first one
		// to the 101st tick.
		_cooldown = 80;
		
		boolean isdraining = false;
		if (face == MagitechBlockFacing.Facing.EAST)
			isdraining |= MagitechUtils.isDraining(field_145850_b, func_174877_v(), EnumFacing.EAST);
		else if (face == MagitechBlockFacing.Facing.WEST)
			isdraining |= MagitechUtils.isDraining(field_145850_b, func_174877_v(), EnumFacing.WEST);
		else if (face == MagitechBlockFacing.Facing.SOUTH)
			isdraining |= MagitechUtils.isDraining(field_145850_b, func_174877_v(), EnumFacing.SOUTH);
		else if (face == MagitechBlockFacing.Facing.NORTH)
			isdraining |= MagitechUtils.isDraining(field_145850_b, func_174877_v(), EnumFacing.NORTH);
		// The bottom is always checked in addition to the facing side, matching the sides
		// suppliesWatts reports.
		isdraining |= MagitechUtils.isDraining(field_145850_b, func_174877_v(), EnumFacing.DOWN);
		
		if (isdraining)
		{
			consumeFuel();
			
			// Compares against cfuel from the start of the tick, so a refill from empty followed
			// by a drain in the same tick still counts as a change. The bottom and the side given
			// by face.face.func_176734_d() are then both notified.
			if ((getCurrentFuel() == 0 && cfuel != 0) || (cfuel == 0 && getCurrentFuel() != 0))
			{
				MagitechUtils.notifyWattChange(func_145831_w(), func_174877_v(), EnumFacing.DOWN, tblock);
				MagitechUtils.notifyWattChange(func_145831_w(), func_174877_v(), face.face.func_176734_d(), tblock);
			}
		}
	}
	
	@Override
	public ItemStackHandler getInventory()
	{
		return inventory;
	}

	@Override
	public MagitechGUIMachine.Type getGUIType() 
	{
		return MagitechGUIMachine.Type.CRUSHER;
	}

	@Override
	public void setGUI(GuiContainer gui) 
	{	
	}

	@Override
	public boolean getIsPowered() 
	{
		return false;
	}

	@Override
	public void reportChange()
	{
	}

	@Override
	public ItemStack getResult() 
	{
		return null;
	}

	@Override
	public void notifyMachineStructure(BlockPos cpos, World nworld) 
	{
		int lastrank = _rank;
		// Rank is rebuilt from zero on each call, so removing fans lowers it.
		_rank = 0;
		// Fans within range raise the rank, capped at 4
		for (int y = -5; y < 6 && _rank < 4; y++)
		{
			BlockPos tpos = cpos.func_177982_a(0, y, 0);
			// Layers at or above 256, or at or below 0, are skipped rather than read.
			if (tpos.func_177956_o() >= 256 || tpos.func_177956_o() <= 0)
			{
				continue;
			}
			for (int x = -5; x < 6 && _rank < 4; x++)
			{
				for (int z = -5; z < 6 && _rank < 4; z++)
				{
					BlockPos npos = tpos.func_177982_a(x, 0, z);
					IBlockState tile = nworld.func_180495_p(npos);
					if (tile != null)
					{
						Block tblock = tile.func_177230_c();
						if (tblock instanceof MagitechBlockFan)
						{
							// Each fan adds its own rank plus one. A rank-0 fan followed by a
							// rank-2 fan gives 1 and then 4, after which every loop stops because
							// _rank is no longer below 4.
							_rank = Math.min(4, _rank + ((MagitechBlockFan) tblock).getRank() + 1);
						}
					}
				}
			}
		}
		// Clients are told only when the rank actually changed; a client-side call still
		// recomputes _rank locally.
		if (! field_145850_b.field_72995_K && _rank != lastrank)
		{
			Magitech.net_2.sendToAllAround(new MagitechUpdateFuelPacket(this), new NetworkRegistry.TargetPoint(field_145850_b.field_73011_w.getDimension(), func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), 8.0D));
			func_70296_d();
		}
	}
}
