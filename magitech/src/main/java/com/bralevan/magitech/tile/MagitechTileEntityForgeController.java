/*
 * Runs the controller of a forge multiblock that holds a stack of fluid levels. notifyChanges
 * scans the world around it for a floor and a roof of forge pieces and then four walls. It points
 * transfer tiles at this controller and derives the capacity _level from the empty cells inside;
 * _ispowered is true only when every wall passed. addFluid and extractFirst work only while
 * powered: adding stops at capacity, and extracting takes from the head of _fluids. Clients are
 * kept in sync by packets: the powered flag goes to everyone within 8 blocks, and other updates go
 * to the players listed in _has_gui, which OPENGUI and CLOSEGUI requests maintain.
 */
package com.bralevan.magitech.tile;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.blocks.MagitechBlockFacing;
import com.bralevan.magitech.blocks.MagitechBlockForgeController;
import com.bralevan.magitech.blocks.MagitechBlockForgePiece;
import com.bralevan.magitech.gui.MagitechGUIForgeController;
import com.bralevan.magitech.network.MagitechUpdateFluid;
import com.bralevan.magitech.network.MagitechUpdateIntegerPacket;
import com.bralevan.magitech.network.MagitechUpdateIntegerPacketClient;
import com.bralevan.magitech.util.MagitechFluidLevel;

