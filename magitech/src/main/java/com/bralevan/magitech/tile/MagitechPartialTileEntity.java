/*
 * Gives Magitech tiles a client-side render box that is built from a fixed unit box and the tile's
 * position.
 */
package com.bralevan.magitech.tile;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Universal Bounding Box for magitech tiles
 */
public class MagitechPartialTileEntity extends TileEntity {

    /**
     * Default bounding box.
     */
    public static final AxisAlignedBB BOUNDINGBOX = new AxisAlignedBB(0, 0, 0, 1, 1, 1);

    @Override
    @SideOnly(Side.CLIENT)
    public AxisAlignedBB getRenderBoundingBox()
    {
        // This infinite box is returned only if no box is assigned below.
        AxisAlignedBB bb = INFINITE_EXTENT_AABB;
        BlockPos pos = this.func_174877_v();

        AxisAlignedBB cbb = null;

        try
        {
            // The box is derived from BOUNDINGBOX and this tile's position.
            cbb = BOUNDINGBOX.func_186670_a(pos);
        }
        catch (Exception e)
        {
            // If deriving that box throws, the fallback box has corners at the tile position with
            // offsets (-1,0,-1) and (1,1,1).
            cbb = new AxisAlignedBB(func_174877_v().func_177982_a(-1, 0, -1), func_174877_v().func_177982_a(1, 1, 1));
        }

        if (cbb != null)
        {
            bb = cbb;
        }
        return bb;
    }
}
