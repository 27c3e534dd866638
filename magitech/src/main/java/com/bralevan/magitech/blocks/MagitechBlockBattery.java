/*
 * A block holding a MagitechTileEntityBattery whose stored watts travel on the item stack between
 * placement and removal. When placed, the level comes from the stack's WattsStored tag, or is
 * fixed at 100 when _maxpower is -1. Then notifyChange updates each of the six neighbours that
 * takes watts from this side. Removal writes the tile into a new stack's tag, drops that stack,
 * notifies the neighbours again and then runs the superclass. rechargeItem adds one watt per call
 * to a stack, up to _maxpower, and the tooltip shows the stored amount.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.items.MagitechItemBattery;
import com.bralevan.magitech.tile.IMagitechTileEntityMagic;
import com.bralevan.magitech.tile.IMagitechTileEntityWatts;
import com.bralevan.magitech.tile.MagitechTileEntityBattery;
import com.bralevan.magitech.util.IMagitechRechargeable;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechBlockBattery extends MagitechBlockPartialEntity implements IMagitechRechargeable 
{
	/**
	 * Capacity in watts. -1 marks a block with a fixed level: placing it always sets 100, and
	 * rechargeItem hands the stack back unchanged.
	 */
	protected int _maxpower;
	public MagitechBlockBattery(String unlocalizedName, String name, Material material, float hardness, float resistance, 
			SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel, int maxpower) 
	{
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
		_maxpower = maxpower;
		this.field_149758_A = true;
	}

	public int getMaxPower()
	{
		return _maxpower;
	}
	
	@Override
	@Nullable
    public TileEntity createTileEntity(World worldIn, IBlockState state) {
        return new MagitechTileEntityBattery();
    }
    
	@Override
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }
    
	@Override
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) 
    {
		if(world.field_72995_K)
		{
			return;
		}
		// The cast assumes the tile at pos is the MagitechTileEntityBattery that createTileEntity
		// supplies; any other tile there throws ClassCastException.
		MagitechTileEntityBattery tile = (MagitechTileEntityBattery) world.func_175625_s(pos);
		NBTTagCompound nbt = stack.func_77978_p();
		// The -1 check comes first, so such a block starts at 100 even if the stack carries
		// WattsStored. A stack without the key leaves the tile at whatever level it was created
		// with.
		if(_maxpower == -1)
		{
			tile.setWattLevel(100);
		}
		else if(nbt != null && nbt.func_74764_b("WattsStored"))
    	{
    		tile.setWattLevel(nbt.func_74762_e("WattsStored"));
    	}
		// Neighbours are notified only after the level is set, so any neighbour that reacts sees
		// the new value.
		for (EnumFacing face : EnumFacing.values()) 
		{
			notifyChange(world, pos, face);
		}
    }
    
	/**
	 * Looks one step along facing. A watts tile is asked about its own side facing back, through
	 * the opposite face. A magic tile always counts as draining. No tile, or any other tile, gives
	 * false.
	 */
	public boolean isDraining(IBlockAccess world, BlockPos pos, EnumFacing facing)
	{
		BlockPos other = pos.func_177972_a(facing);
		TileEntity entity = world.func_175625_s(other);
		if(entity instanceof IMagitechTileEntityWatts)
		{
			IMagitechTileEntityWatts watts = (IMagitechTileEntityWatts)entity;
	    	IBlockState state = world.func_180495_p(other);
	    	return watts.takesWatts(facing.func_176734_d(), state);
		}
		else if(entity instanceof IMagitechTileEntityMagic)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Only a neighbour that takes watts on the side facing this block is updated. Both world calls
	 * target that neighbour's position and name this block as the source.
	 */
	public void notifyChange(World world, BlockPos pos, EnumFacing face)
    {
        BlockPos blockpos = pos.func_177972_a(face);
        TileEntity tile = world.func_175625_s(blockpos);

        if (tile instanceof IMagitechTileEntityWatts)
        {
        	IMagitechTileEntityWatts ntile = (IMagitechTileEntityWatts) tile;
        	IBlockState state = world.func_180495_p(blockpos);
        	if(ntile.takesWatts(face.func_176734_d(), state))
        	{
        		world.func_190524_a(pos.func_177972_a(face), this, pos);
        		world.func_175685_c(pos.func_177972_a(face), this, true);
        	}
        }
    }
    
	@Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) 
    {	
		if(world.field_72995_K)
		{
			return;
		}
		
		TileEntity te = world.func_175625_s(pos);
        
        if (te instanceof MagitechTileEntityBattery) 
        {
        	MagitechTileEntityBattery tile = (MagitechTileEntityBattery) te;
        	ItemStack stack = new ItemStack(Item.func_150898_a(this));
            
            // The tile fills this compound, which becomes the dropped stack's tag. The placement
            // path reads WattsStored back from that same tag.
            NBTTagCompound nbt = new NBTTagCompound();
            tile.func_189515_b(nbt);
            stack.func_77982_d(nbt);
            
            Block.func_180635_a(world, pos, stack);
        }
        
        // Neighbours are notified before super runs, while the tile lookups above still find this
        // block's tile.
        for (EnumFacing face : EnumFacing.values()) 
		{
			notifyChange(world, pos, face);
		}
        
        super.func_180663_b(world, pos, state);
    }
    
	@Override
	@SideOnly(Side.CLIENT)
    public void func_190948_a(ItemStack stack, @Nullable World player, List<String> tooltip, ITooltipFlag advanced) 
    {
    	super.func_190948_a(stack, player, tooltip, advanced);
    	NBTTagCompound nbt = stack.func_77978_p();
    	// Stacks without the key, such as freshly made ones, show no power line.
    	if(nbt != null && nbt.func_74764_b("WattsStored"))
    	{
			tooltip.add("Power Stored: " + Integer.toString(nbt.func_74762_e("WattsStored")));
    	}
    }
    
	/**
	 * The empty body leaves the tagged stack spawned in func_180663_b as the only item this block
	 * yields.
	 */
	public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune)
    {
        ;
    }
	
	@Override
	public void registerItemBlock(IForgeRegistry<Item> registry)
	{
		// MagitechItemBattery wraps the block. The item is registered in the magitech namespace
		// and also appended to RegistrationHandler.BLOCKS.
		ItemBlock item = new MagitechItemBattery(this.getBlock());
		item.func_77625_d(1);
		item.setRegistryName("magitech", this.getMagitechID());
		registry.register(item);
		MagitechRegistry.RegistrationHandler.BLOCKS.add(item);
	}

	/**
	 * Adds one watt per call. For example, with _maxpower 5, a stack holding 4 yields a copy
	 * holding 5, and the next call returns the stack as is, since 5 < 5 fails. A stack with no tag
	 * counts as 0 and yields a copy holding 1.
	 */
	@Override
	public ItemStack rechargeItem(ItemStack stack)
	{
		if(_maxpower == -1)
		{
			return stack;
		}
		NBTTagCompound nbt = stack.func_77978_p();
		int pow = 0;
    	if(nbt != null && nbt.func_74764_b("WattsStored"))
    	{
    		pow = nbt.func_74762_e("WattsStored");
    	}
    	if(pow < _maxpower)
    	{
    		// A fresh compound replaces the whole tag, so the copy carries only WattsStored.
    		nbt = new NBTTagCompound();
    		pow++;
        	nbt.func_74768_a("WattsStored", pow);
    		// The input stack is left as it was; callers must use the returned stack to keep the
    		// added watt.
    		ItemStack nstack = stack.func_77946_l();
    		nstack.func_77982_d(nbt);
    		return nstack;
    	}
    	return stack;
	}
}
