/*
 * Entity renderer for the metrome that draws MagitechModelMetrome with a shadow size of 0.2 and
 * always one texture.
 */
package com.bralevan.magitech.render;

import com.bralevan.magitech.entity.MagitechEntityMetrome;
import com.bralevan.magitech.models.entity.MagitechModelMetrome;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class MagitechRenderMetrome<T extends MagitechEntityMetrome> extends RenderLiving<T>
{
    private static final ResourceLocation MAIN_TEXTURE = new ResourceLocation("magitech",
            "textures/entity/metrome.png");

    public MagitechRenderMetrome(RenderManager rendermanagerIn)
    {
        // 0.2F is the shadow size passed to RenderLiving.
        super(rendermanagerIn, new MagitechModelMetrome(), 0.2F);
    }

    /**
     * Returns the same texture whatever the entity's state.
     */
    @Override
    @Nullable
    protected ResourceLocation func_110775_a(T entity)
    {
        return MagitechRenderMetrome.MAIN_TEXTURE;
    }
}