import java.util.LinkedList;
import java.util.UUID;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class MagitechTileEntityForgeController extends TileEntity implements IMagitechTileEntityIntegerUpdate, IMagitechTileEntityFluid
{
	/**
	 * Ordered fluid stack. The head is what extractFirst and extractOne drain and what
	 * getFirstFluid reports, and addFluid merges new amounts into an entry of the same type
	 * instead of adding another.
	 */
	protected final LinkedList<MagitechFluidLevel> _fluids;
	/**
	 * Server-side list of UUIDs of players with the GUI open. Fluid and integer updates go to each
	 * of them, and entries whose player can no longer be found in this world are pruned after
	 * sending.
	 */
	protected final LinkedList<UUID> _has_gui;
	protected boolean _ispowered = false;
	/**
	 * Capacity in fluid units, set by notifyChanges as empty interior cells times 9 and mirrored
	 * on the client by the LEVEL update.
	 */
	protected int _level = 0;
	
	/**
	 * Client-side GUI currently showing this tile, if any; LEVEL and fluid updates are pushed into
	 * it.
	 */
	protected MagitechGUIForgeController _gui;
	
	public MagitechTileEntityForgeController()
	{
		super();
		_fluids = new LinkedList<MagitechFluidLevel>();
		_has_gui = new LinkedList<UUID>();
		_gui = null;
	}
	public boolean getIsPowered() { return _ispowered; }
	public int getLevel() { return _level; }
	/**
	 * Called with a GUI when one opens and with null when it closes. On the client,
	 * setIntegerToUpdate with send true forwards OPENGUI or CLOSEGUI with the GUI's UUID to the
	 * server, which then adds or drops that player in _has_gui. A null call with no GUI open sends
	 * nothing.
	 */
	public void setGUI(MagitechGUIForgeController gui)
	{
		if (gui != null)
		{
			_gui = gui;
			setIntegerToUpdate(0, IMagitechTileEntityIntegerUpdate.Flag.OPENGUI, gui.getUUID(), true);
		}
		else
		{
			if (_gui != null) { setIntegerToUpdate(0, IMagitechTileEntityIntegerUpdate.Flag.CLOSEGUI, _gui.getUUID(), true); }
			_gui = null;
		}
	}
	@Override
	public void onLoad()
	{
		if (func_145831_w().field_72995_K) { return; }
	}
	public LinkedList<MagitechFluidLevel> getFluids() { return _fluids; }
	/**
	 * Moves the entry at index to the head so it becomes the next one drained; for [A, B, C] and
	 * index 2 the list becomes [C, A, B]. Out-of-range indexes are ignored, and on the server
	 * every GUI watcher is sent the new order.
	 */
	public void setFirstFluid(int index)
	{
		if (index >= 0 && index < _fluids.size())
		{
			MagitechFluidLevel f = _fluids.remove(index);
			_fluids.addFirst(f);
			if (!func_145831_w().field_72995_K) { updateGUIFluids(); }
		}
	}
	/**
	 * Get total amount of all fluids
	 * @return
	 */
	public int getTotalFluids()
	{
		int i = 0;
		for (MagitechFluidLevel f : _fluids) { i += f._level; }
		return i;
	}
	/**
	 * Gets the first fluid in the stack
	 * @return
	 */
	public MagitechOreRegistry.Fluids getFirstFluid()
	{
		if (_fluids.size() > 0) { return _fluids.getFirst()._fluid; }
		return null;
	}
	/**
	 * Update fluid levels and remove from _fluids if needed
	 */
	public boolean extractOne()
	{
		// Removes one unit from the head fluid and drops the entry once its level is below 2, so a
		// level of 1 goes straight to removal rather than to 0. The server sends EXTRACT to each
		// watcher, whose client runs this same method to mirror it without sending again. Returns
		// false on an empty stack.
		if (_fluids.size() > 0)
		{
			MagitechFluidLevel f = _fluids.getFirst();
			if (f._level < 2)
			{
				_fluids.remove();
			}
			else { f._level -= 1; }
			// Update fluid
			if (!func_145831_w().field_72995_K) { setIntegerToUpdate(0, IMagitechTileEntityIntegerUpdate.Flag.EXTRACT, null, true); }
			return true;
		}
		return false;
	}
	@Override
	public int extractFirst(int amount)
	{
		if (_ispowered && _fluids.size() > 0)
		{
			MagitechFluidLevel f = _fluids.getFirst();
			// Takes at most what the head holds: with head 5 and amount 8 it extracts 5 and
			// removes the entry, and with amount 3 it leaves 2. Returns 0 when unpowered or empty.
			int extracted = Math.min(f._level, amount);
			if (extracted < f._level) { f._level -= extracted; }
			else { _fluids.remove(); }
			if (!func_145831_w().field_72995_K) { updateGUIFluids(); }
			return extracted;
		}
		return 0;
	}
	@Override
	public int addFluid(MagitechOreRegistry.Fluids fluid, int amount)
	{
		// When unpowered nothing is accepted and the whole amount is returned as leftover.
		if (!_ispowered) { return amount; }
		int total = getTotalFluids();
		int added = amount;
		// Clamps to the remaining capacity. With _level 27, total 20 and amount 10, added becomes
		// 7 and 3 is returned; if the total already meets or exceeds capacity, added is 0.
		if ((total + amount) > _level)
		{
			added = Math.max(0, _level - total);
		}
		if (added > 0)
		{
			boolean cont = false;
			// Merges into any entry of the same fluid; only a new fluid type gets a new entry, at
			// the tail, so the current head is not displaced.
			for (MagitechFluidLevel fl : _fluids)
			{
				if (fl._fluid == fluid)
				{
					fl._level += (added);
					cont = true;
				}
			}
			if (!cont) { _fluids.addLast(new MagitechFluidLevel(fluid, added)); }
			if (!func_145831_w().field_72995_K) { updateGUIFluids(); }
		}
		return amount - added;
	}
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		// Saves the powered flag and capacity along with the fluid stack, so a reloaded controller
		// resumes without a rescan.
		compound = super.func_189515_b(compound);
		compound.func_74757_a("MagitechPowered", _ispowered);
		compound.func_74768_a("MagitechLevel", _level);
		writeFluidsToNBT(compound);
		return compound;
	}
	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		_ispowered = compound.func_74767_n("MagitechPowered");
		_level = compound.func_74762_e("MagitechLevel");
		readFluidsFromNBT(compound);
	}
	public NBTTagCompound writeFluidsToNBT(NBTTagCompound compound)
	{
		NBTTagCompound fluidTag = new NBTTagCompound();
		fluidTag.func_74768_a("FluidCount", _fluids.size());
		int index = 0;
		for (MagitechFluidLevel fluid : _fluids)
		{
			// Entries are keyed by position, so the second fluid stores Fluid1Index and
			// Fluid1Level, with the fluid saved as its registry index.
			String name = "Fluid" + Integer.toString(index);
			fluidTag.func_74768_a(name + "Index", fluid._fluid.index);
			fluidTag.func_74768_a(name + "Level", fluid._level);
			index++;
		}
		compound.func_74782_a("MagitechFluid", fluidTag);
		return compound;
	}
	public void readFluidsFromNBT(NBTTagCompound compound)
	{
		// Reads the FluidCount entries in saved order, so the head of the stack survives a reload.
		// Entries are appended to whatever _fluids already holds.
		if (compound.func_74764_b("MagitechFluid"))
		{
			NBTTagCompound fluidTag = compound.func_74775_l("MagitechFluid");
			int count = fluidTag.func_74762_e("FluidCount");
			for (int index = 0; index < count; index++)
			{
				String name = "Fluid" + Integer.toString(index);
				MagitechOreRegistry.Fluids fluid = MagitechOreRegistry.Fluids.find(fluidTag.func_74762_e(name + "Index"));
				_fluids.add(new MagitechFluidLevel(fluid, fluidTag.func_74762_e(name + "Level")));
			}
		}
	}
	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
	{
		// Keeps this tile entity when only the block state changes, as when notifyChanges toggles
		// POWERED, so the stored fluids survive. It is replaced only when the block itself
		// changes.
		return oldState.func_177230_c() != newState.func_177230_c();
	}
	/**
	 * Notify all forge blocks of changes
	 */
	public void notifyChanges(EnumFacing facing, boolean update)
	{
		// Runs only on the server. A facing may be passed in; otherwise it comes from the low two
		// bits of the block metadata.
		if (func_145831_w().field_72995_K) { return; }
		EnumFacing face = facing;
		if (facing == null)
		{
			face = MagitechBlockFacing.getFaceFromMeta(func_145832_p() & 0x03).face;
		}
		BlockPos npos = func_174877_v();
		World nworld = func_145831_w();
		BlockPos base = null;
		BlockPos top = null;
		boolean north = false;
		boolean east = false;
		boolean west = false;
		boolean south = false;
		// Scan for top and bottom 3x3 areas
		BlockPos tpos = npos.func_177982_a(face.func_82601_c() * 2, -1, face.func_82599_e() * 2);
		int basex = tpos.func_177958_n();
		int basez = tpos.func_177952_p();
		for (int y=0; y < 8 && base == null; y++)
		{
			// Don't do anything if we're too high/low
			if (tpos.func_177956_o() <= 0 || tpos.func_177956_o() >= 255) { }
			else
			{
				IBlockState tblock = nworld.func_180495_p(tpos);
				if (tblock != null && tblock.func_177230_c() instanceof MagitechBlockForgePiece)
				{
					// Scan to verify it's a 3x3
					Iterable<BlockPos.MutableBlockPos> list = BlockPos.func_177975_b(tpos.func_177982_a(-1, 0, -1), tpos.func_177982_a(1, 0, 1));
					base = tpos.func_185334_h(); // Store this as base, if others are not forge pieces, this will be NULLed
					for(BlockPos.MutableBlockPos post : list)
					{
						tblock = nworld.func_180495_p(post);
						if (tblock == null || !(tblock.func_177230_c() instanceof MagitechBlockForgePiece))
						{
							base = null; // Invalidate
						}
					}
				}
			}
			tpos = tpos.func_177977_b();
		}
		if (base != null)
		{
			// Scan up
			tpos = npos.func_177982_a(face.func_82601_c() * 2, 1, face.func_82599_e() * 2);
			for (int y=0; y < 8 && top == null; y++)
			{
				// Don't do anything if we're too high/low
				if (tpos.func_177956_o() <= 0 || tpos.func_177956_o() >= 255) { }
				else
				{
					IBlockState tblock = nworld.func_180495_p(tpos);
					if (tblock != null && tblock.func_177230_c() instanceof MagitechBlockForgePiece)
					{
						// Scan to verify it's a 3x3
						Iterable<BlockPos.MutableBlockPos> list = BlockPos.func_177975_b(tpos.func_177982_a(-1, 0, -1), tpos.func_177982_a(1, 0, 1));
						top = tpos.func_185334_h(); // Store this as top, if others are not forge pieces, this will be NULLed
						for(BlockPos.MutableBlockPos post : list)
						{
							tblock = nworld.func_180495_p(post);
							if (tblock == null || !(tblock.func_177230_c() instanceof MagitechBlockForgePiece))
							{
								top = null; // Invalidate
							}
						}
					}
				}
				tpos = tpos.func_177984_a();
			}
		}
		// Ensure top was found to continue scan
		if (top != null)
		{
			// Check East Side
			Iterable<BlockPos.MutableBlockPos> list = BlockPos.func_177975_b(new BlockPos(basex-2, base.func_177956_o()+1, basez-1), new BlockPos(basex-2, top.func_177956_o()-1, basez+1));
			// Walls are checked in order, each only if the previous one passed: x-2, x+2, z-2,
			// then z+2 from the centre column. Each spans the three cells beside the centre,
			// without corners, on every layer strictly between floor and roof.
			for(BlockPos.MutableBlockPos post : list)
			{
				east = true;
				IBlockState tblock = nworld.func_180495_p(post);
				TileEntity ent = nworld.func_175625_s(post);
				// The controller sits in one of these walls, so its own position passes through
				// the ent == this test.
				if (tblock == null || !((tblock.func_177230_c() instanceof MagitechBlockForgePiece)
						|| ent == this))
				{
					east = false;
					break;
				}
				// Set this up as a transfer block
				else
				{
					// Every transfer tile met in the wall is pointed at this controller, even if a
					// later cell of the same wall fails.
					if (ent instanceof MagitechTileEntityForgeTransfer) { ((MagitechTileEntityForgeTransfer)ent).setController(func_174877_v()); }
				}
			}
		}
		if (east)
		{
			// Check West side
			Iterable<BlockPos.MutableBlockPos> list = BlockPos.func_177975_b(new BlockPos(basex+2, base.func_177956_o()+1, basez-1), new BlockPos(basex+2, top.func_177956_o()-1, basez+1));
			for(BlockPos.MutableBlockPos post : list)
			{
				west = true;
				IBlockState tblock = nworld.func_180495_p(post);
				TileEntity ent = nworld.func_175625_s(post);
				if (tblock == null || !((tblock.func_177230_c() instanceof MagitechBlockForgePiece)
						|| ent == this))
				{
					west = false;
					break;
				}
				// Set this up as a transfer block
				else
				{
					if (ent instanceof MagitechTileEntityForgeTransfer) { ((MagitechTileEntityForgeTransfer)ent).setController(func_174877_v()); }
				}
			}
		}
		if (west)
		{
			// Check North side
			Iterable<BlockPos.MutableBlockPos> list = BlockPos.func_177975_b(new BlockPos(basex-1, base.func_177956_o()+1, basez-2), new BlockPos(basex+1, top.func_177956_o()-1, basez-2));
			for(BlockPos.MutableBlockPos post : list)
			{
				north = true;
				IBlockState tblock = nworld.func_180495_p(post);
				TileEntity ent = nworld.func_175625_s(post);
				if (tblock == null || !((tblock.func_177230_c() instanceof MagitechBlockForgePiece)
						|| ent == this))
				{
					north = false;
					break;
				}
				// Set this up as a transfer block
				else
				{
					if (ent instanceof MagitechTileEntityForgeTransfer) { ((MagitechTileEntityForgeTransfer)ent).setController(func_174877_v()); }
				}
			}
		}
		if (north)
		{
			// Check South side
			Iterable<BlockPos.MutableBlockPos> list = BlockPos.func_177975_b(new BlockPos(basex-1, base.func_177956_o()+1, basez+2), new BlockPos(basex+1, top.func_177956_o()-1, basez+2));
			for(BlockPos.MutableBlockPos post : list)
			{
				south = true;
				IBlockState tblock = nworld.func_180495_p(post);
				TileEntity ent = nworld.func_175625_s(post);
				if (tblock == null || !((tblock.func_177230_c() instanceof MagitechBlockForgePiece)
						|| ent == this))
				{
					south = false;
					break;
				}
				// Set this up as a transfer block
				else
				{
					if (ent instanceof MagitechTileEntityForgeTransfer) { ((MagitechTileEntityForgeTransfer)ent).setController(func_174877_v()); }
				}
			}
		}
		// Capacity resets first, so any failed check leaves the forge at 0 capacity.
		_level = 0;
		if (south)
		{
			// Scan inside walls for air/no block
			Iterable<BlockPos.MutableBlockPos> list = BlockPos.func_177975_b(new BlockPos(basex-1, base.func_177956_o()+1, basez-1), new BlockPos(basex+1, top.func_177956_o()-1, basez+1));
			for(BlockPos.MutableBlockPos post : list)
			{
				IBlockState tblock = nworld.func_180495_p(post);
				// Counts empty interior cells. One interior layer of nine air cells gives 9, and
				// _level then becomes 81.
				if (tblock == null || nworld.func_175623_d(post)) { _level += 1; }
			}
		}
		// Powered only when the last wall passed, which requires all earlier walls to have passed.
		_ispowered = south;
		_level *= 9;
		if (update)
		{
			// With update set, all players within 8 blocks are sent the powered flag, and the
			// block's POWERED state is rewritten to match; without it only the tile's fields
			// change.
			setIntegerToUpdate(0, IMagitechTileEntityIntegerUpdate.Flag.ISPOWERED, null, true);
			IBlockState state = func_145831_w().func_180495_p(func_174877_v()).func_177226_a(MagitechBlockForgeController.POWERED, _ispowered);
			func_145831_w().func_175656_a(npos, state);
		}
		// Marks the tile changed so the new capacity and powered flag get saved.
		func_70296_d();
	}
	public void updateGUIFluids()
	{
		// Sends the full fluid list to each watcher. Pruning happens in a second pass because
		// removing while iterating _has_gui would break the loop, and a UUID is dropped only when
		// no player with it is found in this world.
		boolean needprune = false;
		for (UUID uuid : _has_gui)
		{
			EntityPlayer pe = func_145831_w().func_152378_a(uuid);
			if (pe instanceof EntityPlayerMP)
			{
				Magitech.net_2.sendTo(new MagitechUpdateFluid(this), (EntityPlayerMP)pe);
			}
			else { needprune = true; }
		}
		if (needprune)
		{
			final LinkedList<UUID> prune = new LinkedList<UUID>();
			for (UUID uuid : _has_gui) { if (func_145831_w().func_152378_a(uuid) == null) { prune.add(uuid); } }
			for (UUID uuid : prune) { _has_gui.remove(uuid); }
		}
	}
	@Override
	public void setIntegerToUpdate(int value, Flag flag, UUID player, boolean send)
	{
		// On the client, send false applies a value that arrived from the server, and send true
		// forwards a request to the server. On the server, send true pushes a value out, and send
		// false handles a request from a client.
		if (func_145831_w().field_72995_K)
		{
			if (!send)
			{
				if (flag == IMagitechTileEntityIntegerUpdate.Flag.ISPOWERED) { _ispowered = value == 1; }
				else if (flag == IMagitechTileEntityIntegerUpdate.Flag.PROGRESS)
				{
					setFirstFluid(value);
				}
				else if (flag == IMagitechTileEntityIntegerUpdate.Flag.EXTRACT)
				{
					extractOne();
				}
				else if (flag == IMagitechTileEntityIntegerUpdate.Flag.LEVEL)
				{
					_level = value;
					if (_gui != null) { _gui.setMax(value); }
				}
			}
			// Send to server
			else
			{
				Magitech.net_2.sendToServer(new MagitechUpdateIntegerPacket(this, flag, value, player));
			}
		}
		else
		{
			// Only use SEND for this
			if (send)
			{
				// The powered flag goes to every player within 8 blocks of the controller in this
				// dimension, not only to GUI watchers.
				if (flag == IMagitechTileEntityIntegerUpdate.Flag.ISPOWERED)
				{
					// Send to all in a region
					Magitech.net_2.sendToAllAround(new MagitechUpdateIntegerPacketClient(this, flag, _ispowered ? 1 : 0, player),
							new NetworkRegistry.TargetPoint(func_145831_w().field_73011_w.getDimension(), func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), 8.0));
				}
				else
				{
					boolean needprune = false;
					for (UUID uuid : _has_gui)
					{
						EntityPlayer pe = func_145831_w().func_152378_a(uuid);
						if (pe instanceof EntityPlayerMP)
						{
							Magitech.net_2.sendTo(new MagitechUpdateIntegerPacketClient(this, flag, value, uuid), (EntityPlayerMP)pe);
						}
						else { needprune = true; }
					}
					if (needprune)
					{
						final LinkedList<UUID> prune = new LinkedList<UUID>();
						for (UUID uuid : _has_gui) { if (func_145831_w().func_152378_a(uuid) == null) { prune.add(uuid); } }
						for (UUID uuid : prune) { _has_gui.remove(uuid); }
					}
				}
			}
			else if (flag == IMagitechTileEntityIntegerUpdate.Flag.OPENGUI && player != null)
			{
				// A player is added once, so reopening the GUI does not duplicate the UUID. The
				// opener is then sent the capacity and full fluid list so the new GUI starts in
				// sync.
				boolean in = false;
				for (UUID uuid : _has_gui) { in |= uuid.equals(player); }
				if (!in) {
					_has_gui.add(player);
				}
				// Update GUI stats
				EntityPlayer pe = func_145831_w().func_152378_a(player);
				if (pe instanceof EntityPlayerMP)
				{
					Magitech.net_2.sendTo(new MagitechUpdateIntegerPacketClient(this, IMagitechTileEntityIntegerUpdate.Flag.LEVEL, _level, player), (EntityPlayerMP)pe);
					Magitech.net_2.sendTo(new MagitechUpdateFluid(this), (EntityPlayerMP)pe);
				}
			}
			else if (flag == IMagitechTileEntityIntegerUpdate.Flag.CLOSEGUI && player != null)
			{
				// Finds the last matching position and removes by index, so one entry is dropped
				// per close.
				int ind = 0;
				int rem = -1;
				for (UUID uuid : _has_gui)
				{
					if (uuid.equals(player)) { rem = ind; }
					ind++;
				}
				if (rem != -1) { _has_gui.remove(rem); }
			}
			else if (flag == IMagitechTileEntityIntegerUpdate.Flag.PROGRESS)
			{
				// PROGRESS and EXTRACT from a client change the server's stack directly, and those
				// methods then inform the watchers.
				setFirstFluid(value);
			}
			else if (flag == IMagitechTileEntityIntegerUpdate.Flag.EXTRACT)
			{
				extractOne();
			}
		}
	}
	@Override
	public int getDataForInteger(Flag flag)
	{
		// Only the powered flag is reported, as 1 or 0; every other flag yields 0.
		if (flag == IMagitechTileEntityIntegerUpdate.Flag.ISPOWERED) { return _ispowered ? 1 : 0; }
		return 0;
	}
	
	// IMagitechTileEntityFluid //////////////////////////
	// Get number of fluid types currently in the entity
	public int getNumberOfFluids() { return _fluids.size(); }
	// Gives a shallow copy of internal _fluids array for client/server comms
	public LinkedList<MagitechFluidLevel> getFluidLevels()
	{
		LinkedList<MagitechFluidLevel> list = new LinkedList<MagitechFluidLevel>();
		for (MagitechFluidLevel f : _fluids)
		{
			list.add(new MagitechFluidLevel(f));
		}
		return list;
	}
	// Sets the FluidLevels based on shallow copy, for client/server comms
	public void setFluidLevels(LinkedList<MagitechFluidLevel> f)
	{
		// Replaces the stack with the received entries in order, and a null list just empties it.
		// The GUI is handed the same list object.
		_fluids.clear();
		if (f != null) { for (MagitechFluidLevel fl : f) { _fluids.add(fl); } }
		if (_gui != null) { _gui.setFluids(f); }
	}
	// Gets an actual reference to fluid at index
	@Override
	public MagitechFluidLevel getFluid(int index)
	{
		// Returns the live entry, so changes made through it alter this stack; out-of-range
		// indexes give null.
		if (index >= 0 && index < _fluids.size())
		{
			return _fluids.get(index);
		}
		return null;
	}
	
	/**
	 * Room depends only on the total against capacity, not on the fluid type. With _level 81 and
	 * 80 stored, any fluid passes, though addFluid then takes at most 1.
	 */
	@Override
	public boolean hasFluidRoom(MagitechOreRegistry.Fluids f) { return getTotalFluids() < _level; }
}
