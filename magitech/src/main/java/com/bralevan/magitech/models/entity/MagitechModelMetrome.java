/*
 * Builds a small wheeled figure from eleven MagitechModelRenderer parts and animates it each frame
 * from the entity's motion, age and head angles. The constructor creates every part, stores each
 * in parts, and links them with func_78792_a: neck and the four wheels go to body, head goes to
 * neck, and both eyes and both arms go to head. func_78088_a first calls func_78087_a to set the
 * angles and offsets, then calls func_78785_a on body alone. func_78087_a rewrites the same fields
 * on every call, so no value carries over between frames.
 */
package com.bralevan.magitech.models.entity;

import com.bralevan.magitech.models.MagitechModelRenderer;

import java.util.HashMap;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;

public class MagitechModelMetrome extends ModelBase {
	
	/**
	 * Lookup of every part, keyed by its field_78802_n; it starts null and is filled only in the
	 * constructor.
	 */
	public HashMap<String, MagitechModelRenderer> parts = null;
	/**
	 * _heady and _eyey equal the second arguments given to func_78793_a for head and for the eyes;
	 * func_78087_a adds its bob offsets to these base values.
	 */
	public final float _heady = 1;
	public final float _eyey = 2;
	
	public MagitechModelRenderer body;
	public MagitechModelRenderer neck;
	public MagitechModelRenderer wheelLeftB;
	public MagitechModelRenderer wheelLeftF;
	public MagitechModelRenderer wheelRightF;
	public MagitechModelRenderer wheelRightB;
	public MagitechModelRenderer head;
	public MagitechModelRenderer eyeRight;
	public MagitechModelRenderer eyeLeft;
	public MagitechModelRenderer armLeft;
	public MagitechModelRenderer armRight;
	
