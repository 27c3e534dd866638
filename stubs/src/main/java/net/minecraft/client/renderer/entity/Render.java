// Stand-in for Minecraft 1.12 / Forge: an entity renderer: its manager, shadow size and texture choice; drawing does nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
    protected final RenderManager renderManager;
    protected float shadowSize;

    protected Render(RenderManager renderManager) {
        this.renderManager = renderManager;
    }

    protected abstract ResourceLocation func_110775_a(T entity);

    /**
     * Empty here, while Minecraft's version draws the entity's name label.
     */
    public void doRender(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
    }

    protected boolean bindEntityTexture(T entity) {
        ResourceLocation location = func_110775_a(entity);
        if (location == null) return false;
        bindTexture(location);
        return true;
    }

    public void bindTexture(ResourceLocation location) {
        renderManager.renderEngine.func_110577_a(location);
    }
}
