/*
 * Single-input presser that turns one item into a fixed output whenever its progress reaches 100,
 * using the cooldown, progress, speed, result and inventory fields of its processing base class.
 * Each powered server tick counts down the cooldown. Every fifth tick it maps slot 0's item to a
 * result through the ore registry's dust lookup, two item checks and a chain of block conversions.
 * Progress advances only when the result fits the one-slot result handler; on completion one input
 * item is removed and the result inserted. Power changes go through the base class and, when
 * asked, are mirrored into the block's POWERED property.
 */
package com.bralevan.magitech.tile;

import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.blocks.MagitechBlockFacing;
import com.bralevan.magitech.blocks.MagitechBlockMachinePresser;
import com.bralevan.magitech.gui.MagitechGUIMachine;
import com.bralevan.magitech.items.MagitechItemList;

import java.util.Iterator;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemStackHandler;

public class MagitechTileEntityMachinePresser extends MagitechTileEntityMachineProcessing
{

	public MagitechTileEntityMachinePresser() {
		super(1);
    	// Gives the machine its one-slot output handler; the single input slot comes from
    	// super(1).
    	result = new ItemStackHandler(1);
	}
	
	@Override 
	public void setHasPower(boolean h, boolean updateblock) {
		// The base class runs first, so _ispowered already holds the new value when it is written
		// into the block state below.
		super.setHasPower(h, updateblock);

		// Rewrites POWERED only on the server, only when updateblock is true, and only if the
		// block here is still a presser.
		if(!this.func_145831_w().field_72995_K && updateblock)
		{
			IBlockState state = this.func_145831_w().func_180495_p(this.func_174877_v());
			if(state != null)
			{
				if(state.func_177230_c() instanceof MagitechBlockMachinePresser)
				{
					state = state.func_177226_a(MagitechBlockMachinePresser.POWERED, _ispowered);
					this.func_145831_w().func_175656_a(this.func_174877_v(), state);
				}
			}
		}
	}
	
	@Override
	public boolean takesWatts(EnumFacing face, IBlockState state) {
		// Watts are accepted only through the face stored in the VARIANT property.
		MagitechBlockFacing.Facing f = state.func_177229_b(MagitechBlockMachinePresser.VARIANT);
		if(face == f.face) return true;
		return false;
	}
	
