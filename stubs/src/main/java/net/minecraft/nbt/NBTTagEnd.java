// Stand-in for Minecraft 1.12 / Forge: the end tag closing a compound in binary NBT.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;

public class NBTTagEnd extends NBTBase {
    void read(DataInput input, int depth) {}
    void write(DataOutput output) {}
    public byte getId() { return 0; }
    public NBTTagEnd copy() { return new NBTTagEnd(); }
    public String toString() { return "END"; }
}
