// Stand-in for Minecraft 1.12 / Forge: a model part: boxes, rotation point and angles, children, texture offset and size; render draws nothing.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    public float textureWidth;
    public float textureHeight;
    public int textureOffsetX;
    public int textureOffsetY;
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78809_i;
    public final String field_78802_n;
    public final List<ModelBox> cubeList = new ArrayList<>();
    public List<ModelRenderer> childModels;

    public ModelRenderer(ModelBase model, String boxNameIn) {
        this.field_78802_n = boxNameIn;
        this.textureWidth = model.field_78090_t;
        this.textureHeight = model.field_78089_u;
        model.boxList.add(this);
    }

    public ModelRenderer(ModelBase model) {
        this(model, (String) null);
    }

    public ModelRenderer(ModelBase model, int texOffX, int texOffY) {
        this(model);
        func_78784_a(texOffX, texOffY);
    }

    public void func_78792_a(ModelRenderer renderer) {
        if (childModels == null) childModels = new ArrayList<>();
        childModels.add(renderer);
    }

    public ModelRenderer func_78784_a(int x, int y) {
        this.textureOffsetX = x;
        this.textureOffsetY = y;
        return this;
    }

    public ModelRenderer func_78789_a(float offX, float offY, float offZ, int width, int height, int depth) {
        cubeList.add(new ModelBox(textureOffsetX, textureOffsetY, offX, offY, offZ, width, height, depth, field_78809_i));
        return this;
    }

    public void func_78793_a(float rotationPointXIn, float rotationPointYIn, float rotationPointZIn) {
        this.field_78800_c = rotationPointXIn;
        this.field_78797_d = rotationPointYIn;
        this.field_78798_e = rotationPointZIn;
    }

    public ModelRenderer func_78787_b(int textureWidthIn, int textureHeightIn) {
        this.textureWidth = textureWidthIn;
        this.textureHeight = textureHeightIn;
        return this;
    }

    /**
     * Empty here, while Minecraft draws the part's boxes and its children, placed by the rotation
     * point and angles, at the given scale.
     */
    public void func_78785_a(float scale) {
    }
}