	@Override
	public void notifyMachineStructure(BlockPos cpos, World nworld)
	{
		// The presser stays at base speed here. At 1 per step it needs 100 steps of five ticks, so
		// 500 ticks per item.
		_speed = 1; /* Base speed */
		Iterable<BlockPos.MutableBlockPos> list = BlockPos.func_177975_b(this.field_174879_c.func_177982_a(-5, -5, -5), this.field_174879_c.func_177982_a(5, 5, 5));
        Iterator<BlockPos.MutableBlockPos> itr = list.iterator();
        BlockPos.MutableBlockPos npos;
        while(itr.hasNext())
		{
			npos = itr.next();
			nworld.func_180495_p(npos);
		}
        this.func_70296_d();
	}
	
	
	@Override
	public void func_73660_a() {
		// Server-only; every fifth powered tick does one step.
		if(!this.func_145831_w().field_72995_K)
		{
			if(_ispowered)
			{			
				_cooldown--;
				if(_cooldown > 0) return;
				_cooldown = 5;
				
				ItemStack stack = this.inventory.getStackInSlot(0);
				// An empty input resets progress, sending a packet only if progress was nonzero.
				if (stack.func_190926_b()) {
					int lastproc = _progress;
					_progress = 0;
					if(lastproc != 0) this.setIntegerToUpdate(0, IMagitechTileEntityIntegerUpdate.Flag.PROGRESS, null, true);
					return;
				}
				
				ItemStack presult = null;
				
				if(!stack.func_190926_b())
				{

					Block block;
					MagitechOreRegistry.Ore ore;
					Item item = stack.func_77973_b();
					
					// Registered ore dusts are matched first. Each listed ore gives 2 of its sheet
					// item, and duralium gives 2 blank molds.
					ore = MagitechOreRegistry.byDust(item);
					
					if (ore == MagitechOreRegistry.Ore.BRONZE) {
						presult = new ItemStack(MagitechItemList.SHEET_BRONZE, 2);
					} else if (ore == MagitechOreRegistry.Ore.BRITANNIUM) {
						presult = new ItemStack(MagitechItemList.SHEET_BRITANNIUM, 2);
					} else if (ore == MagitechOreRegistry.Ore.COPPER) {
						presult = new ItemStack(MagitechItemList.SHEET_COPPER, 2);
					} else if (ore == MagitechOreRegistry.Ore.ELECTRUM) {
						presult = new ItemStack(MagitechItemList.SHEET_ELECTRUM, 2);
					} else if (ore == MagitechOreRegistry.Ore.EVLIUM) {
						presult = new ItemStack(MagitechItemList.SHEET_EVLIUM, 2);
					} else if (ore == MagitechOreRegistry.Ore.GOLD) {
						presult = new ItemStack(MagitechItemList.SHEET_GOLD, 2);
					} else if (ore == MagitechOreRegistry.Ore.STEEL) {
						presult = new ItemStack(MagitechItemList.SHEET_STEEL, 2);
					} else if (ore == MagitechOreRegistry.Ore.STERLING) {
						presult = new ItemStack(MagitechItemList.SHEET_STERLING, 2);
					} else if (ore == MagitechOreRegistry.Ore.TITANIUM) {
						presult = new ItemStack(MagitechItemList.SHEET_TITANIUM, 2);
					} else if (ore == MagitechOreRegistry.Ore.DURALIUM) {
						presult = new ItemStack(MagitechItemList.MOLD_BLANK, 2);
					} else if (item == MagitechItemList.SILICON_DUST) {
						presult = new ItemStack(MagitechItemList.SILICON_SHEET, 2);
					} else if (item == MagitechItemList.CARBON_DUST) {
						presult = new ItemStack(Items.field_151044_h, 1, 0);
					} else if (ore == null && item instanceof ItemBlock) {
						block = ((ItemBlock)item).func_179223_d();
						if (block == Blocks.field_150354_m) {
							presult = new ItemStack(Blocks.field_150351_n, 1);
						} else if (block == Blocks.field_150351_n) {
							presult = new ItemStack(Blocks.field_150347_e, 1);
						} else if (block == Blocks.field_150347_e) {
							presult = new ItemStack(Blocks.field_150348_b, 1, 0);
						} else if (block == Blocks.field_150348_b) {
							presult = new ItemStack(Blocks.field_150343_Z, 1);
						} else if (block == Blocks.field_150346_d) {
							presult = new ItemStack(Blocks.field_150435_aG, 1);
						} else if (block == Blocks.field_150385_bj) {
							presult = new ItemStack(Blocks.field_189879_dh, 1);
						}
					}
				}
				
				// No recipe: progress drops to 0 and clients are told only if it was nonzero.
				if (presult == null)
				{
					int lastproc = _progress;
					_progress = 0;
					if(lastproc != 0) this.setIntegerToUpdate(0, IMagitechTileEntityIntegerUpdate.Flag.PROGRESS, null, true);
					return;
				}
				
				// Simulated insert. A full or mismatched result slot leaves progress untouched
				// until the output fits.
				ItemStack test = result.insertItem(0, presult, true);
				if(test.func_190926_b())
				{
					// At speed 1, steps 1 to 99 only send progress updates, and the hundredth step
					// completes.
					_progress += _speed;
					if(_progress < 100)
					{
						this.setIntegerToUpdate(_progress, IMagitechTileEntityIntegerUpdate.Flag.PROGRESS, null, true);
						return;
					}
					_progress = 0;
					this.setIntegerToUpdate(0, IMagitechTileEntityIntegerUpdate.Flag.PROGRESS, null, true);
					// One input item is consumed per result, whether the result holds one item or
					// two.
					inventory.extractItem(0, 1, false);
					result.insertItem(0, presult, false);
				}
				// Saves state after every step that found a recipe.
				this.func_70296_d();
			}
		}
	}

	@Override
	public MagitechGUIMachine.Type getGUIType() {
		return MagitechGUIMachine.Type.PRESSER;
	}
}
