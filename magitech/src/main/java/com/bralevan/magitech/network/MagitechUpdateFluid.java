/*
 * Server-to-client message carrying a list of fluid levels for a tile at a position and dimension.
 * The sending constructor reads the list from an IMagitechTileEntityFluid, and toBytes writes a
 * count followed by one index and level pair per entry. On the client, fromBytes rebuilds the list
 * through MagitechOreRegistry.Fluids.find, and the handler gives it to the matching tile with
 * setFluidLevels.
 */
package com.bralevan.magitech.network;

import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.tile.IMagitechTileEntityFluid;
import com.bralevan.magitech.util.MagitechFluidLevel;

import io.netty.buffer.ByteBuf;

import java.util.LinkedList;
import java.util.concurrent.Callable;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MagitechUpdateFluid implements IMessage {
	
	protected IMagitechTileEntityFluid _tile;
	protected BlockPos _pos;
	protected int _dimension;
	protected LinkedList<MagitechFluidLevel> _fluids;
	
	/**
	 * A tile that is not an IMagitechTileEntityFluid still gives a valid message: _fluids is null
	 * and goes out as count 0.
	 */
	public MagitechUpdateFluid(TileEntity te) {
		if (te instanceof IMagitechTileEntityFluid) {
			this._tile = (IMagitechTileEntityFluid)te;
			this._fluids = this._tile.getFluidLevels();
		} else {
			this._tile = null;
			this._fluids = null;
		}
		this._pos = te.func_174877_v();
		this._dimension = te.func_145831_w().field_73011_w.getDimension();
	}
	public MagitechUpdateFluid() { 
	   
    }
	
	@Override
	public void fromBytes(ByteBuf buf) {
		this._pos = BlockPos.func_177969_a(buf.readLong());
		this._dimension = buf.readInt();
		int cnt = buf.readInt();
		// Count 0 yields null rather than an empty list, so the receiver always gets null for both
		// null and empty input.
		if (cnt == 0)
			this._fluids = null;
		else {
			this._fluids = new LinkedList<MagitechFluidLevel>();
			for (int i = 0; i < cnt; i++)
				this._fluids.add(new MagitechFluidLevel(MagitechOreRegistry.Fluids.find(buf.readInt()), buf.readInt()));
		}
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeLong(this._pos.func_177986_g());
		buf.writeInt(this._dimension);
		// A null list is written as count 0 with no entries after it.
		if (this._fluids == null)
			buf.writeInt(0);
		else {
			buf.writeInt(this._fluids.size());
			// For two fluids the layout after the count is index1, level1, index2, level2, all as
			// ints.
			if (this._fluids.size() > 0) for (MagitechFluidLevel f : this._fluids) {
				buf.writeInt(f._fluid.index);
				buf.writeInt(f._level);
			}
		}
	}
	
	public static class Handler implements IMessageHandler<MagitechUpdateFluid, IMessage> {
	    @Override
	    public IMessage onMessage(final MagitechUpdateFluid message, MessageContext ctx) {
	    	Minecraft.func_71410_x().func_152343_a(new Callable<MagitechUpdateFluid>() {
		        public MagitechUpdateFluid call() {
		        	World world = Minecraft.func_71410_x().field_71441_e;
    		        // The tile is looked up by _pos only; _dimension is read from the buffer but
    		        // not checked here.
    		        TileEntity te = world.func_175625_s(message._pos);
		        	if (te != null && te instanceof IMagitechTileEntityFluid) {
		        		IMagitechTileEntityFluid tile = (IMagitechTileEntityFluid)te;
		        		// May pass null when the message had a count of 0.
		        		tile.setFluidLevels(message._fluids);
		        	}
		          return null;
		        }
		    });
	        return null;
	    }
	}

}
