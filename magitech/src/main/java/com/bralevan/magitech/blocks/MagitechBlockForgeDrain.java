/*
 * A partial block for the forge drain, backed by a MagitechTileEntityForgeDrain, using the
 * controller's metadata layout: two facing bits plus a flag at bit value 4, named "draining" in
 * the state. A server-side right-click asks the tile to take the opposite of the flag the block
 * state currently shows, and this class never changes the state on a click. Placement sets the
 * facing from the placer and always starts with the flag off. The selection box is a single shared
 * box from the tile class.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.tile.MagitechTileEntityForgeDrain;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class MagitechBlockForgeDrain extends MagitechBlockPartial {
	/**
	 * The Java field is named POWERED, but "draining" is the property name that state definitions
	 * and models see.
	 */
	public static final PropertyBool POWERED = PropertyBool.func_177716_a("draining");
	
	public MagitechBlockForgeDrain(String unlocalizedName, String name, Material material, 
	        float hardness, float resistance, SoundType sound, int opacity, float lightlevel, 
	        String harvest, int harvestlevel) {
			super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
			this.field_149758_A = true;
			this.func_180632_j(this.field_176227_L.func_177621_b()
				.func_177226_a(MagitechBlockFacing.VARIANT, MagitechBlockFacing.Facing.NORTH)
				.func_177226_a(POWERED, false)
				);
		}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		// The same static box for every state and position, so facing does not change the outline.
		return MagitechTileEntityForgeDrain.BOUNDINGBOX;
	}
	
	@Override
	public IBlockState func_176203_a(int meta) {
		// Meta 5 decodes to Facing.byMetadata(1) with draining true; the encoding in func_176201_c
		// reverses it.
		return this.func_176223_P()
			.func_177226_a(MagitechBlockFacing.VARIANT, MagitechBlockFacing.Facing.byMetadata(meta & 3))
			.func_177226_a(POWERED, (meta & 4) != 0);
	}
	
	@Override
	protected BlockStateContainer func_180661_e() {
	    return new BlockStateContainer(this, new IProperty[] {MagitechBlockFacing.VARIANT, POWERED});
	}
	
	@Override
	public int func_176201_c(IBlockState state) {
	    return ((MagitechBlockFacing.Facing)state.func_177229_b(MagitechBlockFacing.VARIANT)).getMetadata() | ((((Boolean)state.func_177229_b(POWERED)).booleanValue() ? 4 : 0));
	}
		
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player,
			EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		// Passes the negation of the state's flag, so a state showing draining true asks the tile
		// for false. Returns true on both sides, consuming the click.
		if (!world.field_72995_K) {
			TileEntity te = world.func_175625_s(pos);
			if (te instanceof MagitechTileEntityForgeDrain) {
				((MagitechTileEntityForgeDrain)te).setDraining(!(boolean)state.func_177229_b(POWERED));
			}
		}
		return true;
	}
	
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		// Client side returns early. ispowered is never set to true, so a placed drain always
		// starts not draining whatever the stack holds.
		if (worldIn.field_72995_K) {
			return;
		}
		EnumFacing facing = placer.func_174811_aO();
		
		boolean ispowered = false;
		
		// NORTH, SOUTH and EAST map directly; any other facing value becomes WEST.
		if (EnumFacing.NORTH == facing) {
			worldIn.func_180501_a(pos, state.func_177226_a(MagitechBlockFacing.VARIANT, MagitechBlockFacing.Facing.NORTH).func_177226_a(POWERED, ispowered), 2);
		} else if (EnumFacing.SOUTH == facing) {
			worldIn.func_180501_a(pos, state.func_177226_a(MagitechBlockFacing.VARIANT, MagitechBlockFacing.Facing.SOUTH).func_177226_a(POWERED, ispowered), 2);
		} else if (EnumFacing.EAST == facing) {
			worldIn.func_180501_a(pos, state.func_177226_a(MagitechBlockFacing.VARIANT, MagitechBlockFacing.Facing.EAST).func_177226_a(POWERED, ispowered), 2);
		} else {
			worldIn.func_180501_a(pos, state.func_177226_a(MagitechBlockFacing.VARIANT, MagitechBlockFacing.Facing.WEST).func_177226_a(POWERED, ispowered), 2);
		}
	}
	
	@Override
	@Nullable
	public TileEntity createTileEntity(World worldIn, IBlockState state) {
		return new MagitechTileEntityForgeDrain();
	}
	
	@Override
	public boolean hasTileEntity(IBlockState state) {
		return true;
	}	
}
