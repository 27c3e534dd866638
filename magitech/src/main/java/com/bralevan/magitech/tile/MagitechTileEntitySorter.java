/*
 * Runs an item sorter: on the server it pushes items from its own inventory into neighbouring item
 * handlers. Items are chosen by four three-slot filters, and each of five jobs is assigned to one
 * face. Every 30 to 39 ticks the update visits all six faces. For each neighbour with an item
 * handler it runs the jobs assigned to that face: OUTPUT moves items no filter matches, and each
 * SORT job moves items its own filter matches. setJob changes these assignments, broadcasting them
 * from the server and refreshing an open GUI on the client.
 */
package com.bralevan.magitech.tile;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.blocks.MagitechBlockSorter;
import com.bralevan.magitech.gui.MagitechGUISorter;
import com.bralevan.magitech.network.MagitechRequestSorterUpdate;
import com.bralevan.magitech.network.MagitechUpdateIntegerPacket;
import com.bralevan.magitech.network.MagitechUpdateSorterPacket;
import com.bralevan.magitech.util.MagitechUtils;

import java.util.UUID;
import java.util.Vector;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class MagitechTileEntitySorter extends MagitechTileEntityBox implements IMagitechTileEntityIntegerUpdate, ITickable {
	/**
	 * A job's index is the slot in _sides that holds its face and, for SORT jobs, the filter
	 * number; LOOKUP turns a received index back into a Job.
	 */
	public enum Job {
		SORT_1(0), SORT_2(1), SORT_3(2), SORT_4(3), OUTPUT(4), INPUT(5);
		public final static Job LOOKUP[] = new Job[Job.values().length];
		static {for (Job job: Job.values()) {LOOKUP[job._index] = job;}}
		public final int _index;
		private Job(int index) {_index = index;}
	};
	
	/**
	 * Holds one three-slot filter per SORT job; only the func_77973_b result of a filter stack is
	 * compared, never its count.
	 */
	protected final ItemStackHandler _filters[];
	protected MagitechGUISorter _gui = null;
	/**
	 * Holds the face assigned to each job, by job index, from SORT_1 to OUTPUT; several jobs may
	 * share one face.
	 */
	protected final MagitechUtils.Facing _sides[];
	/**
	 * Counts down only on the server; starting at 5 means the first pass runs on the fifth update.
	 */
	protected int _cooldown = 5;
	
	public MagitechTileEntitySorter() {
		super(4);
		_filters = new ItemStackHandler[4];
		for (int i = 0; i < 4; ++i) {
			_filters[i] = new ItemStackHandler(3);
		}
		_sides = new MagitechUtils.Facing[5];
		for (int i = 0; i < 5; ++i) {
			_sides[i] = MagitechUtils.Facing.lookUp(i);
		}
	}
	
	@Override
	public void onLoad() {
	}
	
	/**
	 * A non-null GUI asks the server for the current assignments; null detaches it, so setJob
	 * stops updating buttons.
	 */
	public void setGUI(MagitechGUISorter gui) {
		_gui = gui;
		if (gui != null) {
			Magitech.net_2.sendToServer(new MagitechRequestSorterUpdate(this));
		}
	}
	/**
	 * Build a list of Jobs we service for this side.
	 * @param face The side in question.
	 * @param jobs The list the jobs are added to.
	 */
	public void getJobsFor(MagitechUtils.Facing face, Vector<Job> jobs) {
		// Entries are checked in job order, so jobs sharing a face come out SORT_1 first and
		// OUTPUT last; a face with no job adds nothing.
		for (int i = 0; i < 5; ++i) {
			if (_sides[i] == face) {
				jobs.add(Job.LOOKUP[i]);
			}
		}
	}
	
	/**
	 * Set the facing for the given Job.
	 * @param job The job in question.
	 * @param facing The side it should be serviced from.
	 */
	public void setJob(Job job, MagitechUtils.Facing facing) {
		setJob(job._index,  facing);
	}
	public MagitechUtils.Facing getJob(int j) {
		return _sides[j];
	}
	/**
	 * Set the facing for the given Job.
	 * @param index The index in question.
	 * @param facing The side it should be serviced from.
	 */
	public void setJob(int index,  MagitechUtils.Facing facing) {
		_sides[index] = facing;
		// On the server the new assignment goes to clients within 8 blocks in the same dimension.
		// On the client the value is stored too, and only an open GUI's button is refreshed.
		if (!field_145850_b.field_72995_K) {
			Magitech.net_2.sendToAllAround(new MagitechUpdateSorterPacket(this), new NetworkRegistry.TargetPoint(func_145831_w().field_73011_w.getDimension(),
					func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), 8.0));
			func_70296_d();
		} else if (_gui != null) {
			_gui.updateButton(Job.LOOKUP[index], facing);
		}
	}
	/**
	 * Set the facing for the given Job.
	 * @param index The index in question.
	 * @param value The index of the side it should be serviced from.
	 */
	public void setJob(int index, int value) {
		setJob(index,  MagitechUtils.Facing.lookUp(value));
	}
	/**
	 * Get the facing for the given Job.
	 * @param job The job in question.
	 * @return Facing side.
	 */
	public MagitechUtils.Facing getFacing(Job job) {
		return _sides[job._index];
	}
	/**
	 * Get the facing for the given Job.
	 * @param index The index of the job in question.
	 * @return Facing side.
	 */
	public MagitechUtils.Facing getFacing(int index) {
		return _sides[index];
	}
	
	/**
	 * Returns the first slot in the inventory that doesn't match any filter slot.
	 * @return An integer value indicating the first unsorted slot or -1.
	 */
	public int getFirstUnsorted() {
		// Walks the slots in order and skips empty ones. A stack is sorted when its func_77973_b
		// result is the same object as that of any non-empty slot in any filter. Example: with
		// stone only in a filter, slot 0 stone and slot 1 dirt gives 1.
		for (int i = 0; i < inventory.getSlots(); ++i) {
			ItemStack stack = inventory.getStackInSlot(i);
			boolean sorted = false;
			if (stack != null && !stack.func_190926_b()) {
				for (int s = 0; s < 4 && !sorted; ++s) {
					for (int d = 0; d < _filters[s].getSlots() && !sorted; ++d) {
						ItemStack filterStack = _filters[s].getStackInSlot(d);
						if (filterStack != null && !filterStack.func_190926_b() &&
							 stack.func_77973_b() == filterStack.func_77973_b()) {
							sorted = true;
						}
					}
				}
				if (!sorted) {
					return i;
				}
			}
		}
		return -1;
	}
	
	/**
	 * Returns the first slot in the inventory that matches any filter slot.
	 * @param filter the filter to check with.
	 * @return An integer value indicating the first sorted slot or -1.
	 */
	public int getFirstSorted(IItemHandler filter) {
		// Same scan as getFirstUnsorted but against one filter, so an empty filter always yields
		// -1.
		for (int i = 0; i < inventory.getSlots(); ++i) {
			ItemStack stack = inventory.getStackInSlot(i);
			if (stack != null && !stack.func_190926_b()) {
				for (int d = 0; d < filter.getSlots(); ++d) {
					ItemStack filterStack = filter.getStackInSlot(d);
					if (filterStack != null && !filterStack.func_190926_b() &&
						 stack.func_77973_b() == filterStack.func_77973_b()) {
							return i;
					}
				}
			}
		}
		return -1;
	}
	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		if (inventory == null) {
			return super.hasCapability(capability, facing);
		}
		// Once inventory exists, it is offered on every side and for a null facing.
		return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY || super.hasCapability(capability, facing);
	}
	@SuppressWarnings("unchecked")
	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		if (inventory == null) {
			return super.getCapability(capability, facing);
		}
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
			return (T)inventory;
		}
		return super.getCapability(capability, facing);
	}
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		compound = super.func_189515_b(compound);
		writeInventoryToNBT(compound);
		return compound;
	}
	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		readInventoryFromNBT(compound);
	}
	@Override
	public void writeInventoryToNBT(NBTTagCompound tag) {
		// Writes the inventory under MagitechInventory, filter i under MagitechFilters/Filter_i,
		// and job i's face index under MagitechJobs/Job_i. readInventoryFromNBT reads the same
		// keys, so both must change together.
		tag.func_74782_a("MagitechInventory", inventory.serializeNBT());
		NBTTagCompound filters = new NBTTagCompound();
		for (int i = 0; i < 4; ++i) {
			filters.func_74782_a("Filter_" + Integer.toString(i), _filters[i].serializeNBT());
		}
		tag.func_74782_a("MagitechFilters", filters);
		filters = new NBTTagCompound();
		for (int i = 0; i < 5; ++i) {
			filters.func_74768_a("Job_" + Integer.toString(i), _sides[i]._index);
		}
		tag.func_74782_a("MagitechJobs", filters);
	}
	@Override
	public void readInventoryFromNBT(NBTTagCompound tag) {
		inventory.deserializeNBT(tag.func_74775_l("MagitechInventory"));
		NBTTagCompound filters = tag.func_74775_l("MagitechFilters");
		for (int i = 0; i < 4; ++i) {
			_filters[i].deserializeNBT(filters.func_74775_l("Filter_" + Integer.toString(i)));
		}
		filters = tag.func_74775_l("MagitechJobs");
		for (int i = 0; i < 5; ++i) {
			// The stored values are Facing._index, so Facing.lookUp must map each _index back to
			// its Facing.
			_sides[i] = MagitechUtils.Facing.lookUp(filters.func_74762_e("Job_" + Integer.toString(i)));
		}
	}
	public ItemStackHandler getFilter(int index) {
		return _filters[index];
	}
	public ItemStackHandler getFilter(Job job) {
		return _filters[job._index];
	}
	@Override
	public int getDataForInteger(Flag flag) {
		return 0;
	}
	@Override
	public void setIntegerToUpdate(int value, Flag flag, UUID player, boolean clientRequest) {
		// A client request is forwarded to the server with its value and flag. On the server, a
		// non-client request with a value from 0 to 4 advances that job to _sides[value]._next and
		// broadcasts it through setJob; the flag is never read.
		if (func_145831_w().field_72995_K) {
			if (clientRequest) {
				Magitech.net_2.sendToServer(new MagitechUpdateIntegerPacket(this, flag, value, null));
			}
		} else {
			if (!clientRequest && value >= 0 && value < _sides.length) {
				setJob(value, _sides[value]._next);
			}
		}
	}
	@Override
	public void func_73660_a() {
		MagitechBlockSorter tblock = (MagitechBlockSorter)func_145838_q();
		if (tblock == null) {return;}
		if (func_145831_w().field_72995_K) {return;}
		--_cooldown;
		if (_cooldown > 0) {
			return;
		}
		// nextInt(10) gives 0 to 9, so the next pass comes after 30 to 39 more ticks.
		_cooldown = func_145831_w().field_73012_v.nextInt(10) + 30;
		for (int i = 0; i < 6; ++i) {
			MagitechUtils.Facing face = MagitechUtils.Facing.lookUp(i);
			Vector<Job> jobs = new Vector<Job>();
			// A face is skipped, even if jobs are assigned to it, unless its neighbour reports the
			// item handler capability on face._face.func_176734_d().
			BlockPos npos = func_174877_v().func_177972_a(face._face);
			TileEntity entity = func_145831_w().func_175625_s(npos);
			if (entity != null &&
				 entity.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, face._face.func_176734_d())) {
				IItemHandler target = (IItemHandler)entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY,
																							face._face.func_176734_d());
				getJobsFor(face, jobs);
				for (Job job: jobs) {
					if (job == Job.OUTPUT) {
						int slot = getFirstUnsorted();
						if (slot > -1) {
							// Simulates taking up to getSpeed() items and takes the returned
							// stack's count as the amount refused; only the accepted difference is
							// really extracted. Example: speed 8, target takes 5 of the 8 offered,
							// returns 3, so 5 are extracted.
							ItemStack test = inventory.extractItem(slot, tblock.getSpeed(), true);
							if (test != null && !test.func_190926_b()) {
								int start = test.func_190916_E();
								test = MagitechUtils.addToInventory(test, target);
								int end = test.func_190916_E();
								if (end != start) {
									inventory.extractItem(slot, start - end, false);
								}
							}
						}
					} else {
						// SORT_1 keeps the default filter 0, and SORT_n uses filter n-1.
						ItemStackHandler handler = _filters[0];
						if (job == Job.SORT_2) {
							handler = _filters[1];
						} else if (job == Job.SORT_3) {
							handler = _filters[2];
						} else if (job == Job.SORT_4) {
							handler = _filters[3];
						}
						int slot = getFirstSorted(handler);
						if (slot > -1) {
							ItemStack test = inventory.extractItem(slot, tblock.getSpeed(), true);
							if (test != null && !test.func_190926_b()) {
								int start = test.func_190916_E();
								test = MagitechUtils.addToInventory(test, target);
								int end = test.func_190916_E();
								if (end != start) {
									inventory.extractItem(slot, start - end, false);
								}
							}
						}
					}
				}
			}
		}
	}
}
