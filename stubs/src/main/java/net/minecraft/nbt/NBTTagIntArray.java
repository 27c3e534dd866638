// Stand-in for Minecraft 1.12 / Forge: NBT tag holding a int array.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagIntArray extends NBTBase {
    private int[] data;

    public NBTTagIntArray(int[] data) { this.data = data; }

    void write(DataOutput output) throws IOException {
        output.writeInt(data.length);
        for (int v : data) output.writeInt(v);
    }

    /**
     * Reads without Minecraft's NBTSizeTracker, which charges each element against a size limit
     * and throws on oversized input.
     */
    void read(DataInput input, int depth) throws IOException {
        data = new int[input.readInt()];
        for (int i = 0; i < data.length; i++) data[i] = input.readInt();
    }

    public byte getId() { return 11; }
    public NBTTagIntArray copy() { return new NBTTagIntArray(data.clone()); }
    public int[] func_150292_c() { return data; }
    public String toString() { return "[I;" + Arrays.toString(data).replaceAll("[\\[\\] ]", "") + "]"; }
    public boolean equals(Object o) { return super.equals(o) && Arrays.equals(data, ((NBTTagIntArray) o).data); }
    public int hashCode() { return Arrays.hashCode(data); }
}
