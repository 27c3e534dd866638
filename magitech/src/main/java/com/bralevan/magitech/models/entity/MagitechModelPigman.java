package com.bralevan.magitech.models.entity;

import net.minecraft.client.model.ModelBiped;

/**
 * Biped model of the pigman. The shape is the plain biped one; the pigman texture makes the rest.
 */
public class MagitechModelPigman extends ModelBiped
{
  public MagitechModelPigman()
  {
    super();
    // texture size is fixed at 64x32
    this.field_78090_t = 64;
    this.field_78089_u = 32;
  }
}
