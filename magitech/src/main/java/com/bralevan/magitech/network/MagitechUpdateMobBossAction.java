/*
 * Tells the client which action a MagitechEntityBoss is performing. The sender stores the action's
 * index and the int from func_145782_y. The client handler looks that int up in its world and
 * calls setAction with the raw index.
 */
package com.bralevan.magitech.network;

import com.bralevan.magitech.entity.MagitechEntityBoss;

import io.netty.buffer.ByteBuf;

import java.util.concurrent.Callable;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MagitechUpdateMobBossAction  implements IMessage {
	protected int _action;
	/**
	 * Despite its name this is an int, the value the handler passes to func_73045_a.
	 */
	protected int _uuid;
	
	public MagitechUpdateMobBossAction(MagitechEntityBoss boss, MagitechEntityBoss.ACTION action) {
		_action = action.index;
		_uuid = boss.func_145782_y();
	}
	
	public MagitechUpdateMobBossAction() {

	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		// The id is read before the action, as toBytes writes them; the packet is 8 bytes.
		_uuid = buf.readInt();
		_action = buf.readInt();
	}
	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(_uuid);
		buf.writeInt(_action);
	}
	
	public static class Handler implements IMessageHandler<MagitechUpdateMobBossAction, IMessage> {

		@Override
		public IMessage onMessage(final MagitechUpdateMobBossAction message, MessageContext ctx) {
			Minecraft.func_71410_x().func_152343_a(new Callable<MagitechUpdateMobBossAction>() {
				public MagitechUpdateMobBossAction call() {
					World world = Minecraft.func_71410_x().field_71441_e;
					// A null result or an entity that is not a boss fails the instanceof test, so
					// the packet is ignored.
					Entity e = world.func_73045_a(message._uuid);
					if (e instanceof MagitechEntityBoss)
						((MagitechEntityBoss)e).setAction(message._action);
					return null;
				}
			});
			return null;
		}
		
	}
}
