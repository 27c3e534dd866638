// Stand-in for Minecraft 1.12 / Forge: base of the NBT tag types, with binary read/write by tag id.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {
    public static final String[] NBT_TYPES = {"END", "BYTE", "SHORT", "INT", "LONG", "FLOAT", "DOUBLE", "BYTE[]", "STRING", "LIST", "COMPOUND", "INT[]", "LONG[]"};

    abstract void write(DataOutput output) throws IOException;

    /**
     * The game's read also takes a size tracker that caps the bytes read; this stub has no such
     * limit.
     */
    abstract void read(DataInput input, int depth) throws IOException;

    public abstract byte getId();

    public abstract NBTBase copy();

    public NBTBase func_74737_b() { return copy(); }

    public boolean hasNoTags() { return false; }


    protected static NBTBase create(byte id) {
        switch (id) {
            case 0: return new NBTTagEnd();
            case 1: return new NBTTagByte((byte) 0);
            case 2: return new NBTTagShort((short) 0);
            case 3: return new NBTTagInt(0);
            case 4: return new NBTTagLong(0);
            case 5: return new NBTTagFloat(0);
            case 6: return new NBTTagDouble(0);
            case 7: return new NBTTagByteArray(new byte[0]);
            case 8: return new NBTTagString("");
            case 9: return new NBTTagList();
            case 10: return new NBTTagCompound();
            case 11: return new NBTTagIntArray(new int[0]);
            case 12: return new NBTTagLongArray(new long[0]);
            // The game returns null for an unknown id; this stub throws instead.
            default: throw new IllegalArgumentException("Unknown NBT tag id " + id);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTBase && ((NBTBase) o).getId() == getId();
    }

    @Override
    public int hashCode() { return getId(); }
}
