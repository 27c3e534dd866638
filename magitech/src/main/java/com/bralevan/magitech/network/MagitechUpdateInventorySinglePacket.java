/*
 * Sends one inventory slot of a tile from the server to the client. The constructor reads the
 * stack in the given slot, and toBytes writes the position, the stack and the slot index. On the
 * client, Handler puts that stack into the same slot of the tile at that position.
 */
package com.bralevan.magitech.network;

import com.bralevan.magitech.tile.IMagitechTileInventory;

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

public class MagitechUpdateInventorySinglePacket implements IMessage {
	/**
	 * Held only on the sending side and never serialized.
	 */
	protected IMagitechTileInventory tile;
	protected ItemStack item;
	protected BlockPos pos;
	protected int id;
	
	/**
	 * The entity must implement IMagitechTileInventory or the cast throws. The stack is captured
	 * now, so later changes to the slot are not carried by this packet.
	 */
	public MagitechUpdateInventorySinglePacket(TileEntity entity, int slot) {
		tile = (IMagitechTileInventory)entity;
		item = tile.getStackInSlot(slot);
		id = slot;
		pos = entity.func_174877_v();
	}
	
	public MagitechUpdateInventorySinglePacket() {
		
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// The read order of position, stack, then slot must match toBytes.
		pos = BlockPos.func_177969_a(buf.readLong());
		item = ByteBufUtils.readItemStack(buf);
		id = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeLong(pos.func_177986_g());
		ByteBufUtils.writeItemStack(buf, item);
		buf.writeInt(id);
	}
	
	public static class Handler implements IMessageHandler<MagitechUpdateInventorySinglePacket, IMessage> {

		@Override
		public IMessage onMessage(final MagitechUpdateInventorySinglePacket message, MessageContext ctx) {
			// The work is queued on the client main thread.
			Minecraft.func_71410_x().func_152343_a(new Callable<MagitechUpdateInventorySinglePacket>() {
				public MagitechUpdateInventorySinglePacket call() {
					TileEntity found = Minecraft.func_71410_x().field_71441_e.func_175625_s(message.pos);
					// A missing tile or one without the inventory interface leaves te null, and
					// the packet is ignored.
					IMagitechTileInventory te = found instanceof IMagitechTileInventory ? (IMagitechTileInventory)found : null;
					if (te != null) {
						// The slot index is passed on as received, and its bounds are left to
						// setInventorySlotContents.
						te.setInventorySlotContents(message.id, message.item);
					}
					return null;
				}
			});
			return null;
		}
		
	}
}
