// Stand-in for Minecraft 1.12 / Forge: NBT tag holding one short.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagShort extends NBTPrimitive {
    private short data;

    public NBTTagShort(short data) { this.data = data; }

    void write(DataOutput output) throws IOException { output.writeShort(data); }
    /**
     * Unlike Minecraft, reading charges no NBTSizeTracker limit here.
     */
    void read(DataInput input, int depth) throws IOException { data = input.readShort(); }
    public byte getId() { return 2; }
    public NBTTagShort copy() { return new NBTTagShort(data); }
    public long func_150291_c() { return data; }
    public String toString() { return data + "s"; }
}
