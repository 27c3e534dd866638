package com.bralevan.magitech.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MagitechWattsRequestUpdate implements IMessage {
	private BlockPos pos;
	private int dimension;
	
	public MagitechWattsRequestUpdate(TileEntity tile) {
		pos = tile.func_174877_v();
		dimension = tile.func_145831_w().field_73011_w.getDimension();
	}
	
	public MagitechWattsRequestUpdate() {
		
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		pos = BlockPos.func_177969_a(buf.readLong());
		dimension = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeLong(pos.func_177986_g());
		buf.writeInt(dimension);
	}
	
	public static class Handler implements IMessageHandler<MagitechWattsRequestUpdate, MagitechUpdateWattsPacket> {

		@Override
		public MagitechUpdateWattsPacket onMessage(MagitechWattsRequestUpdate message, MessageContext ctx) {
			World world = FMLCommonHandler.instance().getMinecraftServerInstance().func_71218_a(message.dimension);
			TileEntity te = world.func_175625_s(message.pos);
			if (te != null) {
				return new MagitechUpdateWattsPacket(te);
			}
			return null;
		}
		
	}
}
