/*
 * Gives the pillar tile render bounds from the pillar block's bounding box placed at the tile's
 * position, with a fallback box if that throws.
 */
package com.bralevan.magitech.tile;

import com.bralevan.magitech.blocks.MagitechBlockPillarStone;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MagitechTileEntityPillar extends MagitechPartialTileEntity
{
	@Override
	@SideOnly(Side.CLIENT)
	public AxisAlignedBB getRenderBoundingBox()
	{
		AxisAlignedBB bb = TileEntity.INFINITE_EXTENT_AABB;
		BlockPos pos = this.func_174877_v();
		AxisAlignedBB cbb = null;
		try{
			cbb = MagitechBlockPillarStone.BOUNDINGBOX.func_186670_a(pos);
		} catch(Exception e) {
			// The fallback runs from one block back on x and z to one block forward and one block
			// up.
			cbb = new AxisAlignedBB(this.func_174877_v().func_177982_a(-1, 0, -1), this.func_174877_v().func_177982_a(1, 1, 1));
		}
		if (cbb != null) {
			bb = cbb;
		}
		return bb;
	}
	
}
