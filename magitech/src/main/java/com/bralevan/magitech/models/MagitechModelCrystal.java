/*
 * Draws one 16-unit cube twice inside a single saved transform: first tilted 60 degrees about a
 * diagonal axis, then at seven-eighths size with a second tilt and spin.
 */
package com.bralevan.magitech.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;

public class MagitechModelCrystal extends ModelBase {
  private final ModelRenderer glass    = new ModelRenderer(this, "battery_crystal");

  public MagitechModelCrystal() {
    glass.func_78784_a(0, 0).func_78789_a(-8f, -8f, -8f, 16, 16, 16);
  }

  /**
   * limbSwingAmount serves as a spin angle in degrees about the vertical axis, and ageInTicks as
   * extra lift. The outer push and pop keep every transform here out of later drawing.
   */
  public void render(float limbSwingAmount, float ageInTicks, float scale) {
    GlStateManager.func_179094_E();
    GlStateManager.func_179152_a(0.03f*scale, 0.03f*scale, 0.03f*scale);
    GlStateManager.func_179109_b(0, -0.5f, 0f);
    GlStateManager.func_179114_b(limbSwingAmount, 0f, 1f, 0f);
    GlStateManager.func_179109_b(0, 0.8f+ageInTicks, 0f);
    GlStateManager.func_179114_b(60f, 0.7071f, 0f, 0.7071f);
    glass.func_78785_a(1f);
    // second, smaller copy of the crystal, turned against the first
    GlStateManager.func_179152_a(0.875f, 0.875f, 0.875f);
    GlStateManager.func_179114_b(60f, 0.7071f, 0f, 0.7071f);
    GlStateManager.func_179114_b(limbSwingAmount, 0f, 1f, 0f);
    glass.func_78785_a(1f);
    GlStateManager.func_179121_F();
  }
}
