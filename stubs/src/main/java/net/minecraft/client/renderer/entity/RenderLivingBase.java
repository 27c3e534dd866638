// Stand-in for Minecraft 1.12 / Forge: a living-entity renderer: binds the entity's texture and poses and renders its model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
    protected ModelBase mainModel;

    public RenderLivingBase(RenderManager renderManagerIn, ModelBase modelBaseIn, float shadowSizeIn) {
        super(renderManagerIn);
        this.mainModel = modelBaseIn;
        this.shadowSize = shadowSizeIn;
    }

    public ModelBase getMainModel() { return mainModel; }

    // Model arguments as the game passes them: limb swing (not tracked here: 0), age in ticks, head yaw relative
    // to the body, head pitch, 1/16 scale.
    @Override
    public void doRender(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        float ageInTicks = entity.ticksExisted + partialTicks;
        float netHeadYaw = entity.field_70759_as - entity.field_70761_aq;
        float headPitch = entity.field_70125_A;
        mainModel.func_78087_a(0.0F, 0.0F, ageInTicks, netHeadYaw, headPitch, 0.0625F, entity);
        if (bindEntityTexture(entity)) mainModel.func_78088_a(entity, 0.0F, 0.0F, ageInTicks, netHeadYaw, headPitch, 0.0625F);
    }
}
