/*
 * A client asks the server to send fluid data for the tile at a position. The request holds only
 * the BlockPos and the dimension. On the server thread, Handler checks the dimension against the
 * sending player's world and answers with a MagitechUpdateFluid sent straight to that player.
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

public class MagitechUpdateRequestFluids implements IMessage {

	protected BlockPos _pos;
	protected int _dimension;

	/**
	 * The dimension is recorded so the server can reject a request meant for another world.
	 */
	public MagitechUpdateRequestFluids(TileEntity te) {
		_pos = te.func_174877_v();
		_dimension = te.func_145831_w().field_73011_w.getDimension();	
	}
	
	public MagitechUpdateRequestFluids() {
		
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		_pos = BlockPos.func_177969_a(buf.readLong());
		_dimension = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeLong(_pos.func_177986_g());
		buf.writeInt(_dimension);
	}
	
	/**
	 * onMessage always returns null, so the answer goes out only through the explicit sendTo in
	 * the queued task.
	 */
	public static class Handler implements IMessageHandler<MagitechUpdateRequestFluids, MagitechUpdateFluid> {
		
		@Override
		public MagitechUpdateFluid onMessage(final MagitechUpdateRequestFluids message, MessageContext ctx) { 
			// The tile is read on the server thread, in the sending player's world, and the answer is sent from there.
			final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			FMLCommonHandler.instance().getMinecraftServerInstance().func_175586_a(new Callable<MagitechUpdateFluid>() {
				public MagitechUpdateFluid call() {
					World world = player.field_70170_p;
					// A request for a dimension other than the player's current one gets no
					// answer.
					if (world.field_73011_w.getDimension() != message._dimension)
						return null;
					// Any non-null tile is passed on, and what it must support is up to
					// MagitechUpdateFluid's constructor.
					TileEntity te = world.func_175625_s(message._pos);
					if (te != null)
						Magitech.net.sendTo(new MagitechUpdateFluid(te), player);
					return null;
				}
			});
			return null;
		}
	}

}
