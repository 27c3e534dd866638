/*
 * Pushes items from a three-slot buffer into the tile the pipe faces, with a randomised delay
 * between attempts. Each attempt reads the facing from the block's metadata and asks that
 * neighbour for an item handler on the side facing back. It tries slots from _lastindex onward and
 * moves at most the pipe block's speed in items from the first slot that makes progress.
 */
package com.bralevan.magitech.tile;

import com.bralevan.magitech.blocks.MagitechBlockPipe;
import com.bralevan.magitech.util.MagitechUtils;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class MagitechTileEntityPipe extends MagitechTileEntityBox implements ITickable {

    /**
     * Counts down once per call; after a successful move it is reset to 20–29, and after a pass
     * that moves nothing it is set to 0, so the next call tries again.
     */
    protected int _cooldown = 5;
	/**
	 * The slot that last moved items, where the next scan starts; it is reset to 0 when a pass
	 * moves nothing, so earlier slots are looked at again.
	 */
	protected int _lastindex = 0;
	
	public MagitechTileEntityPipe() {
		super(3);
	}
	
	public void onLoad() {
	}
	
    public void func_73660_a()
    {
    	
    	if(this.func_145831_w().field_72995_K) {
    		return;
    	}
    	MagitechBlockPipe tblock = (MagitechBlockPipe)this.func_145838_q();
    	if(tblock == null) {
    		return;
    	}
    	
    	this._cooldown--;
    	if(this._cooldown > 0) {
    		return;
    	}
        this._cooldown = this.func_145831_w().field_73012_v.nextInt(10) + 20;
        
    	EnumFacing face = MagitechBlockPipe.getFacingFromMeta(this.func_145832_p());
       	BlockPos npos = this.func_174877_v().func_177972_a(face);
    	TileEntity entity = this.func_145831_w().func_175625_s(npos);
        if(entity != null && entity.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, face.func_176734_d())) {
    		IItemHandler target = entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, face.func_176734_d());
    		boolean done = false;
    		for(int i = this._lastindex; i < this.inventory.getSlots() && !done; i ++) {
	    		// The simulated extract only sizes the attempt; the real extract takes the
	    		// difference between the counts before and after addToInventory, so with a speed
	    		// of 8, if 3 remain, 5 are extracted.
	    		ItemStack test = this.inventory.extractItem(i, tblock.getSpeed(), true);
	    		if(test != null && !test.func_190926_b()) {
	    			int start = test.func_190916_E();
	    			test = MagitechUtils.addToInventory(test, target);
	    			int end = test.func_190916_E();
	    			if(end != start) {
	    				this._lastindex = i;
	    				this.inventory.extractItem(i, start-end, false);
	    				this.func_70296_d();
	    				entity.func_70296_d();
	    				done = true;
	    			}
	    		}
    		}
    		
    		// Nothing moved, either because every slot was empty or because the target accepted
    		// none.
    		if(!done) {
    			this._cooldown = 0;
    			this._lastindex = 0;
    		}
        } 
    }
}
