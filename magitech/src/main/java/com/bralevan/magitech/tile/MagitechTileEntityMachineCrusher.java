package com.bralevan.magitech.tile;

import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.blocks.MagitechBlockFacing;
import com.bralevan.magitech.blocks.MagitechBlockFan;
import com.bralevan.magitech.blocks.MagitechBlockMachineCrusher;
import com.bralevan.magitech.gui.MagitechGUIMachine;

import java.util.LinkedList;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Inputs are matched in this order: the ore registry by ingot, lump or fragment, then by ore
 * block, then the registered Crushed entries. Nearby fans raise the speed.
 */
public class MagitechTileEntityMachineCrusher extends MagitechTileEntityMachineProcessing {

	//Register results for arbitrary block things
	public static class Crushed {
		/**
		 * Exactly one of _item and _block is set, depending on which constructor was used.
		 */
		public final Item _item;
		public final Block _block;
		public final ItemStack _result;
		
		//Use item with association.
		public Crushed(Item item, ItemStack result) {
			_item = item;
			_block = null;
			_result = result;
		}
		
		//Use block with association
		public Crushed(Block block, ItemStack result) {
			_item = null;
			_block = block;
			_result = result;
		}
	}
	
	//Registry of ways to make item results.
	protected static final LinkedList<Crushed> RESULTS = new LinkedList<Crushed>();
	
	public static void registerResult(Crushed r){
		// This list is shared by every crusher. Lookups never stop at the first match, so the
		// entry registered last wins.
		RESULTS.add(r);
	}
	
	/**
	 * Also updates the powered state of the crusher block.
	 */
	public void setHasPower(boolean powered, boolean update) {
		super.setHasPower(powered,update);
		if(func_145831_w().field_72995_K == false && update) {
			IBlockState state = func_145831_w().func_180495_p(func_174877_v());
			if (state != null && state.func_177230_c() instanceof MagitechBlockMachineCrusher) {
				state = state.func_177226_a(MagitechBlockMachineCrusher.POWERED, _ispowered);
				func_145831_w().func_175656_a(func_174877_v(), state);
			}
		}
	}
	
	/**
	 * Return true in the side we are facing this
	 */
	public boolean takesWatts(EnumFacing face,IBlockState state) {
		return face == ((MagitechBlockFacing.Facing)state.func_177229_b(MagitechBlockMachineCrusher.VARIANT)).face;
	}
	
	/**
	 * Finds the fans around and increases the processing speed.
	 */
	public void notifyMachineStructure(BlockPos cpos, World nworld) {
		_speed = 1;
		// Scans an 11×11×11 cube (1331 positions) centered on this tile's own position, not on
		// cpos.
		Iterable<BlockPos.MutableBlockPos> list = BlockPos.func_177975_b(field_174879_c.func_177982_a(-5,-5,-5),field_174879_c.func_177982_a(5,5,5));
		for(BlockPos.MutableBlockPos npos: list) {
			IBlockState tile = nworld.func_180495_p(npos);
			if(tile == null) continue;
			Block tblock = tile.func_177230_c();
			if(tblock instanceof MagitechBlockFan) {
				MagitechBlockFan fan = (MagitechBlockFan)tblock;
				// Each fan adds its rank plus one, capped at 99. For example, two rank-0 fans give
				// 1+1+1 = 3. Even at 99 a job takes two steps: 99, then 198.
				_speed = Math.min(99,_speed+fan.getRank()+1);
			}
		}
		this.func_70296_d();
	}
	
	/**
	 * This will crush items in its own inventory.
	 */
	public void func_73660_a() {
		if(func_145831_w().field_72995_K == false && _ispowered) {
			_cooldown--;
			if(_cooldown > 0) return;
			_cooldown = 5;
			
			//Does the progress calculations if this thing is capable of crushing thing A.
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
				Item item = stack.func_77973_b();
				//Check ingot, dust, and lump.
				MagitechOreRegistry.Ore ore = MagitechOreRegistry.byIngotLumpFragment(item);
				if(ore == null) {
					//It might be a ore, check the damn ore.
					if(item instanceof ItemBlock) {
						Block block = ((ItemBlock)item).func_179223_d();
						ore = MagitechOreRegistry.byOre(block);
						if(ore == null && block != null) {
							//Wait, something else weird, find our damn crash results
							for(Crushed crushed: RESULTS) {
								// A result keyed by block can still be replaced below by an entry
								// keyed by the same item.
								if(crushed._block == block) presult = crushed._result.func_77946_l();
							}
						}
					}
				}
				// Registered results are only consulted when no ore matched. Ores, lumps and
				// fragments give 2 dust.
				if(ore == null && item != null) {
					//Something else, check out your results list.
					for(Crushed crushed: RESULTS) {
						if(crushed._item == item) presult = crushed._result.func_77946_l();
					}
				} else { 
					//We found an ore, create it. Ores, Lumps and Fragments return 2 dusts.
					presult = new ItemStack(ore.dust,2);
				}
				//Ingots only give a single dust.
				if( presult != null && MagitechOreRegistry.byIngot(item) != null) {
					// Ingots give a single dust.
					presult.func_190920_e(1);
				}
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
				// One input item is used up per finished job, and the simulated insert has already
				// confirmed the result fits.
				result.insertItem(0,presult,false);
			}
			this.func_70296_d();
		}
	}
	
	/**
	 * Return the type so we know the screen to open.
	 */
	@Override
	public MagitechGUIMachine.Type getGUIType() {return MagitechGUIMachine.Type.CRUSHER;}
	
}
