/*
 * Client-to-server request for the state of a sorter tile, carrying its position and dimension. On
 * the server, the handler checks these against the sending player's world and, only when a
 * MagitechTileEntitySorter is found, sends a MagitechUpdateSorterPacket back to that player.
 * onMessage always returns null; any reply goes out through Magitech.net.sendTo.
 */
package com.bralevan.magitech.network;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.tile.MagitechTileEntitySorter;

import io.netty.buffer.ByteBuf;

import java.util.concurrent.Callable;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MagitechRequestSorterUpdate implements IMessage {

	private BlockPos pos;
	private int dimension;

	/**
	 * Takes its position and dimension from a live sorter, so it is built on the side that already
	 * holds the tile.
	 */
	public MagitechRequestSorterUpdate(MagitechTileEntitySorter te) {
		
		this.pos = te.func_174877_v();
		this.dimension = te.func_145831_w().field_73011_w.getDimension();
	}
	
	/**
	 * Left empty for fromBytes to fill after the message is received.
	 */
	public MagitechRequestSorterUpdate() { }
	
	@Override
	public void fromBytes(ByteBuf buf) {
		this.pos = BlockPos.func_177969_a(buf.readLong());
		this.dimension = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeLong(this.pos.func_177986_g());
		buf.writeInt(this.dimension);
	}

	public static class Handler implements IMessageHandler<MagitechRequestSorterUpdate, MagitechUpdateSorterPacket> {

		@Override
		public MagitechUpdateSorterPacket onMessage(final MagitechRequestSorterUpdate message, MessageContext ctx) {
	        // The tile is read on the server thread, and the answer is sent from there.
	        final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
	        // Work is deferred into a Callable given to func_175586_a, and onMessage returns
	        // without waiting for it.
	        FMLCommonHandler.instance().getMinecraftServerInstance().func_175586_a(new Callable<MagitechUpdateSorterPacket>() {
	        	public MagitechUpdateSorterPacket call() {
			
			        World world = player.field_70170_p;
			        // Resolved in the sending player's world. Nothing is sent unless the dimension matches,
			        // pos is set and func_175667_e passes.
			        if (world == null || world.field_73011_w.getDimension() != message.dimension || message.pos == null || !world.func_175667_e(message.pos))
			        	return null;
			        TileEntity te = world.func_175625_s(message.pos);
	        
			        // A null tile or a tile of any other type ends the request silently.
			        if (te instanceof MagitechTileEntitySorter)
			        	Magitech.net.sendTo(new MagitechUpdateSorterPacket((MagitechTileEntitySorter)te), player);
	        		return null;
	        	}
	        });
	        return null;
		}
		
	}
}
