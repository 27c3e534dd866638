/*
 * Runs a charger that recharges the item in slot 0 when that item, or the block of an ItemBlock,
 * implements IMagitechRechargeable. notifyMachineStructure sets the speed from nearby capacitors.
 * While powered, the server tick adds the speed to progress every 5 ticks and recharges once
 * progress reaches 10, syncing progress to clients at each step.
 */
package com.bralevan.magitech.tile;

import com.bralevan.magitech.blocks.MagitechBlockCapacitor;
import com.bralevan.magitech.gui.MagitechGUIMachine;
import com.bralevan.magitech.util.IMagitechRechargeable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MagitechTileEntityMachineCharger extends MagitechTileEntityMachineProcessing 
{
	@Override
	public MagitechGUIMachine.Type getGUIType() 
	{
		return MagitechGUIMachine.Type.CHARGER;
	}

	@Override
	public void notifyMachineStructure(BlockPos cpos, World nworld) 
	{
		// Speed restarts at 1 and gains 5 per capacitor in the 11-block cube around this tile's
		// own position, capped at 99, so three capacitors give 16.
		_speed = 1;
		// Each capacitor within range speeds up charging
		Iterable<BlockPos.MutableBlockPos> list = BlockPos.func_177975_b(field_174879_c.func_177982_a(-5, -5, -5), field_174879_c.func_177982_a(5, 5, 5));
		for (BlockPos.MutableBlockPos npos : list)
		{
			IBlockState tile = nworld.func_180495_p(npos);
			if (tile != null)
			{
				Block tblock = tile.func_177230_c();
				if (tblock instanceof MagitechBlockCapacitor)
				{
					_speed = Math.min(99, _speed + 5);
				}
			}
		}
		func_70296_d();
	}
	
	@Override
	public void func_73660_a() 
	{
		if (func_145831_w().field_72995_K) return;
		if (! _ispowered) return;
		
		// Because the decrement comes before the test and the reset is to 5, the body runs on
		// every fifth tick.
		_cooldown --;
		
		if (_cooldown > 0) return;
		_cooldown = 5;
		
		ItemStack item = getStackInSlot(0);
		// An empty input leaves progress where it is.
		if (item.func_190926_b()) return;

		_progress += _speed;
		
		func_70296_d();
		
		// With speed 1 a cycle takes 10 runs, or 50 ticks. Speed 10 or more completes on every
		// run, and any progress past 10 is dropped.
		if (_progress < 10)
		{
			setIntegerToUpdate(_progress, IMagitechTileEntityIntegerUpdate.Flag.PROGRESS, null, true);
			return;
		}
		_progress = 0;
		setIntegerToUpdate(_progress, IMagitechTileEntityIntegerUpdate.Flag.PROGRESS, null, true);
		
		ItemStack result = getStackInSlot(1);
		if (item.func_190926_b()) return;

		// A changed stack stays in the input; an unchanged one moves to the empty output
		if (item.func_77973_b() instanceof IMagitechRechargeable)
		{
			ItemStack nitem = ((IMagitechRechargeable) item.func_77973_b()).rechargeItem(item);
			
			// A different stack object means the item changed, and it replaces the input. The same
			// object moves to slot 1 only if that slot is empty; otherwise it stays in slot 0 and
			// is charged again next cycle.
			if (item != nitem)
			{
				setInventorySlotContents(0, nitem);
			}
			else if (result.func_190926_b())
			{
				setInventorySlotContents(0, ItemStack.field_190927_a);
				setInventorySlotContents(1, nitem);
			}
		}
		else if (item.func_77973_b() instanceof ItemBlock)
		{
			// Block items follow the same rule through the block's rechargeItem.
			if (((ItemBlock) item.func_77973_b()).func_179223_d() instanceof IMagitechRechargeable)
			{
				ItemStack nitem = ((IMagitechRechargeable) ((ItemBlock) item.func_77973_b()).func_179223_d()).rechargeItem(item);
				
				if (item != nitem)
				{
					setInventorySlotContents(0, nitem);
				}
				else if (result.func_190926_b())
				{
					setInventorySlotContents(0, ItemStack.field_190927_a);
					setInventorySlotContents(1, nitem);
				}
			}
		}
	}
}
