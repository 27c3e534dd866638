// Stand-in for Minecraft 1.12 / Forge: binary NBT read/write (plain and gzip-compressed), e.g. for structure files.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools {
    public static NBTTagCompound readCompressed(InputStream is) throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(is)))) {
            return read(in);
        }
    }




    /** Reads one root tag: its id, its (ignored) name, then its payload; it must be a compound. */
    public static NBTTagCompound read(DataInput in) throws IOException {
        byte id = in.readByte();
        if (id == 0) throw new IOException("Root tag must be a named compound tag");
        in.readUTF();
        NBTBase tag = NBTBase.create(id);
        tag.read(in, 0);
        if (!(tag instanceof NBTTagCompound)) throw new IOException("Root tag must be a named compound tag");
        return (NBTTagCompound) tag;
    }


    public static void write(NBTTagCompound compound, DataOutput out) throws IOException {
        out.writeByte(compound.getId());
        out.writeUTF("");
        compound.write(out);
    }

}
