// Stand-in for Minecraft 1.12 / Forge: the kinds of soil a plant needs.
package net.minecraftforge.common;

public enum EnumPlantType {
    Plains, Desert, Beach, Cave, Water, Nether, Crop
}
