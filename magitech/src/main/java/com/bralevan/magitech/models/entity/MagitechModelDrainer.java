/*
 * Builds a segmented crawler from nineteen boxes on a 64x32 texture and animates it from limb
 * swing and age. Only bodyBase is drawn directly. Four two-piece legs hang off it, and a chain of
 * three body segments leads to a head that carries a three-piece mandible on each side. Each
 * frame, every angle the method changes is first set to a fixed rest value. Sine and cosine
 * offsets of limbSwing, scaled by a step amount blended with an idle wave, are then added on top.
 */
package com.bralevan.magitech.models.entity;

import com.bralevan.magitech.models.MagitechModelRenderer;

import java.util.HashMap;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class MagitechModelDrainer extends ModelBase
{
  
  public HashMap<String, MagitechModelRenderer> parts = null;
  
  public MagitechModelRenderer bodyBase;
  public MagitechModelRenderer legLeft1b;
  public MagitechModelRenderer bodySeg1;
  public MagitechModelRenderer legLeft1a;
  public MagitechModelRenderer legRight1a;
  public MagitechModelRenderer legRight1b;
  public MagitechModelRenderer legLeft2b;
  public MagitechModelRenderer bodySeg2;
  public MagitechModelRenderer legLeft2a;
  public MagitechModelRenderer legRight2a;
  public MagitechModelRenderer legRight2b;
  public MagitechModelRenderer bodySeg3;
  public MagitechModelRenderer head;
  public MagitechModelRenderer mandibleRight1;
  public MagitechModelRenderer mandibleLeft1;
  public MagitechModelRenderer mandibleRight2;
  public MagitechModelRenderer mandibleLeft2;
  public MagitechModelRenderer mandibleRight3;
  public MagitechModelRenderer mandibleLeft3;

  /**
   * Every part gets a texture offset, a box, a pivot relative to its parent and the 64x32 texture
   * size. Left leg boxes reach toward negative x and right ones toward positive x. The a legs
   * pivot at z 0 and the b legs at z 4.
   */
  public MagitechModelDrainer()
  {
    parts = new HashMap<String, MagitechModelRenderer>();
    
    // texture size is fixed at 64x32
    this.field_78090_t = 64;
    this.field_78089_u = 32;
    this.bodyBase = new MagitechModelRenderer(this, "bodyBase", 19, 16);
    this.bodyBase.field_78809_i = false;
    this.bodyBase.func_78789_a(-3.0F, 0.0F, 0.0F, 6, 5, 4);
    this.bodyBase.func_78793_a(0.0F, 18.0F, 0.0F);
    this.bodyBase.func_78787_b(64, 32);
    this.parts.put(this.bodyBase.field_78802_n, this.bodyBase);
    
    this.legLeft1b = new MagitechModelRenderer(this, "legLeft1b", 8, 11);
    this.legLeft1b.field_78809_i = false;
    this.legLeft1b.func_78789_a(-6.0F, 0.0F, -0.5F, 6, 1, 1);
    this.legLeft1b.func_78793_a(-3.0F, 0.0F, 4.0F);
    this.legLeft1b.func_78787_b(64, 32);
    this.parts.put(this.legLeft1b.field_78802_n, this.legLeft1b);
    // Attaching to bodyBase ties this part's pivot and drawing to bodyBase, the only part rendered
    // directly.
    this.bodyBase.func_78792_a(this.legLeft1b);
    
    this.bodySeg1 = new MagitechModelRenderer(this, "bodySeg1", 39, 0);
    this.bodySeg1.field_78809_i = false;
    this.bodySeg1.func_78789_a(-3.0F, 0.0F, 0.0F, 6, 3, 4);
    this.bodySeg1.func_78793_a(0.0F, 5.0F, 0.0F);
    this.bodySeg1.func_78787_b(64, 32);
    this.parts.put(this.bodySeg1.field_78802_n, this.bodySeg1);
    this.bodyBase.func_78792_a(this.bodySeg1);
    
    this.legLeft1a = new MagitechModelRenderer(this, "legLeft1a", 8, 11);
    this.legLeft1a.field_78809_i = false;
    this.legLeft1a.func_78789_a(-6.0F, 0.0F, -0.5F, 6, 1, 1);
    this.legLeft1a.func_78793_a(-3.0F, 0.0F, 0.0F);
    this.legLeft1a.func_78787_b(64, 32);
    this.parts.put(this.legLeft1a.field_78802_n, this.legLeft1a);
    this.bodyBase.func_78792_a(this.legLeft1a);
    
    this.legRight1a = new MagitechModelRenderer(this, "legRight1a", 8, 11);
    this.legRight1a.field_78809_i = false;
    this.legRight1a.func_78789_a(0.0F, 0.0F, -0.5F, 6, 1, 1);
    this.legRight1a.func_78793_a(3.0F, 0.0F, 0.0F);
    this.legRight1a.func_78787_b(64, 32);
    this.parts.put(this.legRight1a.field_78802_n, this.legRight1a);
    this.bodyBase.func_78792_a(this.legRight1a);
    
    this.legRight1b = new MagitechModelRenderer(this, "legRight1b", 8, 11);
    this.legRight1b.field_78809_i = false;
    this.legRight1b.func_78789_a(0.0F, 0.0F, -0.5F, 6, 1, 1);
    this.legRight1b.func_78793_a(3.0F, 0.0F, 4.0F);
    this.legRight1b.func_78787_b(64, 32);
    this.parts.put(this.legRight1b.field_78802_n, this.legRight1b);
    this.bodyBase.func_78792_a(this.legRight1b);
    
    this.legLeft2b = new MagitechModelRenderer(this, "legLeft2b", 8, 8);
    this.legLeft2b.field_78809_i = false;
    this.legLeft2b.func_78789_a(-6.0F, 0.0F, -0.5F, 6, 1, 1);
    // A pivot at x -6 puts the second piece at the outer end of the six-unit first piece, so the
    // leg bends there.
    this.legLeft2b.func_78793_a(-6.0F, 0.0F, 0.0F);
    this.legLeft2b.func_78787_b(64, 32);
    this.parts.put(this.legLeft2b.field_78802_n, this.legLeft2b);
    this.legLeft1b.func_78792_a(this.legLeft2b);
    
    this.bodySeg2 = new MagitechModelRenderer(this, "bodySeg2", 39, 7);
    this.bodySeg2.field_78809_i = false;
    this.bodySeg2.func_78789_a(-3.0F, 0.0F, -4.0F, 6, 3, 4);
    this.bodySeg2.func_78793_a(0.0F, 3.0F, 4.0F);
    this.bodySeg2.func_78787_b(64, 32);
    this.parts.put(this.bodySeg2.field_78802_n, this.bodySeg2);
    // Each body segment is attached to the one before it, so an angle on bodySeg1 carries through
    // bodySeg2, bodySeg3 and the head.
    this.bodySeg1.func_78792_a(this.bodySeg2);
    
    this.legLeft2a = new MagitechModelRenderer(this, "legLeft2a", 8, 8);
    this.legLeft2a.field_78809_i = false;
    this.legLeft2a.func_78789_a(-6.0F, 0.0F, -0.5F, 6, 1, 1);
    this.legLeft2a.func_78793_a(-6.0F, 0.0F, 0.0F);
    this.legLeft2a.func_78787_b(64, 32);
    this.parts.put(this.legLeft2a.field_78802_n, this.legLeft2a);
    this.legLeft1a.func_78792_a(this.legLeft2a);
    
    this.legRight2a = new MagitechModelRenderer(this, "legRight2a", 8, 8);
    this.legRight2a.field_78809_i = false;
    this.legRight2a.func_78789_a(0.0F, 0.0F, -0.5F, 6, 1, 1);
    this.legRight2a.func_78793_a(6.0F, 0.0F, 0.0F);
    this.legRight2a.func_78787_b(64, 32);
    this.parts.put(this.legRight2a.field_78802_n, this.legRight2a);
    this.legRight1a.func_78792_a(this.legRight2a);
    
    this.legRight2b = new MagitechModelRenderer(this, "legRight2b", 8, 8);
    this.legRight2b.field_78809_i = false;
    this.legRight2b.func_78789_a(0.0F, 0.0F, -0.5F, 6, 1, 1);
    this.legRight2b.func_78793_a(6.0F, 0.0F, 0.0F);
    this.legRight2b.func_78787_b(64, 32);
    this.parts.put(this.legRight2b.field_78802_n, this.legRight2b);
    this.legRight1b.func_78792_a(this.legRight2b);
    
    this.bodySeg3 = new MagitechModelRenderer(this, "bodySeg3", 39, 14);
    this.bodySeg3.field_78809_i = false;
    this.bodySeg3.func_78789_a(-3.0F, 0.0F, -4.0F, 6, 3, 4);
    this.bodySeg3.func_78793_a(0.0F, 3.0F, 0.0F);
    this.bodySeg3.func_78787_b(64, 32);
    this.parts.put(this.bodySeg3.field_78802_n, this.bodySeg3);
    this.bodySeg2.func_78792_a(this.bodySeg3);
    
    this.head = new MagitechModelRenderer(this, "Head", 23, 1);
    this.head.field_78809_i = false;
    this.head.func_78789_a(-1.5F, 0.0F, 0.0F, 3, 2, 5);
    this.head.func_78793_a(0.0F, 3.0F, -2.0F);
    this.head.func_78787_b(64, 32);
    this.parts.put(this.head.field_78802_n, this.head);
    this.bodySeg3.func_78792_a(this.head);
    
    this.mandibleRight1 = new MagitechModelRenderer(this, "mandibleRight1", 0, 0);
    this.mandibleRight1.field_78809_i = false;
    this.mandibleRight1.func_78789_a(0.0F, 0.0F, 0.0F, 3, 1, 1);
    // The head box is five units deep, so a z of 5 starts each mandible at its far edge.
    this.mandibleRight1.func_78793_a(1.5F, 0.0F, 5.0F);
    this.mandibleRight1.func_78787_b(64, 32);
    this.parts.put(this.mandibleRight1.field_78802_n, this.mandibleRight1);
    this.head.func_78792_a(this.mandibleRight1);
    
    this.mandibleLeft1 = new MagitechModelRenderer(this, "mandibleLeft1", 0, 0);
    this.mandibleLeft1.field_78809_i = false;
    this.mandibleLeft1.func_78789_a(-3.0F, 0.0F, 0.0F, 3, 1, 1);
    this.mandibleLeft1.func_78793_a(-1.5F, 0.0F, 5.0F);
    this.mandibleLeft1.func_78787_b(64, 32);
    this.parts.put(this.mandibleLeft1.field_78802_n, this.mandibleLeft1);
    this.head.func_78792_a(this.mandibleLeft1);
    
    this.mandibleRight2 = new MagitechModelRenderer(this, "mandibleRight2", 8, 0);
    this.mandibleRight2.field_78809_i = false;
    this.mandibleRight2.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 3);
    this.mandibleRight2.func_78793_a(3.0F, 0.0F, 1.0F);
    this.mandibleRight2.func_78787_b(64, 32);
    this.parts.put(this.mandibleRight2.field_78802_n, this.mandibleRight2);
    // Each mandible piece hangs off the previous piece on the same side, so turning piece 1 also
    // swings pieces 2 and 3.
    this.mandibleRight1.func_78792_a(this.mandibleRight2);
    
    this.mandibleLeft2 = new MagitechModelRenderer(this, "mandibleLeft2", 8, 0);
    this.mandibleLeft2.field_78809_i = false;
    this.mandibleLeft2.func_78789_a(-1.0F, 0.0F, 0.0F, 1, 1, 3);
    this.mandibleLeft2.func_78793_a(-3.0F, 0.0F, 1.0F);
    this.mandibleLeft2.func_78787_b(64, 32);
    this.parts.put(this.mandibleLeft2.field_78802_n, this.mandibleLeft2);
    this.mandibleLeft1.func_78792_a(this.mandibleLeft2);
    
    this.mandibleRight3 = new MagitechModelRenderer(this, "mandibleRight3", 16, 0);
    this.mandibleRight3.field_78809_i = false;
    this.mandibleRight3.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 2);
    this.mandibleRight3.func_78793_a(0.0F, 0.0F, 3.0F);
    this.mandibleRight3.func_78787_b(64, 32);
    this.parts.put(this.mandibleRight3.field_78802_n, this.mandibleRight3);
    this.mandibleRight2.func_78792_a(this.mandibleRight3);
    
    this.mandibleLeft3 = new MagitechModelRenderer(this, "mandibleLeft3", 16, 0);
    this.mandibleLeft3.field_78809_i = false;
    this.mandibleLeft3.func_78789_a(-1.0F, 0.0F, 0.0F, 1, 1, 2);
    this.mandibleLeft3.func_78793_a(0.0F, 0.0F, 3.0F);
    this.mandibleLeft3.func_78787_b(64, 32);
    this.parts.put(this.mandibleLeft3.field_78802_n, this.mandibleLeft3);
    this.mandibleLeft2.func_78792_a(this.mandibleLeft3);
  }
  
  /**
   * Poses every part, then draws the whole tree through bodyBase at the given scale.
   */
  public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
    this.bodyBase.func_78785_a(scale);
  }
  
  /**
   * Rest angles are assigned before any offsets because the parts keep their angles between calls.
   * Without the plain assignments, the += and -= steps would pile up frame after frame.
   */
  public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
  {
    // idle motion fills in where limb swing is small
    float ageamnt = (float)ageInTicks * 0.05f % 1.0f;
    // With limbSwingAmount 0, stepamnt runs from 0.125 down to 0 and back over the 20-tick
    // sawtooth of ageamnt. With 1, it is exactly 1. For limbSwingAmount 0.5 and ageamnt 0.1: 0.5 +
    // 0.5 * 0.4 * 0.25 = 0.55.
    float stepamnt = limbSwingAmount + (1f-limbSwingAmount)*Math.abs(ageamnt-0.5f)*0.25f;
    // Half a turn about X, renewed each frame, flips the whole body tree.
    this.bodyBase.field_78795_f = (float)Math.PI;
    this.head.field_78796_g = -netHeadYaw * 0.017453292F;
    this.head.field_78795_f = headPitch * 0.017453292F;
    // At rest, each first leg piece rolls by pi/8 and turns by pi/8, with the a and b legs on one
    // side turned opposite ways. Each second piece rolls a quarter turn.
    this.legLeft1a.field_78808_h = (float)-Math.PI/8f;
    this.legRight1a.field_78808_h = (float)Math.PI/8f;
    this.legLeft1b.field_78808_h = (float)-Math.PI/8f;
    this.legRight1b.field_78808_h = (float)Math.PI/8f;
    this.legLeft1a.field_78796_g = (float)-Math.PI/8f;
    this.legRight1a.field_78796_g = (float)Math.PI/8f;
    this.legLeft1b.field_78796_g = (float)Math.PI/8f;
    this.legRight1b.field_78796_g = (float)-Math.PI/8f;
    this.legLeft2a.field_78808_h = (float)Math.PI/2f;
    this.legRight2a.field_78808_h = (float)-Math.PI/2f;
    this.legLeft2b.field_78808_h = (float)Math.PI/2f;
    this.legRight2b.field_78808_h = (float)-Math.PI/2f;
    // The segments bend in opposite senses: bodySeg1 at -pi/8, and bodySeg2 and bodySeg3 at +pi/8.
    this.bodySeg1.field_78795_f = -(float)Math.PI/8f;
    this.bodySeg2.field_78795_f = (float)Math.PI/8f;
    this.bodySeg3.field_78795_f = (float)Math.PI/8f;
    // Rest yaws alternate sign along each mandible chain: pi/4 on pieces 1 and 2 and pi/8 on piece
    // 3, mirrored between left and right.
    this.mandibleLeft3.field_78796_g = (float)Math.PI/8f;
    this.mandibleRight3.field_78796_g = -(float)Math.PI/8f;
    this.mandibleLeft1.field_78796_g = -(float)Math.PI/4f;
    this.mandibleRight1.field_78796_g = (float)Math.PI/4f;
    this.mandibleLeft2.field_78796_g = (float)Math.PI/4f;
    this.mandibleRight2.field_78796_g = -(float)Math.PI/4f;
    // f1 and f2 are sine and cosine of the same argument, a quarter cycle apart, and reach 0.4
    // radians when stepamnt is 1. bodySeg1 and bodySeg3 move by f1 in opposite directions, and
    // bodySeg2 moves by f2.
    float f1 = MathHelper.func_76126_a(limbSwing * 1.2F) * 0.4F * stepamnt;
    float f2 = MathHelper.func_76134_b(limbSwing * 1.2F) * 0.4F * stepamnt;
    this.bodySeg1.field_78795_f += f1;
    this.bodySeg2.field_78795_f += f2;
    this.bodySeg3.field_78795_f -= f1;
    // f1 and f2 are reused here. Both now follow cos(limbSwing), so every mandible piece opens and
    // closes in step. Piece 2 moves by up to pi/4 and pieces 1 and 3 by up to pi/8, with left and
    // right signs mirrored.
    f1 = MathHelper.func_76134_b(limbSwing) * (float)Math.PI/4f * stepamnt;
    f2 = MathHelper.func_76134_b(limbSwing) * (float)Math.PI/8f * stepamnt;
    this.mandibleLeft3.field_78796_g += f2;
    this.mandibleRight3.field_78796_g -= f2;
    this.mandibleLeft1.field_78796_g -= f2;
    this.mandibleRight1.field_78796_g += f2;
    this.mandibleLeft2.field_78796_g += f1;
    this.mandibleRight2.field_78796_g -= f1;
    // The pi/2 shift makes f4 a negated sine and f6 a cosine, so f3 with f4 and f5 with f6 each
    // form a quarter-cycle pair. legLeft1a moves with legRight1b, and legRight1a with legLeft1b,
    // as diagonal pairs.
    float f3 = MathHelper.func_76134_b(limbSwing * 1.2F) * 0.3F * stepamnt;
    float f4 = MathHelper.func_76134_b(limbSwing * 1.2F + (float)Math.PI / 2.0F) * 0.3F * stepamnt;
    float f5 = MathHelper.func_76126_a(limbSwing * 1.2F) * 0.2F * stepamnt;
    float f6 = MathHelper.func_76126_a(limbSwing * 1.2F + (float)Math.PI / 2.0F) * 0.2F * stepamnt;
    // At limbSwing 0 and stepamnt 1: f3 = 0.3, f4 = 0, f5 = 0 and f6 = 0.2. So legLeft1a rolls to
    // -pi/8 + 0.3 ≈ -0.093, legRight1b to about +0.093, and legLeft2a to pi/2 - 0.2 ≈ 1.371.
    this.legLeft1a.field_78808_h += f3;
    this.legRight1a.field_78808_h -= f4;
    this.legLeft1b.field_78808_h += f4;
    this.legRight1b.field_78808_h -= f3;
    this.legLeft2a.field_78808_h -= f6;
    this.legRight2a.field_78808_h += f5;
    this.legLeft2b.field_78808_h -= f5;
    this.legRight2b.field_78808_h += f6;
    // Each first leg piece's yaw gets the negative of the offset added to its roll. Second pieces
    // get no yaw motion.
    this.legLeft1a.field_78796_g -= f3;
    this.legRight1a.field_78796_g += f4;
    this.legLeft1b.field_78796_g -= f4;
    this.legRight1b.field_78796_g += f3;
  }
}
