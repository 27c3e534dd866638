// Stand-in for Minecraft 1.12 / Forge: data handed along a group spawn (EntityLiving.func_180482_a).
package net.minecraft.entity;

public interface IEntityLivingData {
}
