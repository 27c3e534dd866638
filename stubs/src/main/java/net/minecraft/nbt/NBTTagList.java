// Stand-in for Minecraft 1.12 / Forge: the NBT list tag (tags of one type).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NBTTagList extends NBTBase implements Iterable<NBTBase> {
    private List<NBTBase> tagList = new ArrayList<>();
    private byte tagType = 0;

    void write(DataOutput output) throws IOException {
        tagType = tagList.isEmpty() ? 0 : tagList.get(0).getId();
        output.writeByte(tagType);
        output.writeInt(tagList.size());
        for (NBTBase tag : tagList) tag.write(output);
    }

    void read(DataInput input, int depth) throws IOException {
        if (depth > 512) throw new RuntimeException("Tried to read NBT tag with too high complexity, depth > 512");
        tagType = input.readByte();
        int n = input.readInt();
        if (tagType == 0 && n > 0) throw new RuntimeException("Missing type on ListTag");
        tagList = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            NBTBase tag = create(tagType);
            tag.read(input, depth + 1);
            tagList.add(tag);
        }
    }

    public byte getId() { return 9; }

    public void appendTag(NBTBase tag) {
        // End tags and mismatched types are dropped silently here; Minecraft drops them too but
        // logs a warning.
        if (tag.getId() == 0) return;
        if (tagType == 0) tagType = tag.getId();
        else if (tagType != tag.getId()) return;
        tagList.add(tag);
    }

    public void func_74742_a(NBTBase tag) { appendTag(tag); }

    public void set(int index, NBTBase tag) {
        // A bad index, end tag or mismatched type is ignored without the warning Minecraft logs.
        if (tag.getId() == 0 || index < 0 || index >= tagList.size()) return;
        if (tagType == 0) tagType = tag.getId();
        else if (tagType != tag.getId()) return;
        tagList.set(index, tag);
    }

    public NBTBase removeTag(int index) { return tagList.remove(index); }
    public boolean hasNoTags() { return tagList.isEmpty(); }
    public int tagCount() { return tagList.size(); }
    public int func_74745_c() { return tagCount(); }
    public int getTagType() { return tagType; }
    public NBTBase get(int index) { return index >= 0 && index < tagList.size() ? tagList.get(index) : new NBTTagEnd(); }

    public NBTTagCompound getCompoundTagAt(int index) {
        NBTBase tag = get(index);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public NBTTagCompound func_150305_b(int index) { return getCompoundTagAt(index); }

    public int getIntAt(int index) { NBTBase t = get(index); return t instanceof NBTTagInt ? ((NBTTagInt) t).func_150287_d() : 0; }

    public Iterator<NBTBase> iterator() { return tagList.iterator(); }

    public NBTTagList copy() {
        NBTTagList l = new NBTTagList();
        l.tagType = tagType;
        for (NBTBase tag : tagList) l.tagList.add(tag.copy());
        return l;
    }

    public boolean equals(Object o) {
        return super.equals(o) && tagType == ((NBTTagList) o).tagType && tagList.equals(((NBTTagList) o).tagList);
    }

    public int hashCode() { return tagList.hashCode() ^ tagType; }
    public String toString() { return tagList.toString(); }
}
