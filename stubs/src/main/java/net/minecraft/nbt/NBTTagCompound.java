// Stand-in for Minecraft 1.12 / Forge: the NBT compound tag (named tags), under its SRG and MCP accessor names.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class NBTTagCompound extends NBTBase {
    /**
     * Keeps insertion order, so write and toString follow it; Minecraft backs compounds with a
     * HashMap, whose iteration order is unspecified.
     */
    private final Map<String, NBTBase> tagMap = new LinkedHashMap<>();

    void write(DataOutput output) throws IOException {
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) {
            output.writeByte(e.getValue().getId());
            if (e.getValue().getId() != 0) {
                output.writeUTF(e.getKey());
                e.getValue().write(output);
            }
        }
        output.writeByte(0);
    }

    void read(DataInput input, int depth) throws IOException {
        if (depth > 512) throw new RuntimeException("Tried to read NBT tag with too high complexity, depth > 512");
        tagMap.clear();
        byte id;
        while ((id = input.readByte()) != 0) {
            String key = input.readUTF();
            NBTBase tag = create(id);
            tag.read(input, depth + 1);
            tagMap.put(key, tag);
        }
    }

    public byte getId() { return 10; }

    public Set<String> getKeySet() { return tagMap.keySet(); }
    public int getSize() { return tagMap.size(); }
    public boolean hasNoTags() { return tagMap.isEmpty(); }

    public void setTag(String key, NBTBase value) { tagMap.put(key, value); }
    public void func_74782_a(String key, NBTBase value) { setTag(key, value); }
    public void setByte(String key, byte value) { setTag(key, new NBTTagByte(value)); }
    public void setShort(String key, short value) { setTag(key, new NBTTagShort(value)); }
    public void func_74777_a(String key, short value) { setShort(key, value); }
    public void setInteger(String key, int value) { setTag(key, new NBTTagInt(value)); }
    public void func_74768_a(String key, int value) { setInteger(key, value); }
    public void setLong(String key, long value) { setTag(key, new NBTTagLong(value)); }
    public void func_74772_a(String key, long value) { setLong(key, value); }
    public void setFloat(String key, float value) { setTag(key, new NBTTagFloat(value)); }
    public void setDouble(String key, double value) { setTag(key, new NBTTagDouble(value)); }
    public void setString(String key, String value) { setTag(key, new NBTTagString(value)); }
    public void func_74778_a(String key, String value) { setString(key, value); }
    public void setBoolean(String key, boolean value) { setByte(key, (byte) (value ? 1 : 0)); }
    public void func_74757_a(String key, boolean value) { setBoolean(key, value); }

    public void setUniqueId(String key, UUID value) {
        setLong(key + "Most", value.getMostSignificantBits());
        setLong(key + "Least", value.getLeastSignificantBits());
    }

    public UUID getUniqueId(String key) { return new UUID(getLong(key + "Most"), getLong(key + "Least")); }
    public boolean hasUniqueId(String key) { return hasKey(key + "Most", 99) && hasKey(key + "Least", 99); }

    public NBTBase getTag(String key) { return tagMap.get(key); }

    public byte getTagId(String key) {
        NBTBase tag = tagMap.get(key);
        return tag == null ? 0 : tag.getId();
    }

    public boolean hasKey(String key) { return tagMap.containsKey(key); }
    public boolean func_74764_b(String key) { return hasKey(key); }

    /** Type 99 matches any numeric tag. */
    public boolean hasKey(String key, int type) {
        int id = getTagId(key);
        return id == type || (type == 99 && id >= 1 && id <= 6);
    }


    private NBTPrimitive number(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTPrimitive ? (NBTPrimitive) tag : null;
    }

    public byte getByte(String key) { NBTPrimitive n = number(key); return n == null ? 0 : n.func_150290_f(); }
    public short getShort(String key) { NBTPrimitive n = number(key); return n == null ? 0 : n.func_150289_e(); }
    public short func_74765_d(String key) { return getShort(key); }
    public int getInteger(String key) { NBTPrimitive n = number(key); return n == null ? 0 : n.func_150287_d(); }
    public int func_74762_e(String key) { return getInteger(key); }
    public long getLong(String key) { NBTPrimitive n = number(key); return n == null ? 0L : n.func_150291_c(); }
    public long func_74763_f(String key) { return getLong(key); }
    public float getFloat(String key) { NBTPrimitive n = number(key); return n == null ? 0F : n.func_150288_h(); }
    public double getDouble(String key) { NBTPrimitive n = number(key); return n == null ? 0D : n.func_150286_g(); }
    public boolean getBoolean(String key) { return getByte(key) != 0; }
    public boolean func_74767_n(String key) { return getBoolean(key); }

    public String getString(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).getString() : "";
    }

    public String func_74779_i(String key) { return getString(key); }




    public NBTTagCompound getCompoundTag(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public NBTTagCompound func_74775_l(String key) { return getCompoundTag(key); }

    public NBTTagList getTagList(String key, int type) {
        NBTBase tag = tagMap.get(key);
        if (tag instanceof NBTTagList) {
            NBTTagList list = (NBTTagList) tag;
            if (list.hasNoTags() || list.getTagType() == type) return list;
        }
        return new NBTTagList();
    }


    public void removeTag(String key) { tagMap.remove(key); }

    /** Copies the other compound's tags in, merging nested compounds. */
    public void merge(NBTTagCompound other) {
        for (String key : other.tagMap.keySet()) {
            NBTBase tag = other.tagMap.get(key);
            if (tag.getId() == 10 && getTag(key) instanceof NBTTagCompound) getCompoundTag(key).merge((NBTTagCompound) tag);
            else setTag(key, tag.copy());
        }
    }

    public NBTTagCompound copy() {
        NBTTagCompound c = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) c.setTag(e.getKey(), e.getValue().copy());
        return c;
    }

    public NBTTagCompound func_74737_b() { return copy(); }

    public boolean equals(Object o) { return super.equals(o) && tagMap.equals(((NBTTagCompound) o).tagMap); }
    public int hashCode() { return tagMap.hashCode(); }

    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) {
            if (sb.length() > 1) sb.append(',');
            sb.append(e.getKey()).append(':').append(e.getValue());
        }
        return sb.append('}').toString();
    }
}
