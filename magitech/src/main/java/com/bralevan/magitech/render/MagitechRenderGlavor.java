/*
 * Client-side renderer for the glavor entity that draws MagitechModelGlavor with a shadow size of
 * 1.5 and always the same texture.
 */
package com.bralevan.magitech.render;

import com.bralevan.magitech.entity.MagitechEntityGlavor;
import com.bralevan.magitech.models.entity.MagitechModelGlavor;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class MagitechRenderGlavor<T extends MagitechEntityGlavor> extends RenderLiving<T>
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("magitech",
            "textures/entity/glavor.png");

    public MagitechRenderGlavor(RenderManager rendermanagerIn)
    {
        // Each renderer instance builds its own MagitechModelGlavor.
        super(rendermanagerIn, new MagitechModelGlavor(), 1.5F);
    }

    /**
     * Ignores the entity, so every glavor shares one texture.
     */
    @Override
    @Nullable
    protected ResourceLocation func_110775_a(T entity)
    {
        return MagitechRenderGlavor.TEXTURE;
    }
}
