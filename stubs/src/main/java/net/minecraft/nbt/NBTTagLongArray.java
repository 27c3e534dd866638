// Stand-in for Minecraft 1.12 / Forge: NBT tag holding a long array.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagLongArray extends NBTBase {
    private long[] data;

    public NBTTagLongArray(long[] data) { this.data = data; }

    void write(DataOutput output) throws IOException {
        output.writeInt(data.length);
        for (long v : data) output.writeLong(v);
    }

    /**
     * Reads without Minecraft's NBTSizeTracker, which charges each element against a size limit
     * and throws on oversized input.
     */
    void read(DataInput input, int depth) throws IOException {
        data = new long[input.readInt()];
        for (int i = 0; i < data.length; i++) data[i] = input.readLong();
    }

    public byte getId() { return 12; }
    public NBTTagLongArray copy() { return new NBTTagLongArray(data.clone()); }
    public long[] func_150292_c() { return data; }
    public String toString() { return "[L;" + Arrays.toString(data).replaceAll("[\\[\\] ]", "") + "]"; }
    public boolean equals(Object o) { return super.equals(o) && Arrays.equals(data, ((NBTTagLongArray) o).data); }
    public int hashCode() { return Arrays.hashCode(data); }
}
