/*
 * Washes ore lumps or ore blocks into two fragments each, at a rate set by water held in nearby
 * fluid tanks. notifyMachineStructure derives _speed from tank levels, and func_73660_a adds it to
 * _progress every fifth call while powered. When progress reaches 100, one input item is consumed
 * and the fragments go into the result handler. Progress changes are pushed through
 * setIntegerToUpdate, and setHasPower defers to the parent before mirroring the power flag into
 * the block state.
 */
package com.bralevan.magitech.tile;

import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.blocks.MagitechBlockMachineWasher;
import com.bralevan.magitech.gui.MagitechGUIMachine;
import com.bralevan.magitech.util.MagitechFluidLevel;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MagitechTileEntityMachineWasher extends MagitechTileEntityMachineProcessing {

	@Override
	public void setHasPower(boolean powered, boolean update) {
		// The parent handles the flag and its sync; only the block-state write is added here.
		super.setHasPower(powered, update);
		
	    if(!this.func_145831_w().field_72995_K) {
		    if(update) {
		        	IBlockState state = this.func_145831_w().func_180495_p(this.func_174877_v());
		        	if(state != null) {
		        		if(state.func_177230_c() instanceof MagitechBlockMachineWasher) {
		        			state = state.func_177226_a(MagitechBlockMachineWasher.POWERED, this._ispowered);
		        			this.func_145831_w().func_175656_a(this.func_174877_v(), state);
		        		}
		        	}
		    }
	    }
	}
	
	@Override
	public void notifyMachineStructure(BlockPos cpos, World nworld) {
		// Speed is 1 plus the summed level of every water-filled tank in the 11×11×11 cube, capped
		// at 99. Tanks holding another fluid, or with a null first fluid, add nothing; two water
		// tanks at levels 20 and 30 give 51.
		_speed = 1;
		Iterable<BlockPos.MutableBlockPos> list = BlockPos.func_177975_b(this.field_174879_c.func_177982_a(-5, -5, -5), this.field_174879_c.func_177982_a(5, 5, 5));
		for(BlockPos.MutableBlockPos npos : list) {
			
			TileEntity tileEntity = nworld.func_175625_s(npos);
			
			if(tileEntity != null && tileEntity instanceof MagitechTileEntityTankFluid) {
				MagitechFluidLevel fl = ((MagitechTileEntityTankFluid)tileEntity).getFluid(0);
				if(fl != null) {
					if(fl._fluid == MagitechOreRegistry.Fluids.WATER) {
						_speed = Math.min(99, _speed + fl._level);
					}
				}
			}
		}
		this.func_70296_d();
	}
	
    public void func_73660_a()
    {
        // Work runs only while powered and when field_72995_K is false, and _cooldown limits it to
        // one step per five calls.
        if(!this.func_145831_w().field_72995_K && this._ispowered) {
        	this._cooldown--;
        	if(this._cooldown > 0) {
        		return;
        	}
            this._cooldown = 5;
            
            ItemStack stack = this.inventory.getStackInSlot(0);
            // An empty input slot resets progress, sending an update only if progress was
            // non-zero.
            if(stack.func_190926_b()) {
            	int lastproc = this._progress;
            	this._progress = 0;
            	if(lastproc != 0) {
            		this.setIntegerToUpdate(0, IMagitechTileEntityIntegerUpdate.Flag.PROGRESS, null, true);
            	}
            	return;
            }
            
            ItemStack presult = null;
            
            if(!stack.func_190926_b()) {
            	Item item = stack.func_77973_b();
	    		// Lumps are looked up first; a block item falls back to a lookup by the block it
	    		// holds, so both a lump and an ore block can map to an ore.
	    		MagitechOreRegistry.Ore ore = MagitechOreRegistry.byLump(item);
	    		if(ore == null && item instanceof ItemBlock) {
	    			Block block = ((ItemBlock)item).func_179223_d();
	    			ore = MagitechOreRegistry.byOre(block);
	    		}
	    		
	    		if(ore != null) {
		            presult = new ItemStack(ore.fragment, 2);
	    		}
            }

            // Input that maps to no ore is handled like an empty slot: progress drops to zero.
            if(presult == null) {
            	int lastproc = this._progress;
            	this._progress = 0;
            	if(lastproc != 0) {
            		this.setIntegerToUpdate(0, IMagitechTileEntityIntegerUpdate.Flag.PROGRESS, null, true);
            	}
            	return;
            }
            
            // Simulated insert: progress advances only when both fragments would fit, and
            // otherwise stays where it is until the result slot has room.
            ItemStack test = this.result.insertItem(0, presult, true);
            if(test.func_190926_b()) {
    	    		// With _speed 51, progress goes to 51 and then 102 on the next step, which
    	    		// completes the item; the reset to 0 discards the overshoot past 100.
    	    		_progress = _progress + _speed;
    	    		
    	    		if(_progress < 100) {
    	    			setIntegerToUpdate(_progress, IMagitechTileEntityIntegerUpdate.Flag.PROGRESS, null, true);
    	    			return;
    	    		}
    	    		
    	    		_progress = 0;
    	    		this.setIntegerToUpdate(0, IMagitechTileEntityIntegerUpdate.Flag.PROGRESS, null, true);

    	    		// Each completed cycle consumes only one input item, even from a larger stack.
    	    		this.inventory.extractItem(0, 1, false);
    	    		this.result.insertItem(0, presult, false);
            	}

            this.func_70296_d();
        }
    }

    @Override
    public MagitechGUIMachine.Type getGUIType() {
        return MagitechGUIMachine.Type.WASHER;
    }
}
