// Stand-in for Minecraft 1.12 / Forge: NBT tag holding one byte.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends NBTPrimitive {
    private byte data;

    public NBTTagByte(byte data) { this.data = data; }

    void write(DataOutput output) throws IOException { output.writeByte(data); }
    /**
     * Unlike Minecraft, reading charges no NBTSizeTracker limit here.
     */
    void read(DataInput input, int depth) throws IOException { data = input.readByte(); }
    public byte getId() { return 1; }
    public NBTTagByte copy() { return new NBTTagByte(data); }
    public long func_150291_c() { return data; }
    public String toString() { return data + "b"; }
}
