package com.bralevan.magitech.tile;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.blocks.MagitechBlockFacing;
import com.bralevan.magitech.blocks.MagitechBlockFan;
import com.bralevan.magitech.blocks.MagitechBlockMachineSmelter;
import com.bralevan.magitech.blocks.MagitechBlockTankHeated;
import com.bralevan.magitech.gui.MagitechGUIMachine;
import com.bralevan.magitech.network.MagitechIntegerRequestUpdate;
import com.bralevan.magitech.util.MagitechFluidLevel;

import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Melts a metal ingot or dust into one unit of its fluid and pushes the molten metal into an
 * adjacent fluid tile, such as a forge transfer. Nearby fans and heated tanks raise the speed.
 */
public class MagitechTileEntityMachineSmelter extends MagitechTileEntityMachineProcessing {

	/** The most molten metal held while no neighbour takes it. */
	public static final int CAPACITY = 16;

	/**
	 * Molten metal waiting to be pushed out. One fluid at a time; _fluid is null while empty.
	 */
	protected final MagitechFluidLevel _molten = new MagitechFluidLevel(null, 0);

	/** The open machine screen on the client, told of every fluid change. */
	protected GuiContainer _gui = null;

	/**
	 * Once loaded on the client, also asks for the molten fluid and its level.
	 */
	@Override
	public void onLoad() {
		super.onLoad();
		if (func_145831_w().field_72995_K) {
			Magitech.net_2.sendToServer(new MagitechIntegerRequestUpdate(this, IMagitechTileEntityIntegerUpdate.Flag.RESULT));
			Magitech.net_2.sendToServer(new MagitechIntegerRequestUpdate(this, IMagitechTileEntityIntegerUpdate.Flag.LEVEL));
		}
	}

	/**
	 * Also updates the powered state of the smelter block.
	 */
	@Override
	public void setHasPower(boolean powered, boolean update) {
		super.setHasPower(powered, update);
		if (func_145831_w().field_72995_K == false && update) {
			IBlockState state = func_145831_w().func_180495_p(func_174877_v());
			if (state != null && state.func_177230_c() instanceof MagitechBlockMachineSmelter) {
				state = state.func_177226_a(MagitechBlockMachineSmelter.POWERED, _ispowered);
				func_145831_w().func_175656_a(func_174877_v(), state);
			}
		}
	}

	/**
	 * Return true in the side we are facing this
	 */
	@Override
	public boolean takesWatts(EnumFacing face, IBlockState state) {
		return face == ((MagitechBlockFacing.Facing)state.func_177229_b(MagitechBlockMachineSmelter.VARIANT)).face;
	}

	/**
	 * Finds the fans and heated tanks around and increases the processing speed. Each fan adds its
	 * rank plus one and each heated tank adds 5, capped at 99.
	 */
	@Override
	public void notifyMachineStructure(BlockPos cpos, World nworld) {
		_speed = 1;
		// Scans the 11x11x11 cube centred on this tile's own position.
		Iterable<BlockPos.MutableBlockPos> list = BlockPos.func_177975_b(field_174879_c.func_177982_a(-5,-5,-5),field_174879_c.func_177982_a(5,5,5));
		for (BlockPos.MutableBlockPos npos: list) {
			IBlockState tile = nworld.func_180495_p(npos);
			if (tile == null) continue;
			Block tblock = tile.func_177230_c();
			if (tblock instanceof MagitechBlockFan) {
				_speed = Math.min(99, _speed + ((MagitechBlockFan)tblock).getRank() + 1);
			} else if (tblock instanceof MagitechBlockTankHeated) {
				_speed = Math.min(99, _speed + 5);
			}
		}
		this.func_70296_d();
	}

	/**
	 * The fluid an item melts into: ingots and dusts of an ore that has a fluid. Null otherwise.
	 */
	protected static MagitechOreRegistry.Fluids getMeltFor(ItemStack stack) {
		if (stack.func_190926_b()) return null;
		Item item = stack.func_77973_b();
		MagitechOreRegistry.Ore ore = MagitechOreRegistry.byIngot(item);
		if (ore == null) ore = MagitechOreRegistry.byDust(item);
		if (ore == null) return null;
		return MagitechOreRegistry.Fluids.getByOre(ore);
	}

