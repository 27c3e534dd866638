/*
 * Shows a forge controller's stored fluids as a stacked, animated column and lets the player pick
 * one by clicking it. The constructor registers the screen with its tile entity and closing it
 * unregisters, so the entity can push new fluids and capacity through setFluids and setMax. Each
 * background draw paints the bands bottom-up and, when the boundary list is empty, records where
 * each band ends; clicks and tooltips map the cursor height onto those boundaries.
 */
package com.bralevan.magitech.gui;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.network.MagitechUpdateIntegerPacket;
import com.bralevan.magitech.tile.IMagitechTileEntityIntegerUpdate;
import com.bralevan.magitech.tile.MagitechTileEntityForgeController;
import com.bralevan.magitech.util.MagitechFluidLevel;

import java.io.IOException;
import java.util.LinkedList;
import java.util.UUID;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class MagitechGUIForgeController extends GuiContainer {
	///////////////////////////////////////////////////////////
	//
	//	Instance Variables
	//
	///////////////////////////////////////////////////////////	
	private static final ResourceLocation BG_TEXTURE = new ResourceLocation("magitech", "textures/gui/container/gui_forge.png");

	private MagitechTileEntityForgeController _entity;	// This is the entity tied to the GUI
	/**
	 * Animation counter, stepped once per background draw and wrapped from 99 back to 0.
	 */
	private int _tick;
	private int _max;
	private LinkedList<MagitechFluidLevel> _fluids;
	/**
	 * GUI-relative y of each fluid band's top, in _fluids order, so values never rise; emptied
	 * whenever fluids or capacity change so the next draw rebuilds it.
	 */
	private LinkedList<Integer> _locs;
	private UUID _uuid;

	///////////////////////////////////////////////////////////
	//
	//	Constructors
	//
	///////////////////////////////////////////////////////////
	public MagitechGUIForgeController(Container inventorySlotsIn, EntityPlayer player, TileEntity entity) {
		super(inventorySlotsIn);
		this._entity = (MagitechTileEntityForgeController) entity;
		this._uuid = player.func_110124_au();
		this._tick = 0;
		this._fluids = null;
		this._max = this._entity.getLevel();
		this._entity.setGUI(this);
		_locs = new LinkedList<Integer>();
	}

	///////////////////////////////////////////////////////////
	//
	//	Instance Methods
	//
	///////////////////////////////////////////////////////////
	@Override
    public void func_146281_b() {
        super.func_146281_b();

        // Remove this GUI from the entity
        this._entity.setGUI(null);
    }

	public UUID getUUID() {
		return _uuid;
	}

	public void setFluids(LinkedList<MagitechFluidLevel> f) {
		_fluids = f;
		_locs.clear();
	}

	public void setMax(int i) {
		_max = i;
		_locs.clear();
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(BG_TEXTURE);
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);

		// Ticks 0 to 99 map to frames 0 to 15; tick 50 gives frame 8 and texture row 128.
		int frame = (_tick * 16) / 100;
		int framey = frame * 16;
		int cury = 0;
		int coffy = 0;
		// Pixels per unit of level over the 138-pixel column; with _max 100 a level of 50 becomes
		// 69 pixels.
		float factor = 138.0f / Math.max(_max, 1.0f);
		_tick++;
		if (_tick > 99) _tick = 0;
		boolean fill = _locs.size() == 0;

		if (_fluids != null) {
			for (MagitechFluidLevel f : _fluids) {
				int color = f._fluid.getColor();
				float red = (float) ((color >> 16) & 0xFF) / 255.0f;
				float blue = (float) ((color) & 0xFF) / 255.0f;
				float green = (float) ((color >> 8) & 0xFF) / 255.0f;
				GlStateManager.func_179124_c(red, green, blue);
				// Each fluid gets at least one pixel, drawn in slices no taller than what remains
				// of the current 16-pixel tile, so 69 pixels go out as 16, 16, 16, 16 and 5.
				int cc = Math.max((int) (f._level * factor), 1);
				while (cc > 0 && cury < 138) {
					int off = Math.min(cc, 16 - coffy);
					func_73729_b(x + 50, y + 156 - (cury + off), 176, framey + (16 - coffy - off), 80, off);
					coffy += off;
					if (coffy > 15) coffy = 0;
					cury += off;
					cc -= off;
				}

				// For that band the top is 156 - 69 = 87.
				if (fill) _locs.add(156 - cury);
			}

			GlStateManager.func_179124_c(1.0f, 1.0f, 1.0f);
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_191948_b(mouseX, mouseY);
	}

	@Override
	public void func_73864_a(int x, int y, int button) throws IOException {
		int tx = x - (this.field_146294_l - this.field_146999_f) / 2;
		int ty = y - (this.field_146295_m - this.field_147000_g) / 2;
		// ind counts band tops at or above the cursor, so the band under it is _fluids.size() -
		// ind: with tops 87 and 50, y 100 gives fluid 0, y 60 gives fluid 1, y 30 nothing.
		if (tx > 50 && tx < 130 && ty < 156) {
			int ind = 0;
			for (Integer i : _locs) {
				if (ty >= i) ind++;
			}

			// ind > 0 is tested first, so with no recorded tops _fluids is never read.
			if (ind > 0 && ind <= _fluids.size()) {
				Magitech.net_2.sendToServer(new MagitechUpdateIntegerPacket(_entity, IMagitechTileEntityIntegerUpdate.Flag.PROGRESS, _fluids.size() - ind, null));
			}
		}
	}

	@Override
    protected void func_191948_b(int mousex, int mousey) {
        int x = mousex - (this.field_146294_l - this.field_146999_f) / 2;
        int y = mousey - (this.field_146295_m - this.field_147000_g) / 2;

        if (x > 50 && x < 130 && y < 156) {
        	int ind = 0;
			for (Integer i : _locs) {
				if (y >= i) ind++;
			}

			// Same mapping as a click; lists the fluid's name and its level in ingots.
			if (ind > 0 && ind <= _fluids.size()) {
				if (this.field_146289_q != null) {
        			LinkedList<String> tt = new LinkedList<String>();
        			tt.add(_fluids.get(_fluids.size() - ind)._fluid.name);
        			tt.add(Integer.toString(_fluids.get(_fluids.size() - ind)._level) + " ingots");
        			this.drawHoveringText(tt, mousex, mousey, this.field_146289_q);
        		}
			}
        }
    }

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		String name = I18n.func_135052_a(this._entity.func_145838_q().func_149739_a() + ".name", new Object[0]);
		this.field_146289_q.func_78276_b(name, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(name) / 2, 6, 4210752);
	}
}
