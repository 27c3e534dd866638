// Stand-in for Minecraft 1.12 / Forge: NBT tag holding one long.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagLong extends NBTPrimitive {
    private long data;

    public NBTTagLong(long data) { this.data = data; }

    void write(DataOutput output) throws IOException { output.writeLong(data); }
    /**
     * Unlike Minecraft, reading charges no NBTSizeTracker limit here.
     */
    void read(DataInput input, int depth) throws IOException { data = input.readLong(); }
    public byte getId() { return 4; }
    public NBTTagLong copy() { return new NBTTagLong(data); }
    public long func_150291_c() { return data; }
    public String toString() { return data + "L"; }
}
