/*
 * Places a charging machine backed by a MagitechTileEntityMachineCharger tile entity and keeps
 * that tile's power flag in step with all six neighboring faces. On the server, placement tells
 * every neighbor that the watt supply changed, stores whether any face has power and then asks the
 * tile to check its machine structure. Both neighbor-update paths recompute the same any-face
 * result and pass it to the tile only when it differs. Breaking drops the contents of both slots
 * before the superclass removal and then notifies every face again, and right-clicking opens a GUI
 * for players who are not sneaking.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.items.MagitechItemBlockToolTip;
import com.bralevan.magitech.tile.MagitechTileEntityMachineCharger;
import com.bralevan.magitech.util.MagitechUtils;

import java.util.LinkedList;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechBlockMachineCharger extends MagitechBlockPartialEntity
{	
	public MagitechBlockMachineCharger(String unlocalizedName, String name, Material material, float hardness, float resistance, SoundType sound,
			int opacity, float lightlevel, String harvest, int harvestlevel)
	{
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
		this.field_149758_A = true;
	}
	
	@Override
	@Nullable
	public TileEntity createTileEntity(World worldIn, IBlockState state)
	{
		return new MagitechTileEntityMachineCharger();
	}
	
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
		// Only the server does the power setup; on the client world the method returns before
		// touching the tile entity.
		if (worldIn.field_72995_K)
			return;
		
		MagitechTileEntityMachineCharger tile = (MagitechTileEntityMachineCharger)worldIn.func_175625_s(pos);
		boolean powered = false;
		
		// All six faces are notified, and powered ends up true if any face reports power; for
		// example, power on DOWN alone still gives true.
		for (EnumFacing facing : EnumFacing.field_82609_l)
		{
			MagitechUtils.notifyWattChange(worldIn, pos, facing, this);
			powered |= MagitechUtils.hasPower(worldIn, pos, facing);
		}
		
		// Initial power is stored with false as the second argument, while later neighbor updates
		// pass true; the structure check runs only after the power flag is set.
		tile.setHasPower(powered, false);
		tile.notifyMachineStructure(pos, worldIn);
	}
	
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		// Only the server opens GUI id 3, and only for a player who is not sneaking; returning
		// true on both sides marks the click as handled either way.
		if (!world.field_72995_K)
		{
			if (!player.func_70093_af())
			{
				player.openGui(Magitech.instance, 3, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			}
		}
	
		return true;
	}
	
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState blockstate)
	{
		// Both slots are emptied from the tile before the superclass handler runs; empty stacks
		// are skipped, and a copy of each non-empty stack is spawned at the block position.
		MagitechTileEntityMachineCharger tile = (MagitechTileEntityMachineCharger)world.func_175625_s(pos);
		ItemStack item = tile.removeStackFromSlot(0);
		
		if (!item.func_190926_b())
			InventoryHelper.func_180173_a(world, (double)pos.func_177958_n(), (double)pos.func_177956_o(), (double)pos.func_177952_p(), item.func_77946_l());
		
		item = tile.removeStackFromSlot(1);
		
		if (!item.func_190926_b())
			InventoryHelper.func_180173_a(world, (double)pos.func_177958_n(), (double)pos.func_177956_o(), (double)pos.func_177952_p(), item.func_77946_l());
		
		super.func_180663_b(world, pos, blockstate);
		
		// After removal, all six neighbors are told that the watt supply changed, mirroring the
		// notification sent on placement.
		for (EnumFacing facing : EnumFacing.field_82609_l)
		{
			MagitechUtils.notifyWattChange(world, pos, facing, this);
		}
	}
	
	@Override
	public void onNeighborChange(IBlockAccess worldacc, BlockPos pos, BlockPos neighbor)
    {
		// The World is obtained from the tile entity because this method receives only an
		// IBlockAccess, and the power checks need a World.
		TileEntity tileentity = worldacc.func_175625_s(pos);
		World world = tileentity.func_145831_w();
		
		if (world.field_72995_K)
			return;
		
		if (tileentity instanceof MagitechTileEntityMachineCharger)
		{
			MagitechTileEntityMachineCharger tile = (MagitechTileEntityMachineCharger)tileentity;
			
			boolean powered = false;
			
			for (EnumFacing facing : EnumFacing.field_82609_l)
			{
				powered |= MagitechUtils.hasPower(world, pos, facing);
			}
			
			boolean old = tile.getIsPowered();
			
			// setHasPower is called only on a real change, so repeated neighbor events with an
			// unchanged power state do nothing.
			if (old != powered)
			{
				tile.setHasPower(powered, true);
			}
		}
	}
	
	@Override
	public void registerItemBlock(IForgeRegistry<Item> registry)
	{
		// Three tooltip lines are attached, and the item form is limited to a stack size of 1.
		LinkedList<String> tt = new LinkedList<String>();
		tt.add("Charge powered items and batteries.");
		tt.add("-----------------------------------");
		tt.add("Capacitors improve the charging speed.");
		
    	MagitechItemBlockToolTip item = new MagitechItemBlockToolTip(this.getBlock(), tt);
    	item.func_77625_d(1);
    	item.setRegistryName("magitech", this.getMagitechID());
    	registry.register(item);
    	MagitechRegistry.RegistrationHandler.BLOCKS.add(item);
	}
	
	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos neighborPos)
    {
		// Performs the same recomputation as onNeighborChange, reached through the other
		// neighbor-update path, where a World is given directly.
		if (world.field_72995_K)
			return;
		
		TileEntity tileentity = world.func_175625_s(pos);
		
		if (tileentity instanceof MagitechTileEntityMachineCharger)
		{
			MagitechTileEntityMachineCharger tile = (MagitechTileEntityMachineCharger)tileentity;
			
			boolean powered = false;
			
			for (EnumFacing facing : EnumFacing.field_82609_l)
			{
				powered |= MagitechUtils.hasPower(world, pos, facing);
			}
			
			boolean old = tile.getIsPowered();
			
			if (old != powered)
			{
				tile.setHasPower(powered, true);
			}
		}
    }
}
