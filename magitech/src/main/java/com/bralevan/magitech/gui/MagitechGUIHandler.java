/*
 * Opens the mod's screens by ID: getServerGuiElement builds the server-side container for a block
 * at (x,y,z), and getClientGuiElement builds the matching client screen. Most client cases get
 * their container by calling getServerGuiElement with the same arguments, so both sides construct
 * the same container. Each case looks up the tile entity at the position and casts it to the type
 * its ID expects, so the ID must match the block that was clicked. The scroll and book screens
 * come from the item in the player's main hand, and have no server container.
 */
package com.bralevan.magitech.gui;

import com.bralevan.magitech.blocks.MagitechBlockBox;
import com.bralevan.magitech.blocks.container.MagitechBoxContainer;
import com.bralevan.magitech.blocks.container.MagitechContainerNull;
import com.bralevan.magitech.blocks.container.MagitechGeneratorFuelContainer;
import com.bralevan.magitech.blocks.container.MagitechMachineContainer;
import com.bralevan.magitech.blocks.container.MagitechMachineCraftingContainer;
import com.bralevan.magitech.blocks.container.MagitechMachineMixContainer;
import com.bralevan.magitech.blocks.container.MagitechSorterContainer;
import com.bralevan.magitech.items.MagitechItemBook;
import com.bralevan.magitech.items.MagitechItemScrollRitual;
import com.bralevan.magitech.tile.MagitechTileEntityBox;
import com.bralevan.magitech.tile.MagitechTileEntityGeneratorFuel;
import com.bralevan.magitech.tile.MagitechTileEntitySorter;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * Forge calls this handler on both sides with the ID passed when a screen is opened.
 */
public class MagitechGUIHandler implements IGuiHandler {
	/**
	 * The constants below are the IDs matched by both switches, so each value must stay unique and
	 * the same on both sides.
	 */
	public static final int BOX = 0;
	public static final int GENERATOR_FUEL = 1;
	public static final int PIPE_SORTER = 2;
	public static final int MACHINE = 3;
	public static final int FORGECONTROLLER = 4;
	public static final int MACHINE_MIX = 5;
	public static final int MACHINE_CRAFTING = 6;
	public static final int SCROLL_RITUAL = 7;
	public static final int BOOK = 8;
	
	@Nullable
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		// SCROLL_RITUAL, BOOK and any unknown ID reach the final null, which for Forge means no
		// container is opened on the server.
		switch (ID) {
			case BOX:
				// The cast fails with a ClassCastException if the tile entity at the position is
				// not a box.
				return new MagitechBoxContainer(player.field_71071_by,(MagitechTileEntityBox)world.func_175625_s(new BlockPos(x,y,z)));
			case GENERATOR_FUEL:
				return new MagitechGeneratorFuelContainer(player.field_71071_by, (MagitechTileEntityGeneratorFuel)world.func_175625_s(new BlockPos(x,y,z)));
			case MACHINE:
				return new MagitechMachineContainer(player.field_71071_by, world.func_175625_s(new BlockPos(x,y,z)));
			case MACHINE_MIX:
				return new MagitechMachineMixContainer(player.field_71071_by, world.func_175625_s(new BlockPos(x,y,z)));
			case FORGECONTROLLER:
				return new MagitechContainerNull(player.field_71071_by, world.func_175625_s(new BlockPos(x,y,z)));
			case MACHINE_CRAFTING:
				return new MagitechMachineCraftingContainer(player.field_71071_by, world.func_175625_s(new BlockPos(x,y,z)));
			case PIPE_SORTER:
				return new MagitechSorterContainer(player.field_71071_by, (MagitechTileEntitySorter)world.func_175625_s(new BlockPos(x,y,z)));
		}
		return null;
	}

	@Nullable
	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
	    switch(ID)
	    {
		    case BOX:
		    {
		    	// The box screen is given the tile entity's block type, not the tile entity, so
		    	// that block must be a MagitechBlockBox.
		    	MagitechBlockBox block = (MagitechBlockBox)(world.func_175625_s(new BlockPos(x,y,z)).func_145838_q());
		    	return new MagitechGUIBox(
		    			(MagitechBoxContainer)getServerGuiElement(ID, player, world, x, y, z),
		    			player.field_71071_by,
		    			block);
		    }
		    case GENERATOR_FUEL:
		    {
		    	MagitechTileEntityGeneratorFuel block = (MagitechTileEntityGeneratorFuel)(world.func_175625_s(new BlockPos(x,y,z)));
		    	return new MagitechGUIGeneratorFuel(
		    			(MagitechGeneratorFuelContainer)getServerGuiElement(ID, player, world, x, y, z),
		    			player.field_71071_by,
		    			block);
		    }
		    case PIPE_SORTER:
		    {
		    	MagitechTileEntitySorter block = (MagitechTileEntitySorter)(world.func_175625_s(new BlockPos(x,y,z)));
		    	return new MagitechGUISorter(
		    			(MagitechSorterContainer)getServerGuiElement(ID, player, world, x, y, z),
		    			player.field_71071_by,
		    			block);
		    }
		    case MACHINE:
		    {
		    	TileEntity block = world.func_175625_s(new BlockPos(x,y,z));
		    	return new MagitechGUIMachine(
		    			(MagitechMachineContainer)getServerGuiElement(ID, player, world, x, y, z),
		    			player.field_71071_by,
		    			block);
		    }
		    case MACHINE_MIX:
		    {
		    	TileEntity block = world.func_175625_s(new BlockPos(x,y,z));
		    	return new MagitechGUIMachineMix(
		    			(MagitechMachineMixContainer)getServerGuiElement(ID, player, world, x, y, z),
		    			player.field_71071_by,
		    			block);
		    }
		    case FORGECONTROLLER:
		    {
		    	TileEntity block = world.func_175625_s(new BlockPos(x,y,z));
		    	// Unlike the other cases, the forge controller screen receives the whole player
		    	// rather than the player's inventory.
		    	return new MagitechGUIForgeController(
		    			(MagitechContainerNull)getServerGuiElement(ID, player, world, x, y, z),
		    			player,
		    			block);
		    }
		    case MACHINE_CRAFTING:
		    {
		    	TileEntity block = world.func_175625_s(new BlockPos(x,y,z));
		    	return new MagitechGUIMachineCrafting(
		    			(MagitechMachineCraftingContainer)getServerGuiElement(ID, player, world, x, y, z),
		    			player.field_71071_by,
		    			block);
		    }
		    case SCROLL_RITUAL:
		    {
		    	// Only the main-hand stack is checked, so a scroll held in the off hand opens
		    	// nothing.
		    	ItemStack item = player.func_184614_ca();
		    	if(item.func_77973_b() instanceof MagitechItemScrollRitual)
			    	return new MagitechGUIScroll((MagitechItemScrollRitual)item.func_77973_b());
		    }
		    case BOOK:
		    {
		    	ItemStack item = player.func_184614_ca();
		    	if(item.func_77973_b() instanceof MagitechItemBook)
			    	return new MagitechGUIBook((MagitechItemBook)item.func_77973_b());
		    }
	    }
		// Reached for unmatched IDs, and for the item cases when the held item is not the expected
		// type.
		return null;
	}

}
