/*
 * Sends a tile's watt level from the server to the client. The constructor reads getWattLevel from
 * a tile that implements IMagitechTileEntityWatts. The client handler calls setWattLevel with that
 * value on the tile at the same position, on the client thread.
 */
package com.bralevan.magitech.network;

import com.bralevan.magitech.tile.IMagitechTileEntityWatts;

import io.netty.buffer.ByteBuf;

import java.util.concurrent.Callable;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MagitechUpdateWattsPacket implements IMessage {
	/**
	 * Held only on the sending side and never serialized.
	 */
	protected IMagitechTileEntityWatts tile;
	protected BlockPos pos;
	protected int _watts;
	
	/**
	 * The tile must implement IMagitechTileEntityWatts or the cast throws. The level is taken once
	 * here, so later changes need a new packet.
	 */
	public MagitechUpdateWattsPacket(TileEntity te) {
		pos = te.func_174877_v();
		tile = (IMagitechTileEntityWatts)te;
		_watts = ((IMagitechTileEntityWatts)te).getWattLevel();
	}
	
	public MagitechUpdateWattsPacket() {
		
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// The position long then the watt int, matching toBytes, 12 bytes.
		pos = BlockPos.func_177969_a(buf.readLong());
		_watts = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeLong(pos.func_177986_g());
		buf.writeInt(_watts);
	}
	
	public static class Handler implements IMessageHandler<MagitechUpdateWattsPacket, IMessage> {

		@Override
		public IMessage onMessage(final MagitechUpdateWattsPacket message, MessageContext ctx) {
			Minecraft.func_71410_x().func_152343_a(new Callable<MagitechUpdateWattsPacket>() {
				public MagitechUpdateWattsPacket call() {
					TileEntity found = Minecraft.func_71410_x().field_71441_e.func_175625_s(message.pos);
					// A missing tile or one without the watts interface is skipped.
					IMagitechTileEntityWatts te = found instanceof IMagitechTileEntityWatts ? (IMagitechTileEntityWatts)found : null;
					if (te != null)
						te.setWattLevel(message._watts);
					return null;
				}
			});
			return null;
		}
		
	}
}
