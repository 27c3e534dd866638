/*
 * Client-side renderer for drainer entities that draws MagitechModelDrainer with a shadow size of
 * 0.5 and chooses its texture from the entity's DrainerType.
 */
package com.bralevan.magitech.render;

import com.bralevan.magitech.entity.MagitechEntityDrainer;
import com.bralevan.magitech.models.entity.MagitechModelDrainer;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class MagitechRenderDrainer<T extends MagitechEntityDrainer> extends RenderLiving<T>
{
    /**
     * There are three textures, one for each outcome of the lookup below.
     */
    private static final ResourceLocation DRAINER_TEXTURE = new ResourceLocation("magitech",
            "textures/entity/drainer.png");

    private static final ResourceLocation DRAINER_TEXTURE_FIRE = new ResourceLocation("magitech",
            "textures/entity/drainer_fire.png");

    private static final ResourceLocation DRAINER_TEXTURE_ENDER = new ResourceLocation("magitech",
            "textures/entity/drainer_ender.png");

    public MagitechRenderDrainer(RenderManager rendermanagerIn)
    {
        // 0.5F is the shadow size handed to RenderLiving.
        super(rendermanagerIn, new MagitechModelDrainer(), 0.5F);
    }

    /**
     * END maps to the ender texture and NETHER to the fire texture. Any other type, or null, gets
     * the plain drainer texture.
     */
    @Override
    @Nullable
    protected ResourceLocation func_110775_a(T entity)
    {
        MagitechEntityDrainer.DrainerType type = entity.getType();

        if (type == MagitechEntityDrainer.DrainerType.END)
        {
            return DRAINER_TEXTURE_ENDER;
        }
        else if (type == MagitechEntityDrainer.DrainerType.NETHER)
        {
            return DRAINER_TEXTURE_FIRE;
        }

        return DRAINER_TEXTURE;
    }
}
