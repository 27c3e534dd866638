/*
 * Base for flying mobs that cancels fall damage and fall tracking and keeps two synced flags,
 * flying and landing, in the data manager. Both flags are registered as false at init, saved in a
 * nested FlyingTag compound and read back on load. Loading also sets the public onland field to
 * the opposite of flying.
 */
package com.bralevan.magitech.entity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityFlying;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class MagitechEntityFlying extends EntityFlying {
	/**
	 * Starts true and is set only when loading from NBT; it is not part of the synced data.
	 */
	public boolean onland = true;
	private static final DataParameter<Boolean> FLYING = EntityDataManager.func_187226_a(MagitechEntityFlying.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> LANDING = EntityDataManager.func_187226_a(MagitechEntityFlying.class, DataSerializers.field_187198_h);
    
    public MagitechEntityFlying(World worldIn) {
		super(worldIn);
	}
    
	@Override
	public void func_180430_e(float distance, float damageMultiplier) {}

	@Override
    protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos)
    {

    }
	
	public boolean isFlying(){
		return this.field_70180_af.func_187225_a(FLYING);
	}
	public void setFlying(boolean flying){
		this.field_70180_af.func_187227_b(FLYING, Boolean.valueOf(flying));
	}
	
	public boolean isLanding(){
		return this.field_70180_af.func_187225_a(LANDING);
	}
	public void setLanding(boolean landing){
		this.field_70180_af.func_187227_b(LANDING, Boolean.valueOf(landing));
	}
	
	@Override
	public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);

        // Saves without FlyingTag keep the false flags registered at init, and onland stays true.
        if (compound.func_74764_b("FlyingTag"))
        {
            NBTTagCompound flying = compound.func_74775_l("FlyingTag");
            this.setFlying(flying.func_74767_n("flying"));
    		// Read back from the data manager right after setFlying, so onland is always the
    		// opposite of the stored flag.
    		onland = !this.field_70180_af.func_187225_a(FLYING);
            this.setLanding(flying.func_74767_n("land"));
        }
    }
	
	@Override
	public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        // Both flags go into a nested compound so that they are read back together as one unit.
        NBTTagCompound flying = new NBTTagCompound();
        flying.func_74757_a("flying", this.field_70180_af.func_187225_a(FLYING));
        flying.func_74757_a("land", this.field_70180_af.func_187225_a(LANDING));
        compound.func_74782_a("FlyingTag", flying);
    }
	
	@Override
    protected void func_70088_a(){
		super.func_70088_a();

        // These keys must be registered here before any get or set, because reading an
        // unregistered key fails.
        this.field_70180_af.func_187214_a(FLYING, Boolean.valueOf(false));
        this.field_70180_af.func_187214_a(LANDING, Boolean.valueOf(false));
	}
}
