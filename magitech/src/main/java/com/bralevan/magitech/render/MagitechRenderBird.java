/*
 * Entity renderer for birds that draws MagitechModelBird with a shadow size of 0.2 and picks one
 * of four textures from the bird's type.
 */
package com.bralevan.magitech.render;

import com.bralevan.magitech.entity.MagitechEntityBird;
import com.bralevan.magitech.models.entity.MagitechModelBird;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class MagitechRenderBird<T extends MagitechEntityBird> extends RenderLiving<T>
{
    /**
     * Each bird type has one texture, and these four locations are the only ones the lookup below
     * can return.
     */
    private static final ResourceLocation BIRD_ROBIN_TEXTURE = new ResourceLocation("magitech",
            "textures/entity/bird_robin.png");

    private static final ResourceLocation BIRD_BLUEJAY_TEXTURE = new ResourceLocation("magitech",
            "textures/entity/bird_bluejay.png");

    private static final ResourceLocation BIRD_CANARY_TEXTURE = new ResourceLocation("magitech",
            "textures/entity/bird_canary.png");

    private static final ResourceLocation BIRD_LAVA_TEXTURE = new ResourceLocation("magitech",
            "textures/entity/bird_lava.png");

    public MagitechRenderBird(RenderManager rendermanagerIn)
    {
        super(rendermanagerIn, new MagitechModelBird(), 0.2F);
    }

    /**
     * Checks BLUEJAY, CANARY and LAVA in turn; any other value falls through to the robin texture.
     */
    @Override
    @Nullable
    protected ResourceLocation func_110775_a(T entity)
    {
        MagitechEntityBird.Type type = entity.getType();

        if (type == MagitechEntityBird.Type.BLUEJAY)
        {
            return BIRD_BLUEJAY_TEXTURE;
        }
        else if (type == MagitechEntityBird.Type.CANARY)
        {
            return BIRD_CANARY_TEXTURE;
        }

        else if (type == MagitechEntityBird.Type.LAVA)
        {
            return BIRD_LAVA_TEXTURE;
        }

        // This fallback also covers a null type, because each == check fails for it.
        return BIRD_ROBIN_TEXTURE;
    }
}
