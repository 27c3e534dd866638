/*
 * A storage-box block whose inventory lives in a MagitechTileEntityBox and travels in the item's
 * tag. Placement copies the stack's tag into the tile inventory and then zeroes the stack. Removal
 * writes the inventory into a new stack, drops it and removes the tile. Activation opens GUI 0 on
 * the server for a player who is not sneaking. The item is registered with a stack limit of 1, so
 * each box item holds one saved inventory.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.tile.MagitechTileEntityBox;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechBlockBox extends MagitechBlockPartialEntity
{
	protected int _slots;
	public MagitechBlockBox(String unlocalizedName, String name, Material material, float hardness, 
			float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel, int slots) 
	{
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
		_slots = slots;
		this.field_149758_A = true;
	}

	@Override
	@Nullable
    public TileEntity createTileEntity(World worldIn, IBlockState state) {
        return new MagitechTileEntityBox();
    }

	@Override
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) 
    {
		if(world.field_72995_K)
		{
			return;
		}
		// The cast relies on createTileEntity having put a MagitechTileEntityBox at pos.
		MagitechTileEntityBox tile = (MagitechTileEntityBox) world.func_175625_s(pos);
		NBTTagCompound nbt = stack.func_77978_p();
    	if(nbt != null)
    	{
    		// An untagged stack leaves the new box with whatever inventory the tile starts with.
    		tile.readInventoryFromNBT(nbt);
    	}
    	// This runs only after the inventory has been copied into the tile, so the stack's
    	// contents are not lost when it is zeroed.
    	stack.func_190920_e(0);
    }
    
	@Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) 
    {	
		if(world.field_72995_K)
		{
			return;
		}
		
		TileEntity te = world.func_175625_s(pos);
        
        if (te instanceof MagitechTileEntityBox) 
        {
        	MagitechTileEntityBox tile = (MagitechTileEntityBox) te;
        	ItemStack stack = new ItemStack(Item.func_150898_a(this));
            
            NBTTagCompound nbt = new NBTTagCompound();
            tile.writeInventoryToNBT(nbt);
            stack.func_77982_d(nbt);
            
            Block.func_180635_a(world, pos, stack);
        }
        
        // The tile is removed only after its inventory has been written into the dropped stack.
        world.func_175713_t(pos);
    }
	
	/**
	 * The empty body leaves the tagged stack from func_180663_b as the box's only drop.
	 */
	public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune) 
    {
        ;
    }
	
	@Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, 
    		EnumFacing side, float hitX, float hitY, float hitZ)
    {
        // The GUI opens only when both world.field_72995_K and playerIn.func_70093_af() are false.
        // True is returned in every case.
        if (!world.field_72995_K && !playerIn.func_70093_af())
        {
            // GUI id 0 and the box's coordinates go to the handler on Magitech.instance.
            playerIn.openGui(Magitech.instance, 0, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        return true;
    }

	@Override
	public void registerItemBlock(IForgeRegistry<Item> registry)
	{
		ItemBlock item = new ItemBlock(this.getBlock());
		item.func_77625_d(1);
		item.setRegistryName("magitech", this.getMagitechID());
		registry.register(item);
		MagitechRegistry.RegistrationHandler.BLOCKS.add(item);
	}
}
