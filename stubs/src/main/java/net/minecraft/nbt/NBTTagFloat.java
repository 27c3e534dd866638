// Stand-in for Minecraft 1.12 / Forge: NBT tag holding one float.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTPrimitive {
    private float data;

    public NBTTagFloat(float data) { this.data = data; }

    void write(DataOutput output) throws IOException { output.writeFloat(data); }
    void read(DataInput input, int depth) throws IOException { data = input.readFloat(); }
    public byte getId() { return 5; }
    public NBTTagFloat copy() { return new NBTTagFloat(data); }
    /**
     * Casts truncate toward zero, so -1.5f gives -1 here and below; Minecraft floors these, giving
     * -2.
     */
    public long func_150291_c() { return (long) data; }
    public int func_150287_d() { return (int) data; }
    public short func_150289_e() { return (short) data; }
    public byte func_150290_f() { return (byte) data; }
    public double func_150286_g() { return data; }
    public float func_150288_h() { return (float) data; }
    public String toString() { return data + "f"; }
}
