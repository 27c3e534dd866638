/*
 * Client-side renderer that draws the charger tile's slot-0 item 0.2 above the block's base at its
 * centre, with an extra func_179139_a factor of 0.75 and a func_179114_b angle that follows world
 * time.
 */
package com.bralevan.magitech.render;

import com.bralevan.magitech.tile.MagitechTileEntityMachineCharger;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class MagitechChargerRenderer extends TileEntitySpecialRenderer<MagitechTileEntityMachineCharger>
{
    @Override
    public void func_192841_a(MagitechTileEntityMachineCharger tile, double relx, double rely, double relz,
            float partialTicks, int blockDamageProgress, float alpha)
    {
        ItemStack item = tile.getStackInSlot(0);

        // Returns when func_190926_b holds, before func_179094_E, so no func_179121_F is owed.
        if (item.func_190926_b())
        {
            return;
        }

        double centx = relx + 0.5D;
        double centz = relz + 0.5D;
        double centy = rely + 0.2D;

        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(centx, centy, centz);
        // The 0.75 factor is applied after the move to the centre point and before the time-based
        // angle, which grows by 4 per tick.
        GlStateManager.func_179139_a(0.75, 0.75, 0.75);
        GlStateManager.func_179114_b((tile.func_145831_w().func_82737_E() + partialTicks) * 4.0f, 0.0f, 1.0f, 0.0f);

        FMLClientHandler.instance().getClient().func_175599_af().func_181564_a(item, ItemCameraTransforms.TransformType.GROUND);

        GlStateManager.func_179121_F();
    }
}