	/**
	 * Offers the molten metal to the fluid tiles on every side. Returns true if any was taken.
	 */
	protected boolean pushMolten() {
		if (_molten._fluid == null || _molten._level <= 0) return false;
		int before = _molten._level;
		for (EnumFacing face : EnumFacing.values()) {
			TileEntity te = func_145831_w().func_175625_s(func_174877_v().func_177972_a(face));
			if (te instanceof IMagitechTileEntityFluid) {
				// addFluid returns what did not fit.
				_molten._level = ((IMagitechTileEntityFluid)te).addFluid(_molten._fluid, _molten._level);
				if (_molten._level <= 0) break;
			}
		}
		if (_molten._level <= 0) _molten.set(null, 0);
		return _molten._level != before;
	}

	/**
	 * This will melt items in its own inventory.
	 */
	@Override
	public void func_73660_a() {
		if (func_145831_w().field_72995_K == false && _ispowered) {
			_cooldown--;
			if (_cooldown > 0) return;
			_cooldown = 5;

			boolean changed = pushMolten();

			ItemStack stack = inventory.getStackInSlot(0);
			MagitechOreRegistry.Fluids melt = getMeltFor(stack);
			// Nothing to melt, or no room: a different metal is still held, or the store is full.
			if (melt == null || (_molten._fluid != null && _molten._fluid != melt) || _molten._level >= CAPACITY) {
				int lastproc = _progress;
				_progress = 0;
				if (lastproc != 0) this.setIntegerToUpdate(0, IMagitechTileEntityIntegerUpdate.Flag.PROGRESS, null, true);
				if (changed) sendMolten();
				return;
			}

			_progress += _speed;
			if (_progress < 100) {
				this.setIntegerToUpdate(_progress, IMagitechTileEntityIntegerUpdate.Flag.PROGRESS, null, true);
				if (changed) sendMolten();
				return;
			}
			// One item melts into one unit, which is offered to the neighbours at once.
			_progress = 0;
			this.setIntegerToUpdate(0, IMagitechTileEntityIntegerUpdate.Flag.PROGRESS, null, true);
			inventory.extractItem(0, 1, false);
			_molten.set(melt, _molten._level + 1);
			pushMolten();
			sendMolten();
		}
	}

	/**
	 * Sends the molten fluid (its index, -1 when empty) and its level to the clients around.
	 */
	protected void sendMolten() {
		setIntegerToUpdate(getDataForInteger(IMagitechTileEntityIntegerUpdate.Flag.RESULT), IMagitechTileEntityIntegerUpdate.Flag.RESULT, null, true);
		setIntegerToUpdate(_molten._level, IMagitechTileEntityIntegerUpdate.Flag.LEVEL, null, true);
		this.func_70296_d();
	}

	@Override
	public void setIntegerToUpdate(int value, Flag flag, UUID player, boolean sendToClients) {
		// On the client, values from the server for the molten fluid are kept and shown.
		if (func_145831_w().field_72995_K && !sendToClients && (flag == Flag.RESULT || flag == Flag.LEVEL)) {
			if (flag == Flag.RESULT) _molten._fluid = value < 0 ? null : MagitechOreRegistry.Fluids.find(value);
			else _molten._level = value;
			updateGUI();
		}
		else super.setIntegerToUpdate(value, flag, player, sendToClients);
	}

	@Override
	public int getDataForInteger(Flag flag) {
		if (flag == Flag.RESULT) return _molten._fluid == null ? -1 : _molten._fluid.index;
		else if (flag == Flag.LEVEL) return _molten._level;
		return super.getDataForInteger(flag);
	}

	@Override
	public void setGUI(GuiContainer gui) {
		_gui = gui;
		updateGUI();
	}

	protected void updateGUI() {
		if (_gui instanceof MagitechGUIMachine) ((MagitechGUIMachine)_gui).setFluid(_molten._fluid, _molten._level);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		compound = super.func_189515_b(compound);
		compound.func_74768_a("MagitechFluid", _molten._fluid == null ? -1 : _molten._fluid.index);
		compound.func_74768_a("MagitechFluidLevel", _molten._level);
		return compound;
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		// A tag without these keys loads empty.
		int index = compound.func_74764_b("MagitechFluid") ? compound.func_74762_e("MagitechFluid") : -1;
		int level = compound.func_74762_e("MagitechFluidLevel");
		if (index < 0 || level <= 0) _molten.set(null, 0);
		else _molten.set(MagitechOreRegistry.Fluids.find(index), level);
	}

	/**
	 * Return the type so we know the screen to open.
	 */
	@Override
	public MagitechGUIMachine.Type getGUIType() {return MagitechGUIMachine.Type.SMELTER;}

}
