/*
 * Draws a one-line text readout for a Magitech tile entity that the RayTraceResult held by mc
 * points at. render goes from that result to a BlockPos, then to the TileEntity at that position,
 * and returns at the first null along the way. Four tile entity types each build their own text.
 * All of them use the same layout: a filled rectangle centred on the anchor, with the text drawn
 * inside it.
 */
package com.bralevan.magitech.gui;

import com.bralevan.magitech.tile.MagitechTileEntityBattery;
import com.bralevan.magitech.tile.MagitechTileEntityForgeTable;
import com.bralevan.magitech.tile.MagitechTileEntityGeneratorHeat;
import com.bralevan.magitech.tile.MagitechTileEntityTankFluid;
import com.bralevan.magitech.util.MagitechFluidLevel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;

public class MagitechOverlay extends Gui {

	public MagitechOverlay() {
		super();
	}

	/**
	 * Keeps no state between calls, so each call rebuilds the text from the tile entity's current
	 * values.
	 */
	public void render(ScaledResolution res, Minecraft mc) {
		int width = res.func_78326_a() / 2;
		// The anchor sits 32 above half of the second value, and every box spans height-20 to
		// height-2. For example, 240 gives height 88 and a box from 68 to 86.
		int height = (res.func_78328_b() / 2) - 32;

		RayTraceResult see = mc.field_71476_x;

		// A missing hit ends the call before anything is drawn, and each null check below does the
		// same.
		if (see == null) {
			return;
		}

		if (mc.field_71441_e == null)
			return;

		BlockPos pos = see.func_178782_a();

		if (pos == null)
			return;

		// Only blocks that have a TileEntity can produce a readout.
		TileEntity te = mc.field_71441_e.func_175625_s(pos);

		if (te == null)
			return;
		// The battery's readout is drawn even at zero watts, while the other three branches draw
		// nothing when their value is 0 or less.
		if (te instanceof MagitechTileEntityBattery) {
			int pow = ((MagitechTileEntityBattery) te).getWattLevel();
			String text = "Watts: " + Integer.toString(pow);

			// left is half of the value returned for text, so the text starts at width-left and
			// the box reaches 4 beyond it on each side. A value of 50 gives left 25 and a box from
			// width-29 to width+29.
			int left = mc.field_71466_p.func_78256_a(text) / 2;

			Gui.func_73734_a(width - left - 4, height - 20, width + left + 4,
					height - 2, 0x88000000);

			this.func_73731_b(mc.field_71466_p, text, width - left,
					height - 16, 0x88FF88);
		} else if (te instanceof MagitechTileEntityForgeTable) {
			MagitechTileEntityForgeTable tile = (MagitechTileEntityForgeTable) te;
			int pow = tile.getProgress();

			if (pow > 0) {
				// The value is doubled before display, so a progress of 25 reads 50%.
				String text = "Progress: " + Integer.toString(pow * 2) + "%";

				int left = mc.field_71466_p.func_78256_a(text) / 2;

				Gui.func_73734_a(width - left - 4, height - 20, width + left
						+ 4, height - 2, 0x88000000);

				this.func_73731_b(mc.field_71466_p, text, width - left,
						height - 16, 0x88FF88);
			}
		} else if (te instanceof MagitechTileEntityGeneratorHeat) {
			MagitechTileEntityGeneratorHeat tile = (MagitechTileEntityGeneratorHeat) te;
			int pow = tile.getWattLevel();

			if (pow > 0) {
				String text = "Watts: " + Integer.toString(pow);

				int left = mc.field_71466_p.func_78256_a(text) / 2;

				Gui.func_73734_a(width - left - 4, height - 20, width + left
						+ 4, height - 2, 0x88000000);

				this.func_73731_b(mc.field_71466_p, text, width - left,
						height - 16, 0x88FF88);
			}
		} else if (te instanceof MagitechTileEntityTankFluid) {
			MagitechTileEntityTankFluid tile = (MagitechTileEntityTankFluid) te;
			// Only fluid slot 0 is read, and its label is the fluid's name() followed by the
			// level.
			MagitechFluidLevel fluid = tile.getFluid(0);

			if (fluid._level > 0) {
				String text = fluid._fluid.name() + ": "
						+ Integer.toString(fluid._level);
				int left = mc.field_71466_p.func_78256_a(text) / 2;
				Gui.func_73734_a(width - left - 4, height - 20, width + left
						+ 4, height - 2, 0x88000000);

				this.func_73731_b(mc.field_71466_p, text, width - left,
						height - 16, 0x88FF88);
			}
		}
	}
}
