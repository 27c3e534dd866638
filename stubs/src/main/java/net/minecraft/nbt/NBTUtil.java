// Stand-in for Minecraft 1.12 / Forge: NBT helpers; writes a game profile (name, id) into a compound.
package net.minecraft.nbt;

import com.mojang.authlib.GameProfile;

public final class NBTUtil {
    /** Writes the profile's name and id into the compound and returns it. */
    public static NBTTagCompound func_180708_a(NBTTagCompound compound, GameProfile profile) {
        if (profile.getName() != null && !profile.getName().isEmpty()) compound.setString("Name", profile.getName());
        if (profile.getId() != null) compound.setString("Id", profile.getId().toString());
        return compound;
    }
}
