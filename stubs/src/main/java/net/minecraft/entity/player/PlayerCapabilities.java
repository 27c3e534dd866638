// Stand-in for Minecraft 1.12 / Forge: a player's abilities (creative mode, no damage, flying, editing).
package net.minecraft.entity.player;

import net.minecraft.nbt.NBTTagCompound;

public class PlayerCapabilities {
    public boolean disableDamage;
    public boolean isFlying;
    public boolean allowFlying;
    public boolean field_75098_d;
    public boolean allowEdit = true;

    /**
     * Unlike Minecraft 1.12, no flySpeed or walkSpeed is written here, and this stub has no speed
     * fields.
     */
    public void writeCapabilitiesToNBT(NBTTagCompound compound) {
        NBTTagCompound tag = new NBTTagCompound();
        tag.setBoolean("invulnerable", disableDamage);
        tag.setBoolean("flying", isFlying);
        tag.setBoolean("mayfly", allowFlying);
        tag.setBoolean("instabuild", field_75098_d);
        tag.setBoolean("mayBuild", allowEdit);
        compound.setTag("abilities", tag);
    }

    public void readCapabilitiesFromNBT(NBTTagCompound compound) {
        if (!compound.hasKey("abilities")) return;
        NBTTagCompound tag = compound.getCompoundTag("abilities");
        disableDamage = tag.getBoolean("invulnerable");
        isFlying = tag.getBoolean("flying");
        allowFlying = tag.getBoolean("mayfly");
        field_75098_d = tag.getBoolean("instabuild");
        if (tag.hasKey("mayBuild")) allowEdit = tag.getBoolean("mayBuild");
    }
}
