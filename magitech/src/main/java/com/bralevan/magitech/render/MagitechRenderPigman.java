/*
 * Client-side biped renderer for any EntityLiving that always uses the pigman texture, either with
 * a model and shadow size from the caller or with MagitechModelPigman and 0.5.
 */
package com.bralevan.magitech.render;

import com.bralevan.magitech.models.entity.MagitechModelPigman;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class MagitechRenderPigman<T extends EntityLiving> extends RenderBiped<T>
{
    private static final ResourceLocation PIGMAN_TEXTURE = new ResourceLocation("magitech",
            "textures/entity/pigman.png");

    /**
     * Lets callers swap in another ModelBiped while keeping the pigman texture.
     */
    public MagitechRenderPigman(RenderManager renderManagerIn, ModelBiped modelBipedIn, float shadowSize)
    {
        super(renderManagerIn, modelBipedIn, shadowSize);
    }

    public MagitechRenderPigman(RenderManager renderManagerIn)
    {
        super(renderManagerIn, new MagitechModelPigman(), 0.5F);
    }

    /**
     * The entity is not consulted, so every entity this class renders gets the same texture.
     */
    @Override
    protected ResourceLocation func_110775_a(T entity)
    {
        return PIGMAN_TEXTURE;
    }
}
