package com.bralevan.magitech.tile;

import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.blocks.MagitechBlockCapacitor;
import com.bralevan.magitech.blocks.MagitechBlockFacing;
import com.bralevan.magitech.blocks.MagitechBlockMachineCrystalizer;
import com.bralevan.magitech.gui.MagitechGUIMachine;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Turns ore blocks into 2 lumps each. Any other input, ingots and non-block items included, leaves
 * the machine idle.
 */
public class MagitechTileEntityMachineCrystalizer extends MagitechTileEntityMachineProcessing {

	/**
	 * Also updates the powered state of the crystalizer block.
	 */
	public void setHasPower(boolean powered, boolean update) {
		super.setHasPower(powered,update);
		if(func_145831_w().field_72995_K == false && update) {
			IBlockState state = func_145831_w().func_180495_p(func_174877_v());
			if (state != null && state.func_177230_c() instanceof MagitechBlockMachineCrystalizer) {
				state = state.func_177226_a(MagitechBlockMachineCrystalizer.POWERED, _ispowered);
				func_145831_w().func_175656_a(func_174877_v(), state);
			}
		}
	}
	
	/**
	 * Return true in the side we are facing this
	 */
	public boolean takesWatts(EnumFacing face, IBlockState state) {
		return face == ((MagitechBlockFacing.Facing)state.func_177229_b(MagitechBlockMachineCrystalizer.VARIANT)).face;
	}
	
	/**
	 * Finds the capacitors around and increases the processing speed.
	 */
	public void notifyMachineStructure(BlockPos cpos, World nworld) {
		_speed = 1;
		// Same 11×11×11 scan as the crusher, centered on this tile's position rather than cpos.
		Iterable<BlockPos.MutableBlockPos> list = BlockPos.func_177975_b(field_174879_c.func_177982_a(-5,-5,-5),field_174879_c.func_177982_a(5,5,5));
		for(BlockPos.MutableBlockPos npos: list) {
			IBlockState tile = nworld.func_180495_p(npos);
			if(tile == null) continue;
			Block tblock = tile.func_177230_c();
			if(tblock instanceof MagitechBlockCapacitor) {
				// Each capacitor adds 5, capped at 99. Two capacitors give 1+5+5 = 11, so a job
				// takes 10 steps (99 after nine, then 110).
				_speed = Math.min(99,_speed+5);
			}
		}
		this.func_70296_d();
	}
	
	/**
	 * This will crystalize ores in its own inventory.
	 */
	public void func_73660_a() {
		if(func_145831_w().field_72995_K == false && _ispowered) {
			_cooldown--;
			if(_cooldown > 0) return;
			_cooldown = 5;
			
			//Does the progress calculations if this thing is capable of processing thing A.
			ItemStack stack = inventory.getStackInSlot(0);
			if(stack.func_190926_b()) {
				//Stop processing
				int lastproc = _progress;
				_progress = 0;
				//Only send an update if we changed the progress
				if(lastproc != 0) this.setIntegerToUpdate(0,IMagitechTileEntityIntegerUpdate.Flag.PROGRESS,null,true);
				return;
			}
			
			//Find the ore of this stack.
			ItemStack presult = null;
			if(stack.func_190926_b() == false) {
				MagitechOreRegistry.Ore ore = null;
				Item item = stack.func_77973_b();
				if(item instanceof ItemBlock) {
					Block block = ((ItemBlock)item).func_179223_d();
					ore = MagitechOreRegistry.byOre(block);
				}
				// Only a registered ore block gives a result.
				if(ore != null) presult = new ItemStack(ore.lump,2);
			}
			
			if(presult == null) {
				//No valid result designated.
				int lastproc = _progress;
				_progress = 0;
				//Only send an update if we changed the progress
				if(lastproc != 0) this.setIntegerToUpdate(0,IMagitechTileEntityIntegerUpdate.Flag.PROGRESS,null,true);
				return;
			}
			
			//NOTE: insert item does nothing when simulate is true.
			ItemStack test = result.insertItem(0,presult,true);
			// Progress advances only if both lumps fit. Otherwise it stalls without resetting.
			if(test.func_190926_b()) {
				//We have room, WOOOOOOO
				_progress += _speed;
				if(_progress < 100) {
					//Continue processing...
					this.setIntegerToUpdate(_progress,IMagitechTileEntityIntegerUpdate.Flag.PROGRESS,null,true);
					return;
				}
				//Done RIYAh
				_progress = 0;
				//Darp update
				this.setIntegerToUpdate(0,IMagitechTileEntityIntegerUpdate.Flag.PROGRESS,null,true);
				//Add the item to the other inventory.
				inventory.extractItem(0,1,false);
				// One ore is used up per finished job. The simulated insert above has already
				// confirmed the lumps fit.
				result.insertItem(0,presult,false);
			}
			this.func_70296_d();
		}
	}
	
	/**
	 * Return the type so we know the screen to open.
	 */
	@Override
	public MagitechGUIMachine.Type getGUIType() {return MagitechGUIMachine.Type.CRYSTALIZER;}
	
}
