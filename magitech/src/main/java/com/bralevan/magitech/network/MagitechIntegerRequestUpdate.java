/*
 * Client-to-server request for one integer value of a tile, picked by an
 * IMagitechTileEntityIntegerUpdate.Flag. It carries the tile's position, its dimension and the
 * flag's index. On the server, the handler checks the request against the sender's world and
 * answers with a MagitechUpdateIntegerPacketClient sent only to that player.
 */
package com.bralevan.magitech.network;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.tile.IMagitechTileEntityIntegerUpdate;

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

public class MagitechIntegerRequestUpdate implements IMessage {

	private BlockPos pos;
	private int dimension;
	/**
	 * Holds flag.index, not the Flag itself; the server turns it back with Flag.find.
	 */
	private int _flag;
	
	public MagitechIntegerRequestUpdate(TileEntity te, IMagitechTileEntityIntegerUpdate.Flag flag) {
		this.pos = te.func_174877_v();
		this.dimension = te.func_145831_w().field_73011_w.getDimension();
		this._flag = flag.index;
	}
	/**
	 * Used on the receiving side before fromBytes fills the fields.
	 */
	public MagitechIntegerRequestUpdate() { 
	   
    }
	
	@Override
	public void fromBytes(ByteBuf buf) {
		// Reads pos, dimension and then flag in the same order that toBytes writes them.
		this.pos = BlockPos.func_177969_a(buf.readLong());
		this.dimension = buf.readInt();
		this._flag = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeLong(this.pos.func_177986_g());
		buf.writeInt(this.dimension);
		buf.writeInt(this._flag);
	}

	public static class Handler implements IMessageHandler<MagitechIntegerRequestUpdate, MagitechUpdateIntegerPacketClient> {
	    @Override
	    public MagitechUpdateIntegerPacketClient onMessage(final MagitechIntegerRequestUpdate message, MessageContext ctx) {
	        // The tile is read on the server thread, and the answer is sent from there.
	        final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
	        // The body runs inside a Callable passed to func_175586_a; onMessage returns null
	        // before any reply is sent.
	        FMLCommonHandler.instance().getMinecraftServerInstance().func_175586_a(new Callable<MagitechUpdateIntegerPacketClient>() {
	        	public MagitechUpdateIntegerPacketClient call() {
			        World world = player.field_70170_p;
			        // This is the same guard as the other request handlers: matching dimension,
			        // non-null pos and a passing func_175667_e.
			        if (world == null || world.field_73011_w.getDimension() != message.dimension || message.pos == null || !world.func_175667_e(message.pos))
			        	return null;
			        TileEntity te = world.func_175625_s(message.pos);
			        // Only a non-null check is made here, so the reply is built for any tile type
			        // at pos, with the flag resolved from its index.
			        if (te != null)
			        	Magitech.net.sendTo(new MagitechUpdateIntegerPacketClient(te, IMagitechTileEntityIntegerUpdate.Flag.find(message._flag)), player);
	        		return null;
	        	}
	        });
	        return null;
	    }
	}

}
