// Stand-in for Minecraft 1.12 / Forge: NBT tag holding a byte array.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

/**
 * Reads without Minecraft's NBTSizeTracker, which charges each element against a size limit and
 * throws on oversized input.
 */
public class NBTTagByteArray extends NBTBase {
    private byte[] data;

    public NBTTagByteArray(byte[] data) { this.data = data; }

    void write(DataOutput output) throws IOException {
        output.writeInt(data.length);
        for (byte v : data) output.writeByte(v);
    }

    void read(DataInput input, int depth) throws IOException {
        data = new byte[input.readInt()];
        for (int i = 0; i < data.length; i++) data[i] = input.readByte();
    }

    public byte getId() { return 7; }
    public NBTTagByteArray copy() { return new NBTTagByteArray(data.clone()); }
    public byte[] func_150292_c() { return data; }
    public String toString() { return "[B;" + Arrays.toString(data).replaceAll("[\\[\\] ]", "") + "]"; }
    public boolean equals(Object o) { return super.equals(o) && Arrays.equals(data, ((NBTTagByteArray) o).data); }
    public int hashCode() { return Arrays.hashCode(data); }
}