	public MagitechModelMetrome() {
		this.parts = new HashMap<String, MagitechModelRenderer>();
		// 32 by 32 matches the func_78787_b(32, 32) given to every part below, so a new part
		// should keep the same pair.
		this.field_78090_t = 32;
		this.field_78089_u = 32;
		
		this.body = new MagitechModelRenderer(this, "body", 0, 0);
		this.body.field_78809_i = false;
		this.body.func_78789_a(-2.5F, 0.0F, -2.0F, 5, 4, 4);
		this.body.func_78793_a(0.0F, 5.5F, 0.0F);
		this.body.func_78787_b(32, 32);
		this.parts.put(this.body.field_78802_n, this.body);
		
		this.neck = new MagitechModelRenderer(this, "neck", 12, 11);
		this.neck.field_78809_i = false;
		this.neck.func_78789_a(-0.5F, 0.0F, -0.5F, 1, 2, 1);
		this.neck.func_78793_a(0.0F, 4.0F, 0.0F);
		this.neck.func_78787_b(32, 32);
		this.parts.put(this.neck.field_78802_n, this.neck);
		// From here on each part is handed to func_78792_a of body, neck or head; only body
		// reaches func_78785_a in func_78088_a.
		this.body.func_78792_a(this.neck);
		
		this.wheelLeftB = new MagitechModelRenderer(this, "wheelLeftB", 0, 0);
		this.wheelLeftB.field_78809_i = false;
		this.wheelLeftB.func_78789_a(0.0F, -1.0F, -1.0F, 0, 2, 2);
		this.wheelLeftB.func_78793_a(-2.75F, 0.5F, -1.5F);
		this.wheelLeftB.func_78787_b(32, 32);
		this.parts.put(this.wheelLeftB.field_78802_n, this.wheelLeftB);
		this.body.func_78792_a(this.wheelLeftB);
		
		this.wheelLeftF = new MagitechModelRenderer(this, "wheelLeftF", 0, 0);
		this.wheelLeftF.field_78809_i = false;
		this.wheelLeftF.func_78789_a(0.0F, -1.0F, -1.0F, 0, 2, 2);
		this.wheelLeftF.func_78793_a(-2.75F, 0.5F, 1.5F);
		this.wheelLeftF.func_78787_b(32, 32);
		this.parts.put(this.wheelLeftF.field_78802_n, this.wheelLeftF);
		this.body.func_78792_a(this.wheelLeftF);
		
		this.wheelRightF = new MagitechModelRenderer(this, "wheelRightF", 0, 0);
		this.wheelRightF.field_78809_i = false;
		this.wheelRightF.func_78789_a(0.0F, -1.0F, -1.0F, 0, 2, 2);
		this.wheelRightF.func_78793_a(2.8F, 0.5F, 1.5F);
		this.wheelRightF.func_78787_b(32, 32);
		this.parts.put(this.wheelRightF.field_78802_n, this.wheelRightF);
		this.body.func_78792_a(this.wheelRightF);
		
		this.wheelRightB = new MagitechModelRenderer(this, "wheelRightB", 0, 0);
		this.wheelRightB.field_78809_i = false;
		this.wheelRightB.func_78789_a(0.0F, -1.0F, -1.0F, 0, 2, 2);
		this.wheelRightB.func_78793_a(2.8F, 0.5F, -1.5F);
		this.wheelRightB.func_78787_b(32, 32);
		this.parts.put(this.wheelRightB.field_78802_n, this.wheelRightB);
		this.body.func_78792_a(this.wheelRightB);
		
		this.head = new MagitechModelRenderer(this, "head", 0, 10);
		this.head.field_78809_i = false;
		this.head.func_78789_a(-2.0F, 0.0F, -2.0F, 4, 3, 4);
		this.head.func_78793_a(0.0F, 1.0F, 0.0F);
		this.head.func_78787_b(32, 32);
		this.parts.put(this.head.field_78802_n, this.head);
		// Head hangs from neck rather than body, so it sits one step further down the func_78792_a
		// chain than the wheels.
		this.neck.func_78792_a(this.head);
		
		this.eyeRight = new MagitechModelRenderer(this, "eyeRight", 0, 13);
		this.eyeRight.field_78809_i = false;
		this.eyeRight.func_78789_a(-0.5F, -0.5F, 0.0F, 1, 1, 0);
		this.eyeRight.func_78793_a(1.0F, 2.0F, 2.25F);
		this.eyeRight.func_78787_b(32, 32);
		this.parts.put(this.eyeRight.field_78802_n, this.eyeRight);
		this.head.func_78792_a(this.eyeRight);
		
		this.eyeLeft = new MagitechModelRenderer(this, "eyeLeft", 0, 13);
		this.eyeLeft.field_78809_i = false;
		this.eyeLeft.func_78789_a(-0.5F, -0.5F, 0.0F, 1, 1, 0);
		this.eyeLeft.func_78793_a(-1.0F, 2.0F, 2.25F);
		this.eyeLeft.func_78787_b(32, 32);
		this.parts.put(this.eyeLeft.field_78802_n, this.eyeLeft);
		this.head.func_78792_a(this.eyeLeft);
		
		this.armLeft = new MagitechModelRenderer(this, "armLeft", 0, 17);
		this.armLeft.field_78809_i = false;
		this.armLeft.func_78789_a(-2.0F, -3.5F, -1.0F, 2, 4, 2);
		this.armLeft.func_78793_a(-2.0F, 2.5F, 0.0F);
		this.armLeft.func_78787_b(32, 32);
		this.parts.put(this.armLeft.field_78802_n, this.armLeft);
		// The arms are attached to head, not body, so any head yaw or pitch set in func_78087_a
		// also applies to them.
		this.head.func_78792_a(this.armLeft);
		
		this.armRight = new MagitechModelRenderer(this, "armRight", 8, 17);
		this.armRight.field_78809_i = false;
		this.armRight.func_78789_a(0.0F, -3.5F, -1.0F, 2, 4, 2);
		this.armRight.func_78793_a(2.0F, 2.5F, 0.0F);
		this.armRight.func_78787_b(32, 32);
		this.parts.put(this.armRight.field_78802_n, this.armRight);
		this.head.func_78792_a(this.armRight);
	}
	/**
	 * The animation must run before func_78785_a, or the frame would be drawn with the previous
	 * call's angles.
	 */
	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
        // The scale is multiplied by 4 before it reaches body.
        body.func_78785_a(scale * 4);
	}
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
		// Body is set to π radians on every frame.
		this.body.field_78795_f = (float)Math.PI;
		// 0.017453292 is π/180, which turns the degree inputs into radians; yaw is negated and
		// pitch is not.
		this.head.field_78796_g = -netHeadYaw * 0.017453292F;
		this.head.field_78795_f = headPitch * 0.017453292F;
		
		// Loops from 0 up toward 1 every 20 ticks; for example, ageInTicks 30 gives 1.5 % 1 = 0.5.
		float ageamnt = (ageInTicks * 0.05f) % 1;
		// Only the fraction of the current tick counts, so this sweeps 0 to π within each tick.
		float ageamnt2 = (ageInTicks % 1) * (float)Math.PI;
		// For ageInTicks ≥ 0 and limbSwingAmount in 0..1, this falls in 0..0.5. At tick 0 and
		// standing still it is 0.5; at tick 10 it is 0. It shrinks to 0 as limbSwingAmount reaches
		// 1.
		float stepamnt = (1 - limbSwingAmount) * Math.abs(ageamnt - 0.5f);
		
		// Opposite signs make the two eyes turn against each other by the same amount.
		this.eyeLeft.field_78808_h = ageamnt2;
		this.eyeRight.field_78808_h = -ageamnt2;
		
		// The wheel angle grows with both limbSwing and limbSwingAmount and is 0 when either is 0;
		// all four wheels share it.
		float rotwheel = limbSwingAmount * ((float)Math.PI * limbSwing);
		this.wheelLeftB.field_78795_f = rotwheel;
		this.wheelLeftF.field_78795_f = rotwheel;
		this.wheelRightB.field_78795_f = rotwheel;
		this.wheelRightF.field_78795_f = rotwheel;
		float eyeb = stepamnt * 0.25f;
		// With stepamnt 0.5, head gets 1.25 and the eyes get 2 − 0.125 = 1.875; with stepamnt 0,
		// both sit at their base values.
		this.head.field_78797_d = _heady + stepamnt * 0.5f;
		this.eyeLeft.field_78797_d = _eyey - eyeb;
		this.eyeRight.field_78797_d = _eyey - eyeb;
		// stepamnt 0.5 gives (1 − 0.5)·π/4 = π/8, and stepamnt 0 gives −π/8. f2 reaches π/2 when
		// limbSwingAmount is 1.
		float f1 = (stepamnt * 2.0f - 0.5F) * ((float)Math.PI / 4F);
		float f2 = limbSwingAmount * ((float)Math.PI / 2F);
		// f1 enters the two arms with opposite signs, mirroring the idle swing, while f2 is
		// subtracted from both alike.
		this.armLeft.field_78795_f = f1 - f2;
		this.armRight.field_78795_f = -(f1 + f2);
	}

}
