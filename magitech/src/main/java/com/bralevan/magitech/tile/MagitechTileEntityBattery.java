/*
 * Stores a watt level that supplies power on every face, takes none, and slowly loses it while its
 * block reports a draining face. Each tick counts down a 50-tick cooldown. When the cooldown runs
 * out, the level drops by one, clamped to the block's maximum, and a change makes the block notify
 * all six faces. Level changes made where field_72995_K is false are broadcast to nearby players,
 * and the level is saved under "WattsStored".
 */
package com.bralevan.magitech.tile;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.blocks.MagitechBlockBattery;
import com.bralevan.magitech.network.MagitechUpdateWattsPacket;
import com.bralevan.magitech.network.MagitechWattsRequestUpdate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class MagitechTileEntityBattery extends MagitechPartialTileEntity implements IMagitechTileEntityWatts, ITickable {

	protected int _watts;
	/**
	 * Ticks left until the next drain check; reset to 50 each time it reaches zero.
	 */
	protected int _cooldown = 50;
	
	public MagitechTileEntityBattery() {
		_watts = 0;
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

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
	    super.func_145839_a(compound);
	    if (compound.func_74764_b("WattsStored")) {
	    	_watts = compound.func_74762_e("WattsStored");
	    }
	}
    
    @Override
	public int getWattLevel() {
		return _watts;
	}
	@Override
	public void setWattLevel(int watts) {
		// Equal values do nothing, so neither a packet nor a func_70296_d call is made when
		// nothing changes.
		if (_watts != watts) {
			_watts = watts;
			
			if (!field_145850_b.field_72995_K) {
				Magitech.net_2.sendToAllAround(new MagitechUpdateWattsPacket(this), new NetworkRegistry.TargetPoint(field_145850_b.field_73011_w.getDimension(), field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), 64.0));
				func_70296_d();
			}
		}
	}
    
	@Override
	public boolean takesWatts(EnumFacing face, IBlockState state) {
		return false;
	}
	
	@Override
	public boolean suppliesWatts(EnumFacing face, IBlockState state) {
		return true;
	}

	@Override
	public void func_73660_a() {
		// noms on power
		
		MagitechBlockBattery tblock = (MagitechBlockBattery)func_145838_q();
		
		// A max of -1 stops all draining and also freezes the cooldown, since the return comes
		// before the decrement.
		if (tblock == null || tblock.getMaxPower() == -1)
			return;
		
		_cooldown--;
		
		if (_cooldown > 0)
			return;
		
		_cooldown = 50;
		
		boolean isdraining = false;
		
		// drain if any of the faces is draining
		for (EnumFacing face : EnumFacing.values()) {
			// Uses |= rather than ||, so isDraining is called on all six faces every cycle.
			isdraining |= tblock.isDraining(func_145831_w(), func_174877_v(), face);
		}
		
		if (isdraining) {
			int str = this.getWattLevel() - 1;
			
			// Clamps into 0..max: at 0 the result -1 is clamped back to 0, so nothing changes;
			// with max 10 and 15 stored, the level drops straight to 10.
			str = Math.min(Math.max(str, 0), tblock.getMaxPower());
			
			// no change, do nothing
			if (str != this.getWattLevel()) {

				this.setWattLevel(str);
				
				for (EnumFacing face : EnumFacing.values()) {
					tblock.notifyChange(func_145831_w(), func_174877_v(), face);
				}
			}
		}
		
	}
	

}
