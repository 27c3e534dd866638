/*
 * A plain forge block with a fixed map color that calls the nearby forge controller whenever it is
 * placed or removed. After the superclass handling it runs sendForgeNotifies, which scans a box
 * around the block and calls notifyChanges(null, true) on the first controller tile found.
 * Placement notifies only on the server side; removal has no such side check.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.tile.MagitechTileEntityForgeController;

import java.util.Iterator;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MagitechBlockForgePiece extends MagitechBlock {

	public MagitechBlockForgePiece(String unlocalizedName, String name, Material material, 
        float hardness, float resistance, SoundType sound, int opacity, float lightlevel, 
        String harvest, int harvestlevel) {
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel, MapColor.field_151646_E);
	}
	
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		if (worldIn.field_72995_K) {
			super.func_180633_a(worldIn, pos, state, placer, stack);
			return;
		}
		super.func_180633_a(worldIn, pos, state, placer, stack);
		this.sendForgeNotifies(worldIn, pos);
	}
		
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
	    super.func_180663_b(world, pos, state);
	    this.sendForgeNotifies(world, pos);
	}
	
	// Notifies the first forge controller found within the surrounding area and returns it
	public MagitechTileEntityForgeController sendForgeNotifies (World worldIn, BlockPos pos) {
		// Scans from pos - (6, 8, 6) to pos + (6, 8, 6), inclusive, which is 13 × 17 × 13 = 2873
		// positions, pos itself included. It stops at the first controller in iteration order, so
		// any other controllers in range are not notified.
		Iterable<BlockPos.MutableBlockPos> list = BlockPos.func_177975_b(pos.func_177982_a(-6, -8, -6), pos.func_177982_a(6, 8, 6));
		Iterator<BlockPos.MutableBlockPos> i = list.iterator();
		while (i.hasNext()) {
			BlockPos.MutableBlockPos npos = i.next();
			TileEntity tile = worldIn.func_175625_s(npos);
			if (tile instanceof MagitechTileEntityForgeController) {
				((MagitechTileEntityForgeController)tile).notifyChanges(null, true);
				return (MagitechTileEntityForgeController) tile;
			}
		}
		// Reached when no controller tile is in the box; callers get null and nothing is notified.
		return null;
	}
}
