/*
 * Client-side renderer that draws the altar tile's slot-0 item 0.2 above the block's base at its
 * centre, applying func_179114_b with an angle that advances with world time.
 */
package com.bralevan.magitech.render;

import com.bralevan.magitech.tile.MagitechTileEntityAltar;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class MagitechAltarRender extends TileEntitySpecialRenderer<MagitechTileEntityAltar>
{
    @Override
    public void func_192841_a(MagitechTileEntityAltar tile, double relx, double rely, double relz, float partialTicks,
            int blockDamageProgress, float alpha)
    {
        ItemStack item = tile.getStackInSlot(0);

        // Compares by reference with field_190927_a. Returning before func_179094_E means no
        // func_179121_F is owed.
        if (item == ItemStack.field_190927_a)
        {
            return;
        }

        double centx = relx + 0.5D;
        double centz = relz + 0.5D;
        double centy = rely + 0.2D;

        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(centx, centy, centz);

        // The angle is (func_82737_E() + partialTicks) * 4 about (0, 1, 0), so it grows by 4 each
        // tick, and partialTicks smooths it between ticks.
        GlStateManager.func_179114_b((tile.func_145831_w().func_82737_E() + partialTicks) * 4.0f, 0.0f, 1.0f, 0.0f);

        FMLClientHandler.instance().getClient().func_175599_af().func_181564_a(item, ItemCameraTransforms.TransformType.GROUND);

        GlStateManager.func_179121_F();
    }
}
