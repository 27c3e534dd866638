// Stand-in for Minecraft 1.12 / Forge: holds the entity renderers, made on first use from the factories registered with RenderingRegistry.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderManager {
    public final TextureManager renderEngine;
    public final Map<Class<? extends Entity>, Render<? extends Entity>> entityRenderMap = new HashMap<>();

    public RenderManager(TextureManager renderEngineIn) {
        this.renderEngine = renderEngineIn;
    }

    // The renderer of the class or of its nearest superclass that has one; null if none.
    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> getEntityClassRenderObject(Class<? extends Entity> entityClass) {
        for (Class<?> c = entityClass; c != null && Entity.class.isAssignableFrom(c); c = c.getSuperclass()) {
            Render<? extends Entity> render = entityRenderMap.get(c);
            if (render == null) {
                IRenderFactory<? extends Entity> factory = RenderingRegistry.FACTORIES.get(c);
                if (factory == null) continue;
                render = factory.createRenderFor(this);
                entityRenderMap.put((Class<? extends Entity>) c, render);
            }
            return (Render<T>) render;
        }
        return null;
    }

    public <T extends Entity> Render<T> getEntityRenderObject(Entity entityIn) {
        return getEntityClassRenderObject(entityIn.getClass());
    }
}
