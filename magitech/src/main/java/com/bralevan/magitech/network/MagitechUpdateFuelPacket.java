/*
 * Server-to-client message carrying a tile's current fuel and rank, keyed by block position. The
 * sending constructor reads both values from an IMagitechTileEntityFuel. On the client, the
 * handler writes them back into whatever fuel tile it finds at that position.
 */
package com.bralevan.magitech.network;

import com.bralevan.magitech.tile.IMagitechTileEntityFuel;

import io.netty.buffer.ByteBuf;

import java.util.concurrent.Callable;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MagitechUpdateFuelPacket implements IMessage {
	
	/**
	 * Kept only on the sending side; toBytes does not write it.
	 */
	protected IMagitechTileEntityFuel tile;
	protected BlockPos pos;
	protected int _fuel;
	protected int _rank;
	
	/**
	 * The te argument must implement IMagitechTileEntityFuel; any other tile makes the cast throw
	 * ClassCastException.
	 */
	public MagitechUpdateFuelPacket(TileEntity te) {
		
		this.pos = te.func_174877_v();
		this.tile = (IMagitechTileEntityFuel)te;
		this._fuel = ((IMagitechTileEntityFuel)te).getCurrentFuel();
		this._rank = ((IMagitechTileEntityFuel)te).getRank();
	}
	public MagitechUpdateFuelPacket() { 
	   
    }
	
	@Override
	public void fromBytes(ByteBuf buf) {
		this.pos = BlockPos.func_177969_a(buf.readLong());
		this._fuel = buf.readInt();
		this._rank = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeLong(this.pos.func_177986_g());
		buf.writeInt(this._fuel);
		buf.writeInt(this._rank);
	}
	
	public static class Handler implements IMessageHandler<MagitechUpdateFuelPacket, IMessage> {
	    @Override
	    public IMessage onMessage(final MagitechUpdateFuelPacket message, MessageContext ctx) {
	    	// The update runs inside a Callable passed to func_152343_a; onMessage itself always
	    	// returns null.
	    	Minecraft.func_71410_x().func_152343_a(new Callable<MagitechUpdateFuelPacket>() {
		        public MagitechUpdateFuelPacket call() {
		        	// Only a tile at pos that implements IMagitechTileEntityFuel is updated.
		        	TileEntity found = Minecraft.func_71410_x().field_71441_e.func_175625_s(message.pos);
		        	IMagitechTileEntityFuel te = found instanceof IMagitechTileEntityFuel ? (IMagitechTileEntityFuel)found : null;
		        	if (te != null) {
		        		// Fuel is set before rank.
		        		te.setCurrentFuel(message._fuel);
		        		te.setRank(message._rank);
		        	}
		          return null;
		        }
		    });
	        return null;
	    }
	}

}
