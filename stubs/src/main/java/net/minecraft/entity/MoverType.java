// Stand-in for Minecraft 1.12 / Forge: what moved an entity (passed to Entity.func_70091_d).
package net.minecraft.entity;

public enum MoverType {
    SELF, PLAYER, PISTON, SHULKER_BOX, SHULKER
}
