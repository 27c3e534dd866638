package com.bralevan.magitech.util;

import java.util.Iterator;
import java.util.LinkedList;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Keeps a bounce going. Landing zeroes the vertical motion after the fall event has set it, so the
 * motion is given back on the entity's next update, and the entity is then forgotten.
 */
public class MagitechBounceHandler {

	/**
	 * Bounces waiting for their entity's next update. Both sides add to it, so it is locked.
	 */
	private static final LinkedList<MagitechBounceHandler> BOUNCES = new LinkedList<MagitechBounceHandler>();
	private static boolean _registered = false;

	protected final EntityLivingBase _entity;
	protected final double _motionY;

	protected MagitechBounceHandler(EntityLivingBase entity, double motionY) {
		_entity = entity;
		_motionY = motionY;
	}

	public static void addBounceHandler(EntityLivingBase entity, double motionY) {
		synchronized (BOUNCES) {
			// The static handler below is put on the event bus the first time a bounce is added.
			if (!_registered) {
				MinecraftForge.EVENT_BUS.register(MagitechBounceHandler.class);
				_registered = true;
			}
			BOUNCES.add(new MagitechBounceHandler(entity, motionY));
		}
	}

	@SubscribeEvent
	public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
		EntityLivingBase entity = event.getEntityLiving();
		synchronized (BOUNCES) {
			Iterator<MagitechBounceHandler> itr = BOUNCES.iterator();
			while (itr.hasNext()) {
				MagitechBounceHandler bounce = itr.next();
				// Entities are matched by identity, so the client and server copies stay apart.
				if (bounce._entity != entity) continue;
				entity.field_70181_x = bounce._motionY;
				entity.field_70160_al = true;
				entity.field_70122_E = false;
				itr.remove();
			}
		}
	}
}
