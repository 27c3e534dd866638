// Stand-in for Minecraft 1.12 / Forge: texture binding is accepted and only remembers the last texture bound.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public ResourceLocation lastBound;

    public void func_110577_a(ResourceLocation resource) { lastBound = resource; }
}
