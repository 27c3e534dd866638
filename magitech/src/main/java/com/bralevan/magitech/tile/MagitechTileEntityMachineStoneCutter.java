/*
 * Runs a crafting machine whose power flag is mirrored into its block state and whose speed grows
 * with nearby computer banks. setHasPower pushes the power flag, and a zeroed progress when power
 * drops, through setIntegerToUpdate. notifyMachineStructure recomputes _speed by scanning an
 * 11×11×11 cube centred on the tile.
 */
package com.bralevan.magitech.tile;

import com.bralevan.magitech.blocks.MagitechBlockComputerBank;
import com.bralevan.magitech.blocks.MagitechBlockMachineStoneCutter;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MagitechTileEntityMachineStoneCutter extends MagitechTileEntityMachineCrafting {
	
	public MagitechTileEntityMachineStoneCutter() {
		super("magitech:stone_cutter");
	}

	@Override
	public void setHasPower(boolean powered, boolean update) {
	    // The field is set on every side; the flag sync, progress reset and block-state write
	    // below run only when the world's field_72995_K is false.
	    this._ispowered = powered;
	    if(!this.func_145831_w().field_72995_K) {
	    		this.setIntegerToUpdate(powered ? 1 : 0,  IMagitechTileEntityIntegerUpdate.Flag.ISPOWERED, null, true);
	    		
	    		// Losing power discards partial progress rather than pausing it.
	    		if(!powered) {
	    			_progress = 0;
	    			this.setIntegerToUpdate(0, IMagitechTileEntityIntegerUpdate.Flag.PROGRESS, null, true);
	    
	    		}
	    		
		    if(update) {
		        	IBlockState state = this.func_145831_w().func_180495_p(this.func_174877_v());
		        	if(state != null) {
		        		// The block type is checked so that a position already holding another
		        		// block is never given this block's POWERED property.
		        		if(state.func_177230_c() instanceof MagitechBlockMachineStoneCutter) {
		        			state = state.func_177226_a(MagitechBlockMachineStoneCutter.POWERED, this._ispowered);
		        			this.func_145831_w().func_175656_a(this.func_174877_v(), state);
		        		}
		        	}
		    }
	    }
	}

	@Override
	public void notifyMachineStructure(BlockPos cpos, World nworld) {
		// Starts from 1 and adds 5 per computer bank in the cube, capped at 99: three banks give
		// 16, and twenty or more give 99.
		_speed = 1;
		Iterable<BlockPos.MutableBlockPos> list = BlockPos.func_177975_b(this.field_174879_c.func_177982_a(-5, -5, -5), this.field_174879_c.func_177982_a(5, 5, 5));
		for(BlockPos.MutableBlockPos npos : list) {
			IBlockState blockState = nworld.func_180495_p(npos);
			if(blockState != null){
				Block block = blockState.func_177230_c();
				if(block instanceof MagitechBlockComputerBank) {
					_speed = Math.min(99, this._speed + 5);
				}
			}
		}
		this.func_70296_d();
	}
}
