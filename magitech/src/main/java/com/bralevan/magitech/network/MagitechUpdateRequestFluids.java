package com.bralevan.magitech.network;

import io.netty.buffer.ByteBuf;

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
	
	public static class Handler implements IMessageHandler<MagitechUpdateRequestFluids, MagitechUpdateFluid> {
		
		@Override
		public MagitechUpdateFluid onMessage(final MagitechUpdateRequestFluids message, MessageContext ctx) { 
			World world = FMLCommonHandler.instance().getMinecraftServerInstance().func_71218_a(message._dimension);
			TileEntity te = world.func_175625_s(message._pos);
			if (te != null)
				return new MagitechUpdateFluid(te);
			return null;
		}
	}

}
