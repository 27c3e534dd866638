/*
 * Builds a jointed creature model from named boxes linked into a parent-child tree rooted at body,
 * and poses that tree each frame from the MagitechEntityGlavor action state. The constructor
 * creates each MagitechModelRenderer, records it in parts and attaches it to its parent with
 * func_78792_a. func_78088_a first runs func_78087_a, which writes rotation angles in radians onto
 * the parts, and then calls func_78785_a on body alone. The pose method resets a shared base pose
 * for the neck, body, legs, feet and arms on every call. It then adds offsets chosen by the
 * entity's current ACTION and its animation step.
 */
package com.bralevan.magitech.models.entity;

import com.bralevan.magitech.entity.MagitechEntityBoss;
import com.bralevan.magitech.entity.MagitechEntityGlavor;
import com.bralevan.magitech.models.MagitechModelRenderer;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class MagitechModelGlavor extends ModelBase {


    /**
     * Holds each part built in the constructor, keyed by its field_78802_n value. A second part
     * with an equal key would replace the first in this map, though both would stay in the tree.
     */
    public HashMap<String, MagitechModelRenderer> parts = new HashMap<>();

    public MagitechModelRenderer clawLeft1;
    public MagitechModelRenderer clawLeft2;
    public MagitechModelRenderer mandibleLeft;
    public MagitechModelRenderer armRight1;
    public MagitechModelRenderer armLeft2;
    public MagitechModelRenderer armLeft1;
    public MagitechModelRenderer clawRight1;
    public MagitechModelRenderer head;
    public MagitechModelRenderer body;
    public MagitechModelRenderer tail1;
    public MagitechModelRenderer clawRight2;
    public MagitechModelRenderer armRight2;
    public MagitechModelRenderer mandibleRight;
    public MagitechModelRenderer legLeft1;
    public MagitechModelRenderer legRight1;
    public MagitechModelRenderer neck1;
    public MagitechModelRenderer tail2;
    public MagitechModelRenderer legLeft2;
    public MagitechModelRenderer legRight2;
    public MagitechModelRenderer neck2;
    public MagitechModelRenderer tail3;
    public MagitechModelRenderer footLeft;
    public MagitechModelRenderer footRight;

    public static final Random rand = new Random();

    /**
     * Parts are created so that every parent already exists when a child is attached to it. Moving
     * a block above its parent's block would call func_78792_a on a still-null field and throw
     * NullPointerException.
     */
    public MagitechModelGlavor() {
        // Each part repeats this same 64 by 64 in its own func_78787_b call, so a change here
        // should be matched in every part below.
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        // body is the root of the tree: it is the only part given no parent, and render calls
        // func_78785_a on it alone. The chains are body, tail1, tail2, tail3; body, legLeft1,
        // legLeft2, footLeft and the right-hand twin; body, neck1, neck2, head, mandibles; and
        // neck1, arm1, arm2, claw1, claw2 on each side.
        body = new MagitechModelRenderer(this, "body", 0, 31);
        body.field_78809_i = false;
        body.func_78789_a(-4.0F, 0.0F, -4.0F, 8, 10, 8);
        body.func_78793_a(0.0F, 4.5F, 0.0F);
        body.func_78787_b(64, 64);
        parts.put(body.field_78802_n, body);

        tail1 = new MagitechModelRenderer(this, "tail1",16,10);
        tail1.field_78809_i = false;
        tail1.func_78789_a(-2.0F, -2.0F, -4.0F, 4, 4, 4);
        tail1.func_78793_a(0.0F, 2.0F, -4.0F);
        tail1.func_78787_b(64, 64);
        parts.put(tail1.field_78802_n, tail1);
        this.body.func_78792_a(this.tail1);

        legLeft1 = new MagitechModelRenderer(this, "legLeft1", 52, 0);
        legLeft1.field_78809_i = false;
        legLeft1.func_78789_a(-2.0F, -2.0F, -2.0F, 2, 4, 4);
        legLeft1.func_78793_a(-4.0F, 1.0F, 0.0F);
        legLeft1.func_78787_b(64, 64);
        parts.put(legLeft1.field_78802_n, legLeft1);
        this.body.func_78792_a(this.legLeft1);

        legRight1 = new MagitechModelRenderer(this, "legRight",40,0);
        legRight1.field_78809_i = false;
        legRight1.func_78789_a(0.0F, -2.0F, -2.0F, 2, 4, 4);
        legRight1.func_78793_a(4.0F, 1.0F, 0.0F);
        legRight1.func_78787_b(64, 64);
        parts.put(legRight1.field_78802_n, legRight1);
        this.body.func_78792_a(this.legRight1);

        neck1 = new MagitechModelRenderer(this, "neck1",0,20);
        neck1.field_78809_i = false;
        neck1.func_78789_a(-3.0F, 0.0F, -6.0F, 6, 5, 6);
        neck1.func_78793_a(0.0F, 10.0F, 3.0F);
        neck1.func_78787_b(64, 64);
        parts.put(neck1.field_78802_n, neck1);
        this.body.func_78792_a(this.neck1);

        tail2 = new MagitechModelRenderer(this, "tail2",18,18);
        tail2.field_78809_i = false;
        tail2.func_78789_a(-1.5F, -1.5F, -3.0F, 3, 3, 3);
        tail2.func_78793_a(0.0F, -0.5F, -4.0F);
        tail2.func_78787_b(64, 64);
        parts.put(tail2.field_78802_n, tail2);
        this.tail1.func_78792_a(this.tail2);

        legLeft2 = new MagitechModelRenderer(this, "legLeft2",54,8);
        legLeft2.field_78809_i = false;
        legLeft2.func_78789_a(-0.5F, -0.5F, 0.0F, 1, 1, 4);
        legLeft2.func_78793_a(-1.0F, -2.0F, -2.0F);
        legLeft2.func_78787_b(64, 64);
        parts.put(legLeft2.field_78802_n, legLeft2);
        this.legLeft1.func_78792_a(this.legLeft2);

        legRight2 = new MagitechModelRenderer(this, "legRight2",40,8);
        legRight2.field_78809_i = false;
        legRight2.func_78789_a(-0.5F, -0.5F, 0.0F, 1, 1, 4);
        legRight2.func_78793_a(1.0F, -2.0F, -2.0F);
        legRight2.func_78787_b(64, 64);
        parts.put(legRight2.field_78802_n, legRight2);
        this.legRight1.func_78792_a(this.legRight2);

        neck2 = new MagitechModelRenderer(this, "neck2",0,12);
        neck2.field_78809_i = false;
        neck2.func_78789_a(-2.0F, 0.0F, -4.0F, 4, 4, 4);
        neck2.func_78793_a(0.0F, 5.0F, -1.0F);
        neck2.func_78787_b(64, 64);
        parts.put(neck2.field_78802_n, neck2);
        this.neck1.func_78792_a(this.neck2);

        // Both arm chains hang from neck1 rather than body, so any change to neck1's field_78795_f
        // in the pose method also carries the arms and claws.
        armLeft1 = new MagitechModelRenderer(this, "armLeft1",32,19);
        armLeft1.field_78809_i = false;
        armLeft1.func_78789_a(-6.0F, -1.0F, -1.0F, 6, 2, 2);
        armLeft1.func_78793_a(-3.0F, 2.0F, -3.0F);
        armLeft1.func_78787_b(64, 64);
        parts.put(armLeft1.field_78802_n, armLeft1);
        this.neck1.func_78792_a(this.armLeft1);

        armRight1 = new MagitechModelRenderer(this, "armRight1",48,19);
        armRight1.field_78809_i = false;
        armRight1.func_78789_a(0.0F, -1.0F, -1.0F, 6, 2, 2);
        armRight1.func_78793_a(3.0F, 2.0F, -3.0F);
        armRight1.func_78787_b(64, 64);
        parts.put(armRight1.field_78802_n, armRight1);
        this.neck1.func_78792_a(this.armRight1);

        tail3 = new MagitechModelRenderer(this, "tail3",24,24);
        tail3.field_78809_i = false;
        tail3.func_78789_a(-1.0F, -1.0F, -2.0F, 2, 2, 2);
        tail3.func_78793_a(0.0F, -0.5F, -3.0F);
        tail3.func_78787_b(64, 64);
        parts.put(tail3.field_78802_n, tail3);
        this.tail2.func_78792_a(this.tail3);

        footLeft = new MagitechModelRenderer(this, "footLeft",52,13);
        footLeft.field_78809_i = false;
        footLeft.func_78789_a(-1.0F, -1.0F, 0.0F, 2, 1, 4);
        footLeft.func_78793_a(0.0F, 0.0F, 4.0F);
        footLeft.func_78787_b(64, 64);
        parts.put(footLeft.field_78802_n, footLeft);
        this.legLeft2.func_78792_a(this.footLeft);

        footRight = new MagitechModelRenderer(this, "footRight",40,13);
        footRight.field_78809_i = false;
        footRight.func_78789_a(-1.0F, -1.0F, 0.0F, 2, 1, 4);
        footRight.func_78793_a(0.0F, 0.0F, 4.0F);
        footRight.func_78787_b(64, 64);
        parts.put(footRight.field_78802_n, footRight);
        this.legRight2.func_78792_a(this.footRight);

        // head is a child of neck2, so in WANDER its lookyaw and lookpitch come on top of the same
        // values already set on neck2.
        head = new MagitechModelRenderer(this, "head",0,0);
        head.field_78809_i = false;
        head.func_78789_a(-3.0F, 0.0F, -5.0F, 6, 4, 6);
        head.func_78793_a(0.0F, 4.0F, 0.0F);
        head.func_78787_b(64, 64);
        parts.put(head.field_78802_n, head);
        this.neck2.func_78792_a(this.head);

        armLeft2 = new MagitechModelRenderer(this, "armLeft2",32,23);
        armLeft2.field_78809_i = false;
        armLeft2.func_78789_a(-1.0F, -0.5F, -0.5F, 1, 1, 1);
        armLeft2.func_78793_a(-6.0F, 0.0F, 0.0F);
        armLeft2.func_78787_b(64, 64);
        parts.put(armLeft2.field_78802_n, armLeft2);
        this.armLeft1.func_78792_a(this.armLeft2);

        armRight2 = new MagitechModelRenderer(this, "armRight",60,23);
        armRight2.field_78809_i = false;
        armRight2.func_78789_a(0.0F, -0.5F, -0.5F, 1, 1, 1);
        armRight2.func_78793_a(6.0F, 0.0F, 0.0F);
        armRight2.func_78787_b(64, 64);
        parts.put(armRight2.field_78802_n, armRight2);
        this.armRight1.func_78792_a(this.armRight2);

        mandibleLeft = new MagitechModelRenderer(this, "mandibleLeft",0,10);
        mandibleLeft.field_78809_i = false;
        mandibleLeft.func_78789_a(0.0F, 0.0F, -0.5F, 3, 1, 1);
        mandibleLeft.func_78793_a(-3.0F, 4.0F, -1.0F);
        mandibleLeft.func_78787_b(64, 64);
        parts.put(mandibleLeft.field_78802_n, mandibleLeft);
        this.head.func_78792_a(this.mandibleLeft);

        mandibleRight = new MagitechModelRenderer(this, "mandibleRight",8,10);
        mandibleRight.field_78809_i = false;
        mandibleRight.func_78789_a(-3.0F, 0.0F, -0.5F, 3, 1, 1);
        mandibleRight.func_78793_a(3.0F, 4.0F, -1.0F);
        mandibleRight.func_78787_b(64, 64);
        parts.put(mandibleRight.field_78802_n, mandibleRight);
        this.head.func_78792_a(this.mandibleRight);

        clawLeft1 = new MagitechModelRenderer(this, "clawLeft1",32,27);
        clawLeft1.field_78809_i = false;
        clawLeft1.func_78789_a(-5.0F, -1.0F, -2.0F, 5, 2, 2);
        clawLeft1.func_78793_a(-1.0F, 0.0F, 0.0F);
        clawLeft1.func_78787_b(64, 64);
        parts.put(clawLeft1.field_78802_n, clawLeft1);
        this.armLeft2.func_78792_a(this.clawLeft1);

        clawRight1 = new MagitechModelRenderer(this, "clawRight1",50,27);
        clawRight1.field_78809_i = false;
        clawRight1.func_78789_a(0.0F, -1.0F, -2.0F, 5, 2, 2);
        clawRight1.func_78793_a(1.0F, 0.0F, 0.0F);
        clawRight1.func_78787_b(64, 64);
        parts.put(clawRight1.field_78802_n, clawRight1);
        this.armRight2.func_78792_a(this.clawRight1);

        // The second claw boxes sit at their parent's origin with zero offset. Only their
        // field_78796_g, set by the claw flags or by the attack and hurt steps, turns them away
        // from clawLeft1 and clawRight1.
        clawLeft2 = new MagitechModelRenderer(this, "clawLeft2",32,25);
        clawLeft2.field_78809_i = false;
        clawLeft2.func_78789_a(-4.0F, -0.5F, -0.5F, 4, 1, 1);
        clawLeft2.func_78793_a(0.0F, 0.0F, 0.0F);
        clawLeft2.func_78787_b(64, 64);
        parts.put(clawLeft2.field_78802_n, clawLeft2);
        this.clawLeft1.func_78792_a(this.clawLeft2);

        clawRight2 = new MagitechModelRenderer(this, "clawRight2",54,25);
        clawRight2.field_78809_i = false;
        clawRight2.func_78789_a(0.0F, -0.5F, -0.5F, 4, 1, 1);
        clawRight2.func_78793_a(0.0F, 0.0F, 0.0F);
        clawRight2.func_78787_b(64, 64);
        parts.put(clawRight2.field_78802_n, clawRight2);
        this.clawRight1.func_78792_a(this.clawRight2);


    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Angles are refreshed before drawing, so every part that the current action sets is drawn
        // with this frame's pose.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
        // Only body is drawn directly, at three times the given scale, which enlarges the whole
        // tree relative to the box sizes given in the constructor.
        this.body.func_78785_a(scale * 3.0F);
    }

    /**
     * Precondition: entity must be a MagitechEntityGlavor, because it is cast without a check and
     * any other type throws ClassCastException. scaleFactor is not read here.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
    {
        // 0.017453292 is pi/180, so the look angles are turned into radians and halved. A
        // netHeadYaw of 60 degrees gives a lookyaw of about 0.524 rad, which is 30 degrees' worth.
        float lookyaw = netHeadYaw * (0.5f * 0.017453292F);
        float lookpitch = headPitch * (0.5f * 0.017453292F);
        // ageamnt repeats every 20 ticks, since 0.05 per tick reaches 1 after 20. An ageInTicks of
        // 5 gives 0.25, and 27 gives 0.35.
        float ageamnt = (ageInTicks * 0.05f) % 1;
        float ageneg = ageamnt - 0.5f;
        // agecycle is a triangle wave between 0.5 and 0: tick 0 gives 0.5, tick 5 gives 0.25, tick
        // 10 gives 0 and tick 15 gives 0.25 again.
        float agecycle = Math.abs(ageneg);
        float swingit;
        float swingit2;

        MagitechEntityGlavor glavor = (MagitechEntityGlavor)entity;
        // act selects at most one branch. An action matching none of the four leaves only the base
        // pose plus the carried-over tail, head, mandible and claw angles.
        MagitechEntityBoss.ACTION act = glavor.getAction();

        // These base angles are assigned, not added, on every call, so the += and -= offsets in
        // the branches start from this pose each frame instead of piling up. Tail, head, mandible
        // and claw angles are not reset here; they keep what the last call that set them left.
        neck1.field_78795_f = (float)Math.PI * (3 / 12f);
        neck2.field_78795_f = ((float)Math.PI * (3 / 12f)) + (lookpitch);
        neck2.field_78808_h = lookyaw;

        body.field_78795_f = (float)Math.PI;
        legLeft1.field_78795_f = (float)Math.PI * (1/8f);
        legLeft2.field_78795_f = legLeft1.field_78795_f;
        footLeft.field_78795_f = (float)Math.PI * (-2 / 8f);

        legRight1.field_78795_f = (float)Math.PI * (1/8f);
        legRight2.field_78795_f = legRight1.field_78795_f;
        footRight.field_78795_f = (float)Math.PI * (-2 / 8f);

        // Arm yaws mirror each other: the left gets positive multiples of pi/8 and the right the
        // same negatives. Every branch keeps that symmetry between each left segment and its right
        // twin.
        armLeft1.field_78796_g = (float)Math.PI * (2/8f);
        armLeft2.field_78796_g = (float)Math.PI * (1/8f);
        armRight1.field_78796_g = (float)Math.PI * (-2/8f);
        armRight2.field_78796_g = (float)Math.PI * (-1/8f);

        if(act == MagitechEntityBoss.ACTION.WANDER) {
            head.field_78808_h = lookyaw;
            head.field_78795_f = lookpitch;
            // swingit uses the sine and swingit2 the cosine of the same phase, so the two legs
            // move a quarter cycle apart. Both are 0 when limbSwingAmount is 0 and reach at most
            // 0.4 rad when it is 1.
            swingit = MathHelper.func_76126_a(limbSwing * 1.2F) * 0.4F * limbSwingAmount;
            swingit2 = MathHelper.func_76134_b(limbSwing * 1.2F) * 0.4F * limbSwingAmount;

            // breathe follows agecycle from 0 to pi/8; at an agecycle of 0.25 it is pi/16, about
            // 0.196.
            float breathe = Math.abs(agecycle) * (float) Math.PI * (2 / 8f);
            // tailswingy sways between -pi/8 and pi/8 while standing still and shrinks to 0 at
            // full limbSwingAmount. With agecycle 0.5 and limbSwingAmount 0, it is 0.25 times
            // pi/2, which is pi/8.
            float tailswingy = (agecycle - 0.25f) * (float) Math.PI * (4 / 8f) * (1 - limbSwingAmount);
            // tailswingx does the reverse and grows with movement. It is 0 while still and reaches
            // pi/8 at an agecycle of 0.5 with limbSwingAmount 1.
            float tailswingx = agecycle * (float) Math.PI * (2 / 8f) * limbSwingAmount;

            tail1.field_78795_f = tailswingx;
            tail2.field_78795_f = tailswingx;
            tail3.field_78795_f = tailswingx;

            mandibleLeft.field_78808_h = breathe;
            mandibleRight.field_78808_h = -breathe;

            // tail2 and tail3 take the opposite yaw to tail1, so the chain bends back on itself
            // rather than turning as one piece.
            tail1.field_78796_g = tailswingy;
            tail2.field_78796_g = -tailswingy;
            tail3.field_78796_g = -tailswingy;

            // Upper leg, lower leg and foot get the swing with alternating signs, so the lower
            // segment turns against the upper one.
            legLeft1.field_78795_f += swingit;
            legLeft2.field_78795_f -= swingit;
            footLeft.field_78795_f += swingit;

            legRight1.field_78795_f += swingit2;
            legRight2.field_78795_f -= swingit2;
            footRight.field_78795_f += swingit2;

            neck1.field_78795_f -= breathe;
            neck2.field_78795_f += breathe;
            armLeft1.field_78796_g += breathe;
            armLeft2.field_78796_g += breathe;
            armRight1.field_78796_g -= breathe;
            armRight2.field_78796_g -= breathe;

            // Claw flags are read from the entity each frame. A false flag resets the claw to 0,
            // so WANDER clears any claw angle left by an attack or hurt step.
            if(glavor.getLeftClaw()) clawLeft2.field_78796_g = ((float)Math.PI * (1/8f));
            else clawLeft2.field_78796_g = 0;
            if(glavor.getRightClaw()) clawRight2.field_78796_g = -((float)Math.PI * (1/8f));
            else clawRight2.field_78796_g = 0;
        }

        else if(act == MagitechEntityBoss.ACTION.DEATH) {
            // In DEATH every offset is pi/4 times the animation step, so the pose moves linearly
            // with it. A step of 0.5 adds or subtracts pi/8 on each leg, neck and arm angle.
            float step = glavor.getAnimStep();
            legLeft1.field_78795_f += (float)Math.PI * (2/8f) * step;
            legLeft2.field_78795_f -= (float)Math.PI * (2/8f) * step;
            footLeft.field_78795_f += (float)Math.PI * (2/8f) * step;

            legRight1.field_78795_f += (float)Math.PI * (2/8f) * step;
            legRight2.field_78795_f -= (float)Math.PI * (2/8f) * step;
            footRight.field_78795_f += (float)Math.PI * (2/8f) * step;

            neck1.field_78795_f -= (float)Math.PI * (2/8f) * step;
            neck2.field_78795_f += (float)Math.PI * (2/8f) * step;
            armLeft1.field_78796_g += (float)Math.PI * (2/8f) * step;
            armLeft2.field_78796_g += (float)Math.PI * (2/8f) * step;
            armRight1.field_78796_g -= (float)Math.PI * (2/8f) * step;
            armRight2.field_78796_g -= (float)Math.PI * (2/8f) * step;

        }

        else if(act == MagitechEntityBoss.ACTION.ATTACK) {
            float step = glavor.getAnimStep();
            // breathe peaks in the middle of the step. 0.5 - |step - 0.5| is 0 at step 0 and at
            // step 1, 0.25 at step 0.25 and 0.5 at step 0.5, so breathe here is at most pi/8.
            float breathe = (0.5f - Math.abs(step - 0.5f)) * (float) Math.PI * (2 / 8f);

            mandibleLeft.field_78808_h = breathe;
            mandibleRight.field_78808_h = -breathe;

            neck1.field_78795_f -= breathe;
            neck2.field_78795_f += breathe;
            armLeft1.field_78796_g += breathe;
            armLeft2.field_78796_g += breathe;
            armRight1.field_78796_g -= breathe;
            armRight2.field_78796_g -= breathe;
            // Claws are forced to pi/4 only in the first half of the step. From 0.5 on they keep
            // whatever value they last held, because nothing in this branch resets them.
            if(step < 0.5f) {
                clawLeft2.field_78796_g = ((float) Math.PI * (2 / 8f));
                clawRight2.field_78796_g = -((float) Math.PI * (2 / 8f));
            }
        }

        else if(act == MagitechEntityBoss.ACTION.HURT) {
            float step = glavor.getAnimStep();
            // This uses the same triangle as ATTACK at twice the size, peaking at pi/4 when step
            // is 0.5.
            float breathe = (0.5f - Math.abs(step - 0.5f)) * (float) Math.PI * (4 / 8f);

            // The mandibles are held open at pi/4 for the whole hurt step instead of following
            // breathe.
            mandibleLeft.field_78808_h = (float) Math.PI * (2 / 8f);
            mandibleRight.field_78808_h = -(float) Math.PI * (2 / 8f);

            // Unlike ATTACK, both neck segments subtract breathe. Each arm chain turns its two
            // segments in opposite directions while staying mirrored left to right.
            neck1.field_78795_f -= breathe;
            neck2.field_78795_f -= breathe;
            armLeft1.field_78796_g -= breathe;
            armLeft2.field_78796_g += breathe;
            armRight1.field_78796_g += breathe;
            armRight2.field_78796_g -= breathe;
            // As in ATTACK, claws are set only while step is below 0.5 and otherwise keep their
            // last value.
            if(step < 0.5f) {
                clawLeft2.field_78796_g = ((float) Math.PI * (2 / 8f));
                clawRight2.field_78796_g = -((float) Math.PI * (2 / 8f));
            }
        }

    }


}
