// Stand-in for Minecraft 1.12 / Forge: NBT tag holding one int.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagInt extends NBTPrimitive {
    private int data;

    public NBTTagInt(int data) { this.data = data; }

    void write(DataOutput output) throws IOException { output.writeInt(data); }
    /**
     * Unlike Minecraft, reading charges no NBTSizeTracker limit here.
     */
    void read(DataInput input, int depth) throws IOException { data = input.readInt(); }
    public byte getId() { return 3; }
    public NBTTagInt copy() { return new NBTTagInt(data); }
    public long func_150291_c() { return data; }
    public String toString() { return data + ""; }
}
