/*
 * Client-to-server request for one inventory slot of a tile, named by position, dimension and slot
 * id. The server handler looks up the tile in the sender's world and sends a
 * MagitechUpdateInventorySinglePacket for that slot back to the sender only. The fields are
 * protected, so a subclass can read or extend them.
 */
package com.bralevan.magitech.network;

import com.bralevan.magitech.Magitech;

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

public class MagitechInventorySingleRequestUpdate implements IMessage {

	protected BlockPos pos;
	protected int dimension;
	/**
	 * The slot id is copied as given and sent unchecked; range handling is left to
	 * MagitechUpdateInventorySinglePacket.
	 */
	protected int id;
	
	public MagitechInventorySingleRequestUpdate(TileEntity te, int slotid) {
		this.pos = te.func_174877_v();
		this.dimension = te.func_145831_w().field_73011_w.getDimension();
		this.id = slotid;
	}
	/**
	 * Needed so the message can be built empty on the receiving side and then filled by fromBytes.
	 */
	public MagitechInventorySingleRequestUpdate() { 
	   
    }
	
	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeLong(this.pos.func_177986_g());
		buf.writeInt(this.dimension);
		buf.writeInt(this.id);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.pos = BlockPos.func_177969_a(buf.readLong());
		this.dimension = buf.readInt();
		this.id = buf.readInt();
	}

	public static class Handler implements IMessageHandler<MagitechInventorySingleRequestUpdate, MagitechUpdateInventorySinglePacket> {
	    @Override
	    public MagitechUpdateInventorySinglePacket onMessage(final MagitechInventorySingleRequestUpdate message, MessageContext ctx) {
	        // The tile is read on the server thread, and the answer is sent from there.
	        final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
	        // The world lookup and the reply both happen inside this Callable; onMessage itself
	        // returns null at once.
	        FMLCommonHandler.instance().getMinecraftServerInstance().func_175586_a(new Callable<MagitechUpdateInventorySinglePacket>() {
	        	public MagitechUpdateInventorySinglePacket call() {
			        World world = player.field_70170_p;
			        // The request is dropped if the world is null, the dimension differs, pos is
			        // null, or func_175667_e fails for pos.
			        if (world == null || world.field_73011_w.getDimension() != message.dimension || message.pos == null || !world.func_175667_e(message.pos))
			        	return null;
			        TileEntity te = world.func_175625_s(message.pos);
			        // Only a non-null check is made before replying, so any tile type at pos gets
			        // an answer for slot id.
			        if (te != null)
			        	Magitech.net.sendTo(new MagitechUpdateInventorySinglePacket(te, message.id), player);
	        		return null;
	        	}
	        });
	        return null;
	    }
	}

}
