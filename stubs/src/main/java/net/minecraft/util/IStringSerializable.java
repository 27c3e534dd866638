// Stand-in for Minecraft 1.12 / Forge: a value with a serialized name (block state property values).
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l();
}
