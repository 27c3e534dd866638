/*
 * A block backed by a sorter tile entity whose inventory moves with the item. Placing the block
 * copies any NBT on the stack into the new tile through readInventoryFromNBT. Breaking it writes
 * the inventory into a fresh stack's NBT and spawns that stack, and the normal drop method is left
 * empty so no second copy appears. Both steps run only where field_72995_K is false.
 * Right-clicking without sneaking opens GUI id 2. _speed is stored for outside callers.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.tile.MagitechTileEntityBox;
import com.bralevan.magitech.tile.MagitechTileEntitySorter;

import java.util.Random;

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

public class MagitechBlockSorter extends MagitechBlockPartialEntity
{
	protected final int _speed;
	
	public MagitechBlockSorter(String unlocalizedName, String name, Material material, float hardness, float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel, int speed) 
	{
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
		_speed = speed;
		// field_149758_A is set to true for every sorter, whatever the constructor arguments.
		this.field_149758_A = true;
	}

	@Override
	@Nullable
	public TileEntity createTileEntity(World worldIn, IBlockState state) 
	{
		return new MagitechTileEntitySorter();
	}
	
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
        if (worldIn.field_72995_K) return;

        // The cast assumes the tile at pos is a sorter; createTileEntity always returns one for
        // this block.
        MagitechTileEntitySorter tile = (MagitechTileEntitySorter) worldIn.func_175625_s(pos);
        NBTTagCompound nbt = stack.func_77978_p();
        if (nbt != null) {
            tile.readInventoryFromNBT(nbt);
        }
        // The held stack is always passed to func_190920_e(0) after placement, whether or not it
        // carried NBT.
        stack.func_190920_e(0);
    }
	
	@Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        if (world.field_72995_K) return;

        TileEntity te = world.func_175625_s(pos);

        // Only a sorter tile gets the stack with its inventory; any other tile here means no item
        // drops at all.
        if (te instanceof MagitechTileEntitySorter) {
        	MagitechTileEntityBox tile = (MagitechTileEntitySorter) te;
            ItemStack stack = new ItemStack(Item.func_150898_a(this));
            NBTTagCompound nbt = new NBTTagCompound();
            tile.writeInventoryToNBT(nbt);
            stack.func_77982_d(nbt);
            Block.func_180635_a(world, pos, stack);
        }

        // Called whether or not a sorter tile was found.
        world.func_175713_t(pos);
    }
	
	@Override
	public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune) 
	{
		// The sorter drops only the copy with its inventory, made in func_180663_b.
	}
	
	public int getSpeed() 
	{
		return _speed;
	}
	
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) 
	{
		// The GUI opens only on the side where field_72995_K is false and only when the player is
		// not sneaking. True is still returned in every case, so the click counts as handled.
		if (!world.field_72995_K && !player.func_70093_af()) 
		{
			player.openGui(Magitech.instance, 2, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
		return true;
	}
	
	/**
	 * The inherited tick behaviour is replaced with nothing.
	 */
	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        //do nothing
    }
	
	@Override
	public void registerItemBlock(IForgeRegistry<Item> registry) {
		ItemBlock item = new ItemBlock(this.getBlock());
		// A plain ItemBlock is used, with func_77625_d(1) applied, since each stack may carry a
		// whole inventory in its NBT.
		item.func_77625_d(1);
		item.setRegistryName("magitech", this.getMagitechID());
        registry.register(item);
        MagitechRegistry.RegistrationHandler.BLOCKS.add(item);
	}
}
