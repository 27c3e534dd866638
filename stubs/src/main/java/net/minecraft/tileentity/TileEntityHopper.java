// Stand-in for Minecraft 1.12 / Forge: the hopper's tile entity (registered as minecraft:hopper); the mod only recognises it, it moves no items here.
package net.minecraft.tileentity;

public class TileEntityHopper extends TileEntity {
}
