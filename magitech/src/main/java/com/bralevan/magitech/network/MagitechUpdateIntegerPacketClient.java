/*
 * Client-bound variant of MagitechUpdateIntegerPacket that reuses the parent's fields and wire
 * format. Its handler applies the value to the tile at the packet's position in the current client
 * world, on the client thread.
 */
package com.bralevan.magitech.network;

import com.bralevan.magitech.tile.IMagitechTileEntityIntegerUpdate;

import java.util.UUID;
import java.util.concurrent.Callable;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MagitechUpdateIntegerPacketClient extends MagitechUpdateIntegerPacket{
	/**
	 * The entity must implement IMagitechTileEntityIntegerUpdate or the cast throws. The value
	 * comes from getDataForInteger(flag), and with a null player the UUID goes out as zeros.
	 */
	public MagitechUpdateIntegerPacketClient(TileEntity entity, IMagitechTileEntityIntegerUpdate.Flag flag) {
		super(entity, flag, ((IMagitechTileEntityIntegerUpdate)entity).getDataForInteger(flag), null);
	}
	
	public MagitechUpdateIntegerPacketClient(TileEntity entity, IMagitechTileEntityIntegerUpdate.Flag flag, int data, UUID playerID) {
		super(entity, flag, data, playerID);
	}
	
	public MagitechUpdateIntegerPacketClient() {
		
	}
	
	public static class Handler implements IMessageHandler<MagitechUpdateIntegerPacketClient, IMessage> {

		@Override
		public IMessage onMessage(final MagitechUpdateIntegerPacketClient message, MessageContext ctx) {
			// The work is queued on the client main thread instead of running on the network
			// thread.
			Minecraft.func_71410_x().func_152343_a(new Callable<MagitechUpdateIntegerPacket>() {
				public MagitechUpdateIntegerPacketClient call() {
					// The dimension in the packet is not checked, so the position is looked up in
					// whatever world the client has loaded.
					World world = Minecraft.func_71410_x().field_71441_e;
					TileEntity te = world.func_175625_s(message._pos);
					if (te != null && te instanceof IMagitechTileEntityIntegerUpdate) {
						((IMagitechTileEntityIntegerUpdate)te).setIntegerToUpdate(message._int, IMagitechTileEntityIntegerUpdate.Flag.find(message._flag), message._player, false);
					}
					return null;
				}
			});
			return null;
		}
		
	}
}
