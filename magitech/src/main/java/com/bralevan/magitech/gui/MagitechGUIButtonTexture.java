package com.bralevan.magitech.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

///////////////////////////////////////////////////////////
//
//	MagitechGUIButtonTexture
//	This class is used to create a super simple texture 
//	button. It's primary use is in the book's GUI.
//
///////////////////////////////////////////////////////////

@SideOnly(Side.CLIENT)
public class MagitechGUIButtonTexture  extends GuiButton {
	///////////////////////////////////////////////////////////
	//
	//	Instance Variables
	//
	///////////////////////////////////////////////////////////
    protected ResourceLocation _texture;
    /**
     * Top-left of the button's region in the texture. The same region is drawn whatever the mouse
     * state.
     */
    protected int _texx;
    protected int _texy;

	///////////////////////////////////////////////////////////
	//
	//	Constructors
	//
	///////////////////////////////////////////////////////////
	public MagitechGUIButtonTexture(int buttonId, int x, int y, int widthIn, int heightIn, ResourceLocation texture, int tx, int ty) {
		// An empty label, so only the texture shows.
		super(buttonId, x, y, widthIn, heightIn, "");
        this._texture = texture;
        this._texx = tx;
        this._texy = ty;
	}

	///////////////////////////////////////////////////////////
	//
	//	Instance Methods
	//
	///////////////////////////////////////////////////////////
	public void setTexCoords(int x, int y) {
		// The new region is used from the next draw.
		this._texx = x;
		this._texy = y;
	}

    @Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        // Get out if the button isn't visible
        if (!this.field_146125_m) return;

        // Bind the texture
        mc.func_110434_K().func_110577_a(this._texture);

        // Setup for immediate rendering
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        // Alpha blend factors let transparent pixels of the texture show what lies behind the
        // button.
        GlStateManager.func_179147_l();
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);

        // Draw the texture for the button
        this.func_73729_b(this.field_146128_h, this.field_146129_i, this._texx, this._texy, this.field_146120_f, this.field_146121_g);
    }

    @Override
    public void func_146111_b(int mouseX, int mouseY) {
    	// Automatically do nothing
    }
}
