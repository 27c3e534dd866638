// Stand-in for Minecraft 1.12 / Forge: lifecycle event handed to the mod's @Mod.EventHandler method.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
