/*
 * Draws a fuel generator's screen: a background with a stored-fuel gauge filled from the bottom,
 * and text rows for the generator's rank, fuel burned, fuel stored and whether it is running.
 * Every value is read from the generator on each frame, so the screen keeps no state beyond the
 * generator and player inventory references.
 */
package com.bralevan.magitech.gui;

import com.bralevan.magitech.tile.MagitechTileEntityGeneratorFuel;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

public class MagitechGUIGeneratorFuel extends GuiContainer {
	///////////////////////////////////////////////////////////
	//
	//	Instance Variables
	//
	///////////////////////////////////////////////////////////	
	private static final ResourceLocation BG_TEXTURE = new ResourceLocation("magitech", "textures/gui/container/generator_fuel.png");
	/**
	 * These labels are translated once, when the class is loaded, not on each frame.
	 */
	private static final String TEXT_RANK = I18n.func_135052_a("text.gui_generator.rank", new Object[0]);
	private static final String TEXT_STORED = I18n.func_135052_a("text.gui_generator.stored", new Object[0]);
	private static final String TEXT_BURNED = I18n.func_135052_a("text.gui_generator.burned", new Object[0]);
	private static final String TEXT_OFF = I18n.func_135052_a("text.gui_generator.zero", new Object[0]);
	private static final String TEXT_ON = I18n.func_135052_a("text.gui_generator.ten", new Object[0]);

	private InventoryPlayer _player;			// This is the player inventory
	private MagitechTileEntityGeneratorFuel _generator;	// This is the generator tied to the GUI

	///////////////////////////////////////////////////////////
	//
	//	Constructors
	//
	///////////////////////////////////////////////////////////
	public MagitechGUIGeneratorFuel(Container inventorySlotsIn, InventoryPlayer player, MagitechTileEntityGeneratorFuel gen) {
		super(inventorySlotsIn);
		this._generator = gen;
		this._player = player;
	}

	///////////////////////////////////////////////////////////
	//
	//	Instance Methods
	//
	///////////////////////////////////////////////////////////
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(BG_TEXTURE);
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);

		// Draw the stored fuel gauge
		int perc = 62 - (int) ((float) _generator.getCurrentFuel() / 20000.0f * 62.0f);
		// perc is the count of empty pixels at the top of the 62-pixel gauge against a capacity of
		// 20000: 10000 fuel gives 31, so the lower 31 pixels are copied from the texture column at
		// 176; at 0 fuel perc is 62 and nothing is drawn.
		if (perc < 62) {
			this.func_73729_b(x + 133, y + 7 + perc, 176, perc, 35, 62 - perc);
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// The dimmed backdrop goes first and hover tooltips last, so tooltips sit above the slots.
		func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_191948_b(mouseX, mouseY);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		String name = I18n.func_135052_a(this._generator.func_145838_q().func_149739_a() + ".name", new Object[0]);
		this.field_146289_q.func_78276_b(name, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(name) / 2, 6, 4210752);
		// The player inventory title sits 94 pixels above the bottom of the GUI.
		this.field_146289_q.func_78276_b(_player.func_145748_c_().func_150260_c(), 8, this.field_147000_g - 94, 4210752);

		// Draw the generator stats
		this.field_146289_q.func_78276_b(TEXT_RANK, 6, 15, 0x55FF55);
		// Labels sit at x 6 and values at x 86, with rows nine pixels apart.
		this.field_146289_q.func_78276_b(Integer.toString(_generator.getRank()), 86, 15, 0x404040);
		this.field_146289_q.func_78276_b(TEXT_BURNED, 6, 24, 0xFF5555);
		this.field_146289_q.func_78276_b(Integer.toString(_generator.getFuelBurned()), 86, 24, 0x404040);
		this.field_146289_q.func_78276_b(TEXT_STORED, 6, 33, 0xFFFF55);
		this.field_146289_q.func_78276_b(Integer.toString(_generator.getCurrentFuel()), 86, 33, 0x404040);

		// Any stored fuel counts as on; zero shows the off label.
		if (_generator.getCurrentFuel() > 0) {
			this.field_146289_q.func_78276_b(TEXT_ON, 6, 42, 0xFFFFFF);
		} else {
			this.field_146289_q.func_78276_b(TEXT_OFF, 6, 42, 0xFFFFFF);
		}
	}
}
