/*
 * Makes a cable whose watt flow can be switched: while _active is set it takes and supplies watts
 * on every face, and while it is clear it does neither.
 */
package com.bralevan.magitech.tile;

import com.bralevan.magitech.blocks.MagitechBlockSwitch;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

public class MagitechTileEntitySwitch extends MagitechTileEntityCable {
	protected MagitechBlockSwitch _block;
	protected boolean _active;
	public MagitechTileEntitySwitch(Block block) {
		super(block);
		_block = (MagitechBlockSwitch) block;
		_active = true;
	}
	/**
	 * This constructor leaves _active false, unlike the block constructor, which sets it true.
	 */
	public MagitechTileEntitySwitch() {super();}
	
	public void setActive(boolean active) {_active = active;}
	public boolean isActive() {return _active;}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		compound.func_74757_a("SwitchActive", _active);
		return compound;
	}
	@Override
	public void func_145839_a(NBTTagCompound pkt) {
		super.func_145839_a(pkt);
		// A missing SwitchActive tag keeps the value the constructor set.
		if (pkt.func_74764_b("SwitchActive")) {
			_active = pkt.func_74767_n("SwitchActive");
		}
	}
	@Override
	public boolean takesWatts(EnumFacing face, IBlockState state) {
		return _active;
	}
	@Override
	public boolean suppliesWatts(EnumFacing face, IBlockState state) {
		return _active;
	}
}
