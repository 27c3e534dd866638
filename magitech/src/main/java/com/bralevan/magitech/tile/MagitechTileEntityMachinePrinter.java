/*
 * Crafting machine that shares the other machines' power and speed handling. setHasPower sets the
 * flag; on the server it also broadcasts the flag, clears progress on power loss and optionally
 * writes POWERED into the block state. notifyMachineStructure counts nearby computer banks to
 * raise the speed.
 */
package com.bralevan.magitech.tile;

import com.bralevan.magitech.blocks.MagitechBlockComputerBank;
import com.bralevan.magitech.blocks.MagitechBlockMachinePrinter;

import java.util.Iterator;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MagitechTileEntityMachinePrinter extends MagitechTileEntityMachineCrafting {

	public MagitechTileEntityMachinePrinter() {
		super("magitech:printer");
	}
	
	@Override 
	public void setHasPower(boolean h, boolean updateblock) {
		// The flag is set on either side, but only the server broadcasts it or touches the block.
		_ispowered = h;

		if(!this.func_145831_w().field_72995_K)
		{
			this.setIntegerToUpdate(h ? 1 : 0, IMagitechTileEntityIntegerUpdate.Flag.ISPOWERED, null, true);
			if(!_ispowered)
			{
				// Losing power discards progress and tells nearby clients.
				_progress = 0;
				this.setIntegerToUpdate(0, IMagitechTileEntityIntegerUpdate.Flag.PROGRESS, null, true);
			}
			if(updateblock)
			{
				IBlockState state = this.func_145831_w().func_180495_p(this.func_174877_v());
				if(state != null)
				{
					// POWERED is rewritten only while the block here is still a printer.
					if(state.func_177230_c() instanceof MagitechBlockMachinePrinter)
					{
						state = state.func_177226_a(MagitechBlockMachinePrinter.POWERED, _ispowered);
						this.func_145831_w().func_175656_a(this.func_174877_v(), state);
					}
				}
			}
		}
		
	}
	
	@Override
	public void notifyMachineStructure(BlockPos cpos, World nworld)
	{
		_speed = 1; /* Base speed */
		// Scans the 11 by 11 by 11 cube around this tile. Each computer bank adds 5 to the base of
		// 1, capped at 99, so two banks give 11.
		Iterable<BlockPos.MutableBlockPos> list = BlockPos.func_177975_b(this.field_174879_c.func_177982_a(-5, -5, -5), this.field_174879_c.func_177982_a(5, 5, 5));
        Iterator<BlockPos.MutableBlockPos> itr = list.iterator();
        BlockPos.MutableBlockPos npos;
        while(itr.hasNext())
		{
			npos = itr.next();
			IBlockState tile = nworld.func_180495_p(npos);
			if(tile != null)
			{
				Block tblock = tile.func_177230_c();
				if(tblock instanceof MagitechBlockComputerBank )
				{
					_speed = Math.min(99, _speed + 5);
				}
			}
		}
        // Marks the tile dirty so the recomputed speed is saved.
        this.func_70296_d();
	}	

}
