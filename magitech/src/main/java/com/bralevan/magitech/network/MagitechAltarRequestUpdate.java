/*
 * Client-to-server request naming an altar by block position and dimension. On the server, the
 * handler looks up that block in the sender's world and, if an altar is there, sends a
 * MagitechUpdateAltarPacket back to that player alone. The handler's own return value is always
 * null, so the reply goes out through Magitech.net.sendTo and not as the handler's answer.
 */
package com.bralevan.magitech.network;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.tile.MagitechTileEntityAltar;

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

public class MagitechAltarRequestUpdate implements IMessage {
	
	private BlockPos pos;
	private int dimension;
	
	/**
	 * Captures the altar's position and the dimension of its world when the request is built.
	 */
	public MagitechAltarRequestUpdate(MagitechTileEntityAltar te) {
		this.pos = te.func_174877_v();
		this.dimension = te.func_145831_w().field_73011_w.getDimension();
	}
	/**
	 * The no-argument constructor leaves pos null; fromBytes then fills it on the receiving side.
	 */
	public MagitechAltarRequestUpdate() { 
	   
    }
	
	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeLong(this.pos.func_177986_g());
		buf.writeInt(this.dimension);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.pos = BlockPos.func_177969_a(buf.readLong());
		this.dimension = buf.readInt();
	}

	public static class Handler implements IMessageHandler<MagitechAltarRequestUpdate, MagitechUpdateAltarPacket> {
	    @Override
	    public MagitechUpdateAltarPacket onMessage(final MagitechAltarRequestUpdate message, MessageContext ctx) {
	        // The tile is read on the server thread, and the answer is sent from there.
	        final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
	        // The lookup runs inside the Callable passed to func_175586_a, not on the thread that
	        // called onMessage.
	        FMLCommonHandler.instance().getMinecraftServerInstance().func_175586_a(new Callable<MagitechUpdateAltarPacket>() {
	        	public MagitechUpdateAltarPacket call() {
			        World world = player.field_70170_p;
			        // Nothing is sent if the world is null, its dimension differs from the
			        // request, pos is null, or func_175667_e fails.
			        if (world == null || world.field_73011_w.getDimension() != message.dimension || message.pos == null || !world.func_175667_e(message.pos))
			        	return null;
			        TileEntity te = world.func_175625_s(message.pos);
			        // Any tile that is not a MagitechTileEntityAltar, including null, gets no
			        // reply.
			        if (te instanceof MagitechTileEntityAltar)
			        	Magitech.net.sendTo(new MagitechUpdateAltarPacket((MagitechTileEntityAltar)te), player);
	        		return null;
	        	}
	        });
	        return null;
	    }
	}

}
