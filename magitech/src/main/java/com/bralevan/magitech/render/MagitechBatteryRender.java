/*
 * Client-side renderer that draws a crystal model in a battery block, passing the model the tile's
 * watt level as a fraction of the block's maximum. Nothing is drawn when the level is 0.
 */
package com.bralevan.magitech.render;

import com.bralevan.magitech.blocks.MagitechBlockBattery;
import com.bralevan.magitech.models.MagitechModelCrystal;
import com.bralevan.magitech.tile.MagitechTileEntityBattery;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class MagitechBatteryRender extends TileEntitySpecialRenderer<MagitechTileEntityBattery>
{
    /** Textures to render in the model. */
    private static final ResourceLocation CRYSTAL_TEXTURES = new ResourceLocation(
            "magitech",
            "textures/entity/energy_box.png");

    /** Model instance responsible for rendering the crystal box.*/
    private final MagitechModelCrystal _modelcrystal = new MagitechModelCrystal();

    @Override
    public void func_192841_a(MagitechTileEntityBattery tile, double relx, double rely, double relz, float partialTicks,
            int blockDamageProgress, float alpha)
    {
        if (tile.getWattLevel() == 0)
        {
            return;
        }

        // Casts without a check, so this renderer works only for tiles whose block is a
        // MagitechBlockBattery.
        MagitechBlockBattery block = (MagitechBlockBattery) tile.func_145838_q();
        float wl = Math.max(tile.getWattLevel(), 0.0f);

        if (wl > 0.0f)
        {
            float mw = block.getMaxPower();

            // A maximum of -1 falls back to 100, so a level of 50 then gives s = 0.5.
            if (block.getMaxPower() == -1)
            {
                mw = 100.0f;
            }

            // s is the fill fraction, handed to the model as its third render argument.
            float s = wl / mw;


            GlStateManager.func_179094_E();
            GlStateManager.func_179137_b((float) relx + 0.5D, (float) rely + 0.5D, (float) relz + 0.5D);

            // The texture is bound before the model renders, so the model draws with it.
            this.func_147499_a(CRYSTAL_TEXTURES);

            // (func_82737_E() + partialTicks) * 12 gives an animation value that grows by 12 per
            // tick, and partialTicks keeps it smooth between ticks.
            float f = (tile.func_145831_w().func_82737_E() + partialTicks) * 12.0f;

            this._modelcrystal.render(f, 0.0f, s);

            GlStateManager.func_179121_F();
        }
    }
}
