// Stand-in for Minecraft 1.12 / Forge: events about the view of the entity the camera follows: fog range and fog colour.
package net.minecraftforge.client.event;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.Event;

public class EntityViewRenderEvent extends Event {
    private final Entity entity;
    private final double renderPartialTicks;

    /**
     * Vanilla also takes the renderer and the block state at the camera. This stub keeps only the
     * entity and partial ticks, and has no getter for the ticks.
     */
    public EntityViewRenderEvent(Entity entity, double renderPartialTicks) {
        this.entity = entity;
        this.renderPartialTicks = renderPartialTicks;
    }

    public Entity getEntity() { return entity; }

    public static class RenderFogEvent extends EntityViewRenderEvent {
        private final int fogMode;
        private final float farPlaneDistance;

        public RenderFogEvent(Entity entity, double renderPartialTicks, int fogMode, float farPlaneDistance) {
            super(entity, renderPartialTicks);
            this.fogMode = fogMode;
            this.farPlaneDistance = farPlaneDistance;
        }

        public float getFarPlaneDistance() { return farPlaneDistance; }
    }

    public static class FogColors extends EntityViewRenderEvent {
        private float red, green, blue;

        public FogColors(Entity entity, double renderPartialTicks, float red, float green, float blue) {
            super(entity, renderPartialTicks);
            this.red = red;
            this.green = green;
            this.blue = blue;
        }

        public float getRed() { return red; }
        public float getGreen() { return green; }
        public void setRed(float red) { this.red = red; }
        public void setGreen(float green) { this.green = green; }
        public void setBlue(float blue) { this.blue = blue; }
    }
}
