/*
 * Client-side renderer for the forge table that draws slot 0 and, just past it, slot 1. When slot
 * 1 is empty it draws a molten-fluid item instead, offset according to how full fluid 0 is
 * compared with getNeeded(). Everything sits at the block's top centre, under a fixed 90 turn
 * about (1, 0, 0) and a 0.875 func_179139_a factor.
 */
package com.bralevan.magitech.render;

import com.bralevan.magitech.items.MagitechItemList;
import com.bralevan.magitech.tile.MagitechTileEntityForgeTable;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class MagitechForgeTableRender extends TileEntitySpecialRenderer<MagitechTileEntityForgeTable>
{
    /**
     * One shared stack is reused every frame for the molten item.
     */
    public final static ItemStack MOLTEN = new ItemStack(MagitechItemList.MOLTEN_FLUID, 1);

    @Override
    public void func_192841_a(MagitechTileEntityForgeTable tile, double relx,
            double rely, double relz, float partialTicks, int blockDamageProgress, float alpha)
    {
        ItemStack item = tile.getStackInSlot(0);
        ItemStack item2 = tile.getStackInSlot(1);

        if (item.func_190926_b() && item2.func_190926_b())
        {
            return;
        }

        double centx = relx + 0.5D;
        double centz = relz + 0.5D;
        double centy = rely + 1.0D;

        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(centx, centy, centz);
        GlStateManager.func_179114_b(90.0f, 1.0f, 0.0f, 0.0f);
        GlStateManager.func_179139_a(0.875, 0.875, 0.875);

        if (!item.func_190926_b())
        {
            FMLClientHandler.instance().getClient().func_175599_af().func_181564_a(item, ItemCameraTransforms.TransformType.FIXED);
        }

        // Moves the second layer 0.025 along the current z so that it does not draw on the same
        // plane as the first.
        GlStateManager.func_179137_b(0.0D, 0.0D, 0.025D);

        if (!item2.func_190926_b())
        {
            FMLClientHandler.instance().getClient().func_175599_af().func_181564_a(item2, ItemCameraTransforms.TransformType.FIXED);
        }
        else
        {
            // getNeeded() > 0 guards the division below. The offset is 0.075 - 0.075 * level /
            // needed, so a level of 30 out of 60 gives 0.0375, and a full level gives 0.
            if(tile.getNeeded() > 0 && tile.getFluid(0)._level > 0)
            {
                double add = (double) tile.getFluid(0)._level / (double) tile.getNeeded();

                add *= 0.075D;

                GlStateManager.func_179137_b(0.0D, 0.0D, 0.075D - add);
                FMLClientHandler.instance().getClient().func_175599_af().func_181564_a(MagitechForgeTableRender.MOLTEN, ItemCameraTransforms.TransformType.FIXED);
            }
        }

        GlStateManager.func_179121_F();
    }
}
