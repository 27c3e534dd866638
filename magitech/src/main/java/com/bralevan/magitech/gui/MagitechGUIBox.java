/*
 * Draws the crate screen: the background texture centred in the window, then the container's
 * slots, then the tooltip of the slot under the mouse. On top of that it writes the crate block's
 * localized name, centred at the top, and the player's inventory name just above the player's
 * rows.
 */
package com.bralevan.magitech.gui;

import com.bralevan.magitech.blocks.MagitechBlockBox;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

/**
 * Shows the slots of a crate above the player's inventory.
 */
public class MagitechGUIBox extends GuiContainer {
	private static final ResourceLocation BG_TEXTURE = new ResourceLocation("magitech", "textures/gui/container/box.png");

	private InventoryPlayer _player;	// This is the player inventory
	private MagitechBlockBox _block;	// This is the crate block, which names the screen

	public MagitechGUIBox(Container inventorySlotsIn, InventoryPlayer player, MagitechBlockBox block) {
		super(inventorySlotsIn);
		this._block = block;
		this._player = player;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(BG_TEXTURE);
		// This centres the background; for example, a window 400 wide and a screen 176 wide give x
		// = 112.
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// The backdrop is drawn first and the hover tooltip last, so the tooltip covers the slots.
		func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_191948_b(mouseX, mouseY);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		String name = I18n.func_135052_a(this._block.func_149739_a() + ".name", new Object[0]);
		this.field_146289_q.func_78276_b(name, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(name) / 2, 6, 4210752);
		// For a screen 166 tall this label sits at y 72, just above the player's rows, which start
		// at 84 in the container.
		this.field_146289_q.func_78276_b(_player.func_145748_c_().func_150260_c(), 8, this.field_147000_g - 94, 4210752);
	}
}
