/*
 * Represents a cable piece that takes and supplies watts on every face and stores its current
 * level, saved under "WattsStored". A level change on the side where field_72995_K is false is
 * broadcast to players within 64 blocks and func_70296_d is called. On the other side, a change
 * only requests a render update of this position. On load, that side asks the server for the
 * level, and rendering is bounded by a small box centred in the block.
 */
package com.bralevan.magitech.tile;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.blocks.IMagitechBlockVariant;
import com.bralevan.magitech.network.MagitechUpdateWattsPacket;
import com.bralevan.magitech.network.MagitechWattsRequestUpdate;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MagitechTileEntityCable extends MagitechPartialTileEntity implements IMagitechTileEntityWatts, IMagitechBlockVariant {

	/**
	 * The middle half of the block on each axis, from 0.25 to 0.75, moved to the tile's position
	 * for the render bounds.
	 */
	public final static AxisAlignedBB BOUNDINGBOX = new AxisAlignedBB(0.25, 0.25, 0.25, 0.75, 0.75, 0.75);
	protected int _watts = 0;

	/**
	 * Stores the given block in field_145854_h, which getUnlocalizedName reads; the no-argument
	 * constructor does not assign it.
	 */
	public MagitechTileEntityCable(Block block) {
		field_145854_h = block;
	}

	public MagitechTileEntityCable() {
		
	}
	
	public void onLoad() {
		if (field_145850_b.field_72995_K) {
			Magitech.net_2.sendToServer(new MagitechWattsRequestUpdate(this));
		}
	}
    
    @Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
    	
	    super.func_189515_b(compound);
	    compound.func_74768_a("WattsStored", _watts);
	    
	    return compound;
	}
	
	public boolean shouldRefresh(World world, BlockPos pos,	IBlockState oldState, IBlockState newSate) {
		// Returns true whenever the old and new states differ; a change of block always means
		// different states, so any property change also makes this true.
		return oldState.func_177230_c() != newSate.func_177230_c() || oldState != newSate;
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
	    super.func_145839_a(compound);
	    if (compound.func_74764_b("WattsStored")) {
	    	_watts = compound.func_74762_e("WattsStored");
	    }
	}
    
	@Override
	@SideOnly(Side.CLIENT)
	public AxisAlignedBB getRenderBoundingBox() {
		AxisAlignedBB bb = TileEntity.INFINITE_EXTENT_AABB;
		BlockPos pos = this.func_174877_v();
		
		AxisAlignedBB cbb = null;
		// If offsetting throws, a fallback box from pos offset by (-1,0,-1) to pos offset by
		// (1,1,1) is used.
		try {
			cbb = BOUNDINGBOX.func_186670_a(pos);
		} catch (Exception e) {
			cbb = new AxisAlignedBB(this.func_174877_v().func_177982_a(-1,0,-1), this.func_174877_v().func_177982_a(1,1,1));
		}
		
		if (cbb != null)
			bb = cbb;
			
		return bb;
	}
    
    @Override
	public int getWattLevel() {
		return _watts;
	}
	@Override
	public void setWattLevel(int watts) {
		// Equal values are ignored, so neither a packet nor a re-render happens when the level
		// stays the same.
		if (_watts != watts) {
			_watts = watts;
			
			if (!field_145850_b.field_72995_K) {
				Magitech.net_2.sendToAllAround(new MagitechUpdateWattsPacket(this), new NetworkRegistry.TargetPoint(field_145850_b.field_73011_w.getDimension(), field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), 64.0));
				func_70296_d();
			} else {
				// On this side the level is only stored, and this call redraws the single block at
				// field_174879_c.
				field_145850_b.func_175704_b(field_174879_c, field_174879_c);
			}
				
		}
	}
	
	@Override
	public boolean takesWatts(EnumFacing face, IBlockState state) {
		// Every face both accepts and supplies watts, whatever the block state.
		return true;
	}
	
	@Override
	public boolean suppliesWatts(EnumFacing face, IBlockState state) {
		return true;
	}
	
	@Override
	public String getUnlocalizedName(int meta) {
		// meta is ignored; every variant reports the name from field_145854_h.
		return field_145854_h.func_149732_F();
	}
}
