/*
 * A forge controller block backed by a MagitechTileEntityForgeController, whose state packs a
 * four-way facing and a powered flag into metadata. On server-side placement the tile is first
 * told its facing, then its powered flag is copied into the block state and any fluids saved on
 * the placed stack are loaded. On removal the fluids are written onto a single dropped stack while
 * the normal drop does nothing, so fluids survive being broken and placed again. A right-click
 * without sneaking opens GUI 4 on the server.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.tile.MagitechTileEntityForgeController;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MagitechBlockForgeController extends MagitechBlock {
	
	/**
	 * Stored as the value-4 bit of metadata, above the two facing bits.
	 */
	public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");
	
	public MagitechBlockForgeController(String unlocalizedName, String name, Material material, 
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
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player,
			EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		// Returns true on both sides and when sneaking, so the click is always used up even when
		// no GUI opens.
		if(!world.field_72995_K && !player.func_70093_af()) {
			player.openGui(Magitech.instance, 4, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
		return true;
	}
	
	@Override
	public IBlockState func_176203_a(int meta) {
		// The low two bits pick the facing and bit value 4 is the flag: meta 6 gives
		// Facing.byMetadata(2) with powered true. Because meta & 3 never exceeds 3, only four
		// facings can be addressed.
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
	    // The inverse of func_176203_a; it relies on Facing.getMetadata staying within 0 to 3 so
	    // the facing does not overlap the powered bit.
	    return ((MagitechBlockFacing.Facing)state.func_177229_b(MagitechBlockFacing.VARIANT)).getMetadata() | ((((Boolean)state.func_177229_b(POWERED)).booleanValue() ? 4 : 0));
	}
	
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		// Client side does nothing. The tile must be read before func_175713_t removes it, or the
		// fluids would be lost; with no controller tile present nothing is dropped but removal
		// still runs.
		if (world.field_72995_K) {
			return;
		}
		TileEntity te = world.func_175625_s(pos);
		if (te instanceof MagitechTileEntityForgeController) {
			MagitechTileEntityForgeController tile = (MagitechTileEntityForgeController)te;
			ItemStack stack = new ItemStack(Item.func_150898_a(this));
			NBTTagCompound nbt = new NBTTagCompound();
			tile.writeFluidsToNBT(nbt);
			// The stack's whole tag becomes the fluid compound, so the stack carries no other NBT.
			stack.func_77982_d(nbt);
			
			Block.func_180635_a(world, pos, stack);
		} 
	    world.func_175713_t(pos);
	}
	
	/**
	 * No plain drop: func_180663_b drops the one stack that carries the fluids.
	 */
	@Override
	public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune) {}
	
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		
		if (worldIn.field_72995_K) {
			return;
		}
		// Client side returns early. notifyChanges runs before getIsPowered so the flag read
		// reflects the tile after it has been given the placer's facing.
		EnumFacing facing = placer.func_174811_aO();
		
		TileEntity te = worldIn.func_175625_s(pos);
		boolean ispowered = false;
		if (te instanceof MagitechTileEntityForgeController) {
			((MagitechTileEntityForgeController)te).notifyChanges(facing, false);
			ispowered = ((MagitechTileEntityForgeController)te).getIsPowered();
			// Set fluid levels based on ItemStack if possible
			NBTTagCompound nbt = stack.func_77978_p();
			if (nbt != null) {
				((MagitechTileEntityForgeController)te).readFluidsFromNBT(nbt);
			}
		}
		
		// NORTH, SOUTH and EAST map directly; any other facing value, whatever it is, becomes
		// WEST.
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
		// Each call makes a fresh tile with no fluids; fluids arrive only later through
		// func_180633_a reading the stack.
		return new MagitechTileEntityForgeController();
	}
	
	@Override
	public boolean hasTileEntity(IBlockState state) {
		return true;
	}	
}
