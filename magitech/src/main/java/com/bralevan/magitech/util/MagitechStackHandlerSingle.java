package com.bralevan.magitech.util;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.network.MagitechUpdateInventorySinglePacket;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.items.ItemStackHandler;

/**
 * One-slot handler of a tile entity. When its contents change on the server, the tile's slot
 * _slot is sent to the players around it, so their copy of the tile shows the same stack.
 */
public class MagitechStackHandlerSingle extends ItemStackHandler {

	protected TileEntity _tile;
	/**
	 * The tile's own slot index this handler stands for, as its getStackInSlot and
	 * setInventorySlotContents number it.
	 */
	protected int _slot;

	public MagitechStackHandlerSingle(TileEntity tile, int slot) {
		super(1);
		_tile = tile;
		_slot = slot;
	}

	@Override
	protected void onContentsChanged(int slot) {
		// While NBT is read the tile has no world yet, so nothing is sent then.
		World world = _tile.func_145831_w();
		if (world != null && !world.field_72995_K) {
			Magitech.net_2.sendToAllAround(new MagitechUpdateInventorySinglePacket(_tile, _slot), new NetworkRegistry.TargetPoint(world.field_73011_w.getDimension(), _tile.func_174877_v().func_177958_n(), _tile.func_174877_v().func_177956_o(), _tile.func_174877_v().func_177952_p(), 64));
		}
	}

}
