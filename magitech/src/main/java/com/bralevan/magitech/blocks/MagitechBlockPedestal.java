/*
 * Keeps one item in slot 0 of the pedestal's tile, which is read through IMagitechTileInventory,
 * and lets players put items in and take them out. A main-hand click on the server places one item
 * from the held stack, swaps it for the item already there, or hands that item to the player.
 * Breaking the block drops a copy of slot 0. Both the selection box and the collision box come
 * from MagitechTileEntityPedestal.BOUNDINGBOX, so the shape is defined in one place, alongside the
 * tile.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.tile.IMagitechTileInventory;
import com.bralevan.magitech.tile.MagitechTileEntityPedestal;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MagitechBlockPedestal extends MagitechBlockPartialEntity
{
	public MagitechBlockPedestal(String unlocalizedName, String name, Material material, float hardness,
		float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel)
	{
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
		this.field_149758_A = true;
	}
	
	/**
	 * Returns the shared box as it is, with no position applied; the client variant below passes
	 * pos through func_186670_a on the same box.
	 */
	@Nullable
    @Override
    public AxisAlignedBB func_180646_a(final IBlockState blockState, final IBlockAccess worldIn, final BlockPos pos)
    {
        return MagitechTileEntityPedestal.BOUNDINGBOX;
    }
    
    @SideOnly(Side.CLIENT)
    @Override
	public AxisAlignedBB func_180640_a(final IBlockState state, final World worldIn, final BlockPos pos)
    {
        return MagitechTileEntityPedestal.BOUNDINGBOX.func_186670_a(pos);
    }
    
    @Override
    @Nullable
    public TileEntity createTileEntity(World worldIn, IBlockState state){
    	// Each pedestal gets a new tile of its own, which holds the slot that the methods below
    	// read and write.
    	return new MagitechTileEntityPedestal();
    }
    
    @Override
	public void func_180663_b(World world, BlockPos pos, IBlockState blockstate)
	{
    	final TileEntity tile = world.func_175625_s(pos);
        // Only a tile implementing IMagitechTileInventory drops anything; any other tile, or none,
        // goes straight to the super call.
        if(tile instanceof IMagitechTileInventory){
        	IMagitechTileInventory inventory = (IMagitechTileInventory)tile;
        	
        	// A copy of slot 0 is dropped at the block's integer coordinates, so the stack object
        	// held by the tile is not the one spawned.
        	InventoryHelper.func_180173_a(world, 
        			pos.func_177958_n(), 
        			pos.func_177956_o(), 
        			pos.func_177952_p(), 
        			inventory.getStackInSlot(0).func_77946_l());
        }
        
        super.func_180663_b(world, pos, blockstate);
	}
    
    @SideOnly(Side.CLIENT)
    @Override
	public void func_180655_c(final IBlockState state, final World world, final BlockPos pos, final Random rand)
    {
    }
    
    @Override
	public boolean func_180639_a(final World worldIn, final BlockPos pos, final IBlockState state, final EntityPlayer playerIn,
    		final EnumHand hand, final EnumFacing facing, final float hitX, final float hitY, final float hitZ)
    {
        // Client side
        if(worldIn.field_72995_K) return true;
        
		final TileEntity tile = worldIn.func_175625_s(pos);
        if(tile instanceof IMagitechTileInventory){
        	final IMagitechTileInventory ped = (IMagitechTileInventory)tile;
        	// An off-hand click reaches no branch and changes nothing, but still returns true.
        	if(EnumHand.MAIN_HAND == hand){
				// Set pedestal contents if empty, or swap with held block
        		ItemStack item = playerIn.func_184614_ca();
        		ItemStack inped = ped.getStackInSlot(0);
    			// Taken when the player holds something or the slot is empty, so the else branch
    			// covers an empty hand over a filled pedestal.
    			if(item != null && !item.func_190926_b() || inped.func_190926_b()){
                	// When hand and slot hold the same item type, the slot's item is given back
                	// instead of stacked, so clicking a sword pedestal with another sword takes
                	// the first sword off.
                	if(item.func_77973_b() == inped.func_77973_b()){
                		inped = inped.func_77946_l();
                		// An empty slot needs no room; otherwise the slot is cleared only when
                		// func_191521_c on the player returns true for the copy.
                		if(inped.func_190926_b() || playerIn.func_191521_c(inped)){
	       		        	ped.removeStackFromSlot(0);
	       		        	this.func_149675_a(false);
	       		        	tile.func_70296_d();
	       		        	worldIn.func_184133_a((EntityPlayer)null, pos, SoundEvents.field_190021_aL, SoundCategory.BLOCKS, 0.3F, 0.6F);
                		}
                	}else if(item != null && !item.func_190926_b()){
                        // The work is done on copies, so nothing changes unless the old item is
                        // accepted. Example: a player holds 5 torches over a sword; pitem becomes
                        // 1 torch and item becomes 4; if the sword copy is accepted, the slot gets
                        // the torch and the hand gets 4, otherwise both stay as they were.
                        final ItemStack pitem = item.func_77946_l();
                        pitem.func_190920_e(1);
                        item = item.func_77946_l();
                        item.func_190918_g(1);
                        inped = inped.func_77946_l();
                		if(inped.func_190926_b() || playerIn.func_191521_c(inped)){
                			ped.setInventorySlotContents(0, pitem);
           		        	if(!pitem.func_190926_b()) this.func_149675_a(true);
           		        	else this.func_149675_a(false);
           		        	playerIn.func_184611_a(EnumHand.MAIN_HAND, item);
                		}
       		        	// These run even when the swap was refused, so the tile is marked and the
       		        	// sound plays even on a click that moved nothing.
       		        	tile.func_70296_d();
       		        	worldIn.func_184133_a((EntityPlayer)null, pos, SoundEvents.field_190021_aL, SoundCategory.BLOCKS, 0.3F, 0.6F);
                	}
    			}else{
    				inped = inped.func_77946_l();
    				// The slot is emptied only if the player took the copy; the flag, the mark and
    				// the sound follow either way.
    				if(playerIn.func_191521_c(inped))
    					ped.removeStackFromSlot(0);
    				this.func_149675_a(false);
       	        	tile.func_70296_d();
       	        	worldIn.func_184133_a((EntityPlayer)null, pos, SoundEvents.field_190021_aL, SoundCategory.BLOCKS, 0.3F, 0.6F);
    			}
        	}
        }
        
        return true;
    }

}
