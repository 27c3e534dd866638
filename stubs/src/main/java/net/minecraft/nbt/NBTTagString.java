// Stand-in for Minecraft 1.12 / Forge: NBT tag holding a string (modified UTF-8 in binary form).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase {
    private String data;

    public NBTTagString() { this(""); }

    public NBTTagString(String data) {
        if (data == null) throw new NullPointerException("Null string not allowed");
        this.data = data;
    }

    void write(DataOutput output) throws IOException { output.writeUTF(data); }
    /**
     * Unlike Minecraft, reading charges no NBTSizeTracker, so a long string meets no size limit
     * here.
     */
    void read(DataInput input, int depth) throws IOException { data = input.readUTF(); }
    public byte getId() { return 8; }
    public NBTTagString copy() { return new NBTTagString(data); }
    public boolean hasNoTags() { return data.isEmpty(); }
    public String getString() { return data; }
    public String toString() { return "\"" + data.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; }
    public boolean equals(Object o) { return super.equals(o) && data.equals(((NBTTagString) o).data); }
    public int hashCode() { return data.hashCode(); }
}
