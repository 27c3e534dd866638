/*
 * Client-side renderer that draws the pedestal tile's slot-0 item 0.3 above the block's base, with
 * a func_179114_b angle of (func_82737_E() + partialTicks) * 4 about (0, 1, 0).
 */
package com.bralevan.magitech.render;

import com.bralevan.magitech.tile.MagitechTileEntityPedestal;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class MagitechPedestalRender extends TileEntitySpecialRenderer<MagitechTileEntityPedestal>
{
    @Override
    public void func_192841_a(MagitechTileEntityPedestal tile, double relx, double rely, double relz, float partialTicks,
            int blockDamageProgress, float alpha)
    {
        ItemStack item = tile.getStackInSlot(0);

        // Exits before func_179094_E, so nothing needs a func_179121_F.
        if (item.func_190926_b())
        {
            return;
        }

        // Adding 0.5 on x and z puts the item at the block's horizontal centre.
        double centx = relx + 0.5D;
        double centz = relz + 0.5D;
        double centy = rely + 0.3D;

        GlStateManager.func_179094_E();

        GlStateManager.func_179137_b(centx, centy, centz);

        // partialTicks blends the angle between whole ticks, so it advances 4 per tick without
        // jumps.
        GlStateManager.func_179114_b((tile.func_145831_w().func_82737_E() + partialTicks) * 4.0f, 0.0f, 1.0f, 0.0f);

        FMLClientHandler.instance().getClient().func_175599_af().func_181564_a(item, ItemCameraTransforms.TransformType.GROUND);

        GlStateManager.func_179121_F();
    }
}
