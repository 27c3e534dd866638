/*
 * Carries one integer setting for a tile that implements IMagitechTileEntityIntegerUpdate from a
 * client to the server. The constructor captures the tile's BlockPos, its dimension, a flag index,
 * the value and an optional player UUID. toBytes and fromBytes move those fields in one fixed
 * order. On the server, Handler finds the tile in the world for that dimension and calls
 * setIntegerToUpdate on the server thread.
 */
package com.bralevan.magitech.network;

import com.bralevan.magitech.tile.IMagitechTileEntityIntegerUpdate;

import io.netty.buffer.ByteBuf;

import java.util.UUID;
import java.util.concurrent.Callable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MagitechUpdateIntegerPacket implements IMessage {
	/**
	 * Set only on the sending side, and never serialized, so it is null in any instance built by
	 * fromBytes.
	 */
	protected IMagitechTileEntityIntegerUpdate _entity;
	protected int _int;
	protected int _flag;
	protected BlockPos _pos;
	protected int _dimension;
	protected UUID _player;

	/**
	 * Entity must be non-null, because its position and dimension are read whatever its type; flag
	 * must be non-null too.
	 */
	public MagitechUpdateIntegerPacket(TileEntity entity, IMagitechTileEntityIntegerUpdate.Flag flag, int data, UUID player) {
		_flag = flag.index;
		if (entity instanceof IMagitechTileEntityIntegerUpdate)
			_entity = (IMagitechTileEntityIntegerUpdate)entity;
		else
			_entity = null;
		_int = data;
		_player = player;
		_pos = entity.func_174877_v();
		_dimension = entity.func_145831_w().field_73011_w.getDimension();
	}
	
	public MagitechUpdateIntegerPacket() {

	}
	
	@Override
	public void fromBytes(ByteBuf buf) { 
		// The two UUID halves come first, in the order toBytes writes them.
		long m = buf.readLong();
		long l = buf.readLong();
		// a zeroed UUID marks a packet without a player
		if (m != 0 && l != 0)
			_player = new UUID(m, l);
		else
			_player = null;
		// The order must stay player, position, dimension, flag, value to match toBytes.
		_pos = BlockPos.func_177969_a(buf.readLong());
		_dimension = buf.readInt();
		_flag = buf.readInt();
		_int = buf.readInt();
	}
	@Override
	public void toBytes(ByteBuf buf) {
		// Wire size is always 16 + 8 + 4 + 4 + 4 = 36 bytes, with or without a player.
		if (_player != null) {
			buf.writeLong(_player.getMostSignificantBits());
			buf.writeLong(_player.getLeastSignificantBits());
		} else {
			buf.writeLong(0);
			buf.writeLong(0);
		}
		// The position is packed into one long and unpacked by the matching BlockPos call in
		// fromBytes.
		buf.writeLong(_pos.func_177986_g());
		buf.writeInt(_dimension);
		buf.writeInt(_flag);
		buf.writeInt(_int);
	}
	
	public static class Handler implements IMessageHandler<MagitechUpdateIntegerPacket, IMessage> {

		@Override
		public IMessage onMessage(final MagitechUpdateIntegerPacket message, MessageContext ctx) {
			// the player of a packet is always the one who sent it
			final UUID player = message._player != null ? ctx.getServerHandler().field_147369_b.func_110124_au() : null;
			// The network thread only schedules the work, so the tile is read and changed on the
			// server thread.
			FMLCommonHandler.instance().getMinecraftServerInstance().func_175586_a(new Callable<MagitechUpdateIntegerPacket>() {
				public MagitechUpdateIntegerPacket call() {
					// The world is chosen by the dimension in the packet, not by the sender's
					// world.
					World world = FMLCommonHandler.instance().getMinecraftServerInstance().func_71218_a(message._dimension);
					TileEntity te = world.func_175625_s(message._pos);
					// A missing tile, or one without the interface, drops the update silently.
					if (te != null && te instanceof IMagitechTileEntityIntegerUpdate)
						((IMagitechTileEntityIntegerUpdate)te).setIntegerToUpdate(message._int, IMagitechTileEntityIntegerUpdate.Flag.find(message._flag), player, false);
					return null;
				}
			});
			// No reply packet is sent back.
			return null;
		}
		
	}
}
