/*
 * Server-to-client message carrying an altar's slot 0 item and whether it has a ritual, keyed by
 * block position. The client handler finds the tile at that position and, if it is a
 * MagitechTileEntityAltar, writes both values into it. There is no dimension, so the position is
 * looked up in the world held by Minecraft.func_71410_x().field_71441_e.
 */
package com.bralevan.magitech.network;

import com.bralevan.magitech.tile.MagitechTileEntityAltar;

import io.netty.buffer.ByteBuf;

import java.util.concurrent.Callable;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MagitechUpdateAltarPacket implements IMessage {
	
	/**
	 * Set by the sending constructor but never written by toBytes, so it stays null on the
	 * receiving side.
	 */
	protected MagitechTileEntityAltar tile;
	protected ItemStack item;
	protected BlockPos pos;
	/**
	 * This is true when getRitual() was non-null at send time; only this flag travels, not the
	 * ritual itself.
	 */
	protected boolean hasritual;
	
	public MagitechUpdateAltarPacket(MagitechTileEntityAltar ntile) {
		this.tile = ntile;
		this.item = ntile.getStackInSlot(0);
		this.hasritual = ntile.getRitual() != null;
		this.pos = ntile.func_174877_v();
	}
	public MagitechUpdateAltarPacket() { 
	   
    }
	
	@Override
	public void fromBytes(ByteBuf buf) {
		this.pos = BlockPos.func_177969_a(buf.readLong());
		this.hasritual = buf.readBoolean();
		this.item = ByteBufUtils.readItemStack(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeLong(this.pos.func_177986_g());
		buf.writeBoolean(this.hasritual);
		ByteBufUtils.writeItemStack(buf, this.item);
	}
	
	public static class Handler implements IMessageHandler<MagitechUpdateAltarPacket, IMessage> {
	    @Override
	    public IMessage onMessage(final MagitechUpdateAltarPacket message, MessageContext ctx) {
	    	// The update runs inside a Callable passed to func_152343_a; onMessage returns null at
	    	// once.
	    	Minecraft.func_71410_x().func_152343_a(new Callable<MagitechUpdateAltarPacket>() {
		        public MagitechUpdateAltarPacket call() {
		        	TileEntity found = Minecraft.func_71410_x().field_71441_e.func_175625_s(message.pos);
		        	// Anything at pos other than a MagitechTileEntityAltar, including null, makes
		        	// the update a no-op.
		        	MagitechTileEntityAltar te = found instanceof MagitechTileEntityAltar ? (MagitechTileEntityAltar)found : null;
		        	if (te != null) {
		        		te.setInventorySlotContents(0, message.item);
		        		// The item is stored into slot 0 before the ritual flag is set.
		        		te.setHasRitual(message.hasritual);
		        	}
		          return null;
		        }
		    });
	        return null;
	    }
	}

}
