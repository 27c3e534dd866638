/*
 * Stores a magic power level for a pillar, saves it under "PowerOutput", and keeps the tile across
 * state changes of the same block. On the side where field_72995_K is set, changing the level also
 * calls func_175704_b on the tile's own position.
 */
package com.bralevan.magitech.tile;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MagitechTileEntityPillarMagic extends MagitechPartialTileEntity implements IMagitechTileEntityMagic
{

	/**
	 * Starts at 0 and stays unchanged when a loaded tag lacks "PowerOutput".
	 */
	int powerlevel = 0;
	
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        super.func_189515_b(compound);

        compound.func_74768_a("PowerOutput", this.powerlevel);
        
        return compound;
    }
    
    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        
        if(compound.func_74764_b("PowerOutput")) this.powerlevel = compound.func_74762_e("PowerOutput");
    }
	
	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		// Keeps this tile when CHARGED flips, so the power level survives. Only a different block
		// replaces it.
		return oldState.func_177230_c() != newState.func_177230_c();
	}

	@Override
	public int getPowerLevel() {
		return this.powerlevel;
	}

	@Override
	public void setPowerLevel(int level) {
		this.powerlevel = level;
		// On the other side the level is only stored.
		if(this.field_145850_b.field_72995_K) {
			this.field_145850_b.func_175704_b(this.field_174879_c, this.field_174879_c);
		}
	}
	
}
