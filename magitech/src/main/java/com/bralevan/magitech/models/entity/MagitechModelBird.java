/*
 * Builds a small bird from eight boxes on a 32x32 texture and poses it each frame. Only the body
 * is drawn directly. Head, legs, tail and both wings hang off the body, the beak hangs off the
 * head, and the feet hang off the legs, so posing the body moves everything. Drawing first sets
 * the angles from the head turn, the age and whether the bird reports flying, and only then
 * renders the body tree.
 */
package com.bralevan.magitech.models.entity;

import com.bralevan.magitech.entity.MagitechEntityBird;
import com.bralevan.magitech.models.MagitechModelRenderer;

import java.util.HashMap;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;

public class MagitechModelBird extends ModelBase {
  
  public HashMap<String, MagitechModelRenderer> parts = null;
  
  public MagitechModelRenderer body;
  public MagitechModelRenderer head;
  public MagitechModelRenderer legs;
  public MagitechModelRenderer tail;
  public MagitechModelRenderer leftWing;
  public MagitechModelRenderer rightWing;
  
  public MagitechModelRenderer beak;
  public MagitechModelRenderer feet;
  
  public MagitechModelBird() {
    parts = new HashMap<String, MagitechModelRenderer>();
    
    // texture size is fixed at 32x32
    this.field_78090_t = 32;
    this.field_78089_u = 32;
                                   
    // Each part gets its texture offset and box, a pivot and the shared 32x32 texture size, with
    // mirroring turned off.
    this.body = new MagitechModelRenderer(this, "body", 1, 0);
    this.body.field_78809_i = false;
    this.body.func_78789_a(-1.5F, -2.0F, -2.0F, 3, 2, 3);
    this.body.func_78793_a(0.0F, 20.0F, 0.0F);
    this.body.func_78787_b(32, 32);
    this.parts.put(this.body.field_78802_n, this.body);
    
    this.head = new MagitechModelRenderer(this, "head", 5, 5);
    this.head.field_78809_i = false;
    this.head.func_78789_a(-1.0F, 0.0F, 0.0F, 2, 2, 2);
    this.head.func_78793_a(0.0F, 0.0F, 0.0F);
    this.head.func_78787_b(32, 32);
    this.parts.put(this.head.field_78802_n, this.head);
    // Attaching a part to body makes its pivot relative to body and ties its drawing to body's,
    // which is why only body is rendered.
    this.body.func_78792_a(this.head);
    
    this.legs = new MagitechModelRenderer(this, "legs", 2, 5);
    this.legs.field_78809_i = false;
    this.legs.func_78789_a(-1.0F, -1.0F, 0.0F, 2, 1, 0);
    this.legs.func_78793_a(0.0F, -2.0F, 0.0F);
    this.legs.func_78787_b(32, 32);
    this.parts.put(this.legs.field_78802_n, this.legs);
    this.body.func_78792_a(this.legs);
    
    this.tail = new MagitechModelRenderer(this, "tail", 10, 0);
    this.tail.field_78809_i = false;
    this.tail.func_78789_a(-1.0F, -0.5F, -1.0F, 2, 1, 2);
    this.tail.func_78793_a(0.0F, -1.0F, -3.0F);
    this.tail.func_78787_b(32, 32);
    this.parts.put(this.tail.field_78802_n, this.tail);
    this.body.func_78792_a(this.tail);
    
    this.leftWing = new MagitechModelRenderer(this, "leftWing", 9, 9);
    this.leftWing.field_78809_i = false;
    this.leftWing.func_78789_a(0.0F, -2.0F, -3.0F, 1, 2, 3);
    this.leftWing.func_78793_a(1.0F, 0.0F, 1.0F);
    this.leftWing.func_78787_b(32, 32);
    this.parts.put(this.leftWing.field_78802_n, this.leftWing);
    this.body.func_78792_a(this.leftWing);
    
    this.rightWing = new MagitechModelRenderer(this, "rightWing", 1, 9);
    this.rightWing.field_78809_i = false;
    this.rightWing.func_78789_a(-1.0F, -2.0F, -3.0F, 1, 2, 3);
    this.rightWing.func_78793_a(-1.0F, 0.0F, 1.0F);
    this.rightWing.func_78787_b(32, 32);
    this.parts.put(this.rightWing.field_78802_n, this.rightWing);
    this.body.func_78792_a(this.rightWing);
    
    this.beak = new MagitechModelRenderer(this, "beak", 16, 0);
    this.beak.field_78809_i = false;
    this.beak.func_78789_a(-0.5F, 0.0F, 0.0F, 1, 1, 1);
    this.beak.func_78793_a(0.0F, 0.0F, 2.0F);
    this.beak.func_78787_b(32, 32);
    this.parts.put(this.beak.field_78802_n, this.beak);
    this.head.func_78792_a(this.beak);
    
    this.feet = new MagitechModelRenderer(this, "feet", 1, 6);
    this.feet.field_78809_i = false;
    this.feet.func_78789_a(-1.0F, 0.0F, 0.0F, 2, 0, 1);
    this.feet.func_78793_a(0.0F, -1.0F, 0.0F);
    this.feet.func_78787_b(32, 32);
    this.parts.put(this.feet.field_78802_n, this.feet);
    this.legs.func_78792_a(this.feet);
  }
  
  /**
   * Poses every part first, so the drawn angles match the entity passed in on this same call.
   */
  public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
    this.body.func_78785_a(scale);
  }
  
  public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
  {
    // Angles arrive in degrees, and 0.017453292 is pi/180, so a 90 degree head turn becomes about
    // 1.571 radians, with the yaw negated.
    this.head.field_78796_g = -netHeadYaw * 0.017453292F;
    this.head.field_78795_f = headPitch * 0.017453292F;
    // Half a turn about X, set fresh each frame, flips the body and, through it, every child.
    this.body.field_78795_f = (float)Math.PI;
    // This cast throws if the model is given any entity that is not a MagitechEntityBird.
    MagitechEntityBird bird = (MagitechEntityBird)entity;
    
    // triangle waves in [0, 1]
    float ageamnt = Math.abs((ageInTicks*0.25f % 1.0f)*2.0f-1.0f);
    // Both are triangle waves: ageamnt repeats every 4 ticks and tailswing every 200. At
    // ageInTicks 1, ageamnt is |0.5 - 1| = 0.5, and at 2 it is 0.
    float tailswing = Math.abs((ageInTicks*0.005f % 1.0f)*2.0f-1.0f);
    
    // In flight the wings roll between pi/8 and 5pi/8, so ageamnt 0.5 gives 3pi/8. Otherwise they
    // rest at 0. The right wing takes the negated angle to mirror the left.
    float tangle = bird.isFlying() ? ((float)Math.PI/2f*ageamnt+((float)Math.PI/8f)) : 0.0f;
    this.leftWing.field_78808_h = tangle;
    this.rightWing.field_78808_h = -tangle;
    
    // The tail pitches between 0 and pi/8.
    this.tail.field_78795_f = (float)Math.PI/8f*tailswing;
    
  }


}
