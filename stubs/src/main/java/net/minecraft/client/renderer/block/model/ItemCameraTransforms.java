// Stand-in for Minecraft 1.12 / Forge: the ways an item model is placed (only those the mod names).
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms {
    public enum TransformType { GROUND, FIXED }
}
