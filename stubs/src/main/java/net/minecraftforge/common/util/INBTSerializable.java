// Stand-in for Minecraft 1.12 / Forge: an object that saves to and loads from an NBT tag.
package net.minecraftforge.common.util;

import net.minecraft.nbt.NBTBase;

public interface INBTSerializable<NBT extends NBTBase> {
    NBT serializeNBT();

    void deserializeNBT(NBT nbt);
}
