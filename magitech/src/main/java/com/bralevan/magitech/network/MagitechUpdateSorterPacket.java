/*
 * Sends a sorter tile's five job settings from the server to the client. The constructor records,
 * for each i from 0 to 4, the _index of getFacing(i). The client handler applies them back with
 * setJob(i, index) on the sorter at the same position.
 */
package com.bralevan.magitech.network;

import com.bralevan.magitech.tile.MagitechTileEntitySorter;

import io.netty.buffer.ByteBuf;

import java.util.concurrent.Callable;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MagitechUpdateSorterPacket implements IMessage {
	protected MagitechTileEntitySorter _tile;
	protected BlockPos pos;
	/**
	 * Always length 5, one entry per sorter position 0 to 4.
	 */
	protected int[] _indexes;

	public MagitechUpdateSorterPacket(MagitechTileEntitySorter te) {
		_tile = te;
		pos = te.func_174877_v();
		_indexes = new int[5];
		for (int i = 0; i < 5; i++)
			_indexes[i] = te.getFacing(i)._index;
	}
	
	/**
	 * The array is made here because fromBytes fills it in place, and a decoded packet would
	 * otherwise hit a null array.
	 */
	public MagitechUpdateSorterPacket() {
		_indexes = new int[5];
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		pos = BlockPos.func_177969_a(buf.readLong());
		// Layout is one long then five ints, 8 + 5 × 4 = 28 bytes.
		for (int i = 0; i  < 5; i++)
			_indexes[i] = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeLong(pos.func_177986_g());
		for (int i = 0; i < 5; i++)
			buf.writeInt(_indexes[i]);
	}
	
	public static class Handler implements IMessageHandler<MagitechUpdateSorterPacket, IMessage> {

		@Override
		public IMessage onMessage(final MagitechUpdateSorterPacket message, MessageContext ctx) {
			Minecraft.func_71410_x().func_152343_a(new Callable<MagitechUpdateSorterPacket>() {
				public MagitechUpdateSorterPacket call() {
					TileEntity found = Minecraft.func_71410_x().field_71441_e.func_175625_s(message.pos);
					// Anything but a MagitechTileEntitySorter at the position makes the handler
					// ignore the packet.
					MagitechTileEntitySorter te = found instanceof MagitechTileEntitySorter ? (MagitechTileEntitySorter)found : null;
					if (te != null) {
						for (int i = 0; i < 5; i++)
							te.setJob(i, message._indexes[i]);
					}
					return null;
				}
			});
			return null;
		}
		
	}
}
