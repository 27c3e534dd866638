// Stand-in for Minecraft 1.12 / Forge: fired on the client after the registry events, for mods to set their item models.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
