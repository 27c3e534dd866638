/*
 * Stair block built on a parent block's default state, carrying its own Magitech name and id, that
 * registers itself, its item form and its inventory model through the IMagitechBlock hooks. The
 * constructor uses the unlocalized name both as the registry path under the magitech domain and as
 * the translation key.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.MagitechRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechBlockStairs extends BlockStairs implements IMagitechBlock
{
	protected String NAME = null;
	protected String MAGITECHID = null;
	/**
	 * Parent block given to the constructor, kept alongside the state passed to super.
	 */
	protected Block model_block;

	public MagitechBlockStairs(Block parent, String unlocalizedName, String name, int opacity, String harvesttool,
			int harvestlevel)
	{
		super(parent.func_176223_P());
		NAME = name;
		MAGITECHID = unlocalizedName;
		model_block = parent;
		func_149713_g(opacity);
		setRegistryName("magitech", unlocalizedName);
		setHarvestLevel(harvesttool, harvestlevel);
		func_149663_c(unlocalizedName);
		field_149783_u = true;
	}

	/**
	 * Replaces this block's default state with the default state of the block the argument
	 * returns.
	 */
	public void setSelfDefaultState(IMagitechBlock state)
	{
		func_180632_j(state.getBlock().func_176223_P());
	}

	@Override
	public String getMagitechName()
	{
		return NAME;
	}

	@Override
	public String getMagitechID()
	{
		return MAGITECHID;
	}

	@Override
	public Block getBlock()
	{
		return this;
	}

	@Override
	public void registerModel(ItemBlock item)
	{
		// Item metadata 0 uses model magitech:<id> with the inventory variant, so the model file
		// must carry the same id.
		ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:"
				+ MAGITECHID, "inventory");
		ModelLoader.setCustomModelResourceLocation(item, 0, itemModelResourceLocation);
	}

	@Override
	public void registerItemBlock(IForgeRegistry<Item> registry)
	{
		// The item shares this block's registry id and is also appended to the shared BLOCKS list
		// in MagitechRegistry.
		ItemBlock item = new ItemBlock(getBlock());
		item.setRegistryName("magitech", getMagitechID());
		registry.register(item);
		
		MagitechRegistry.RegistrationHandler.BLOCKS.add(item);
	}

	@Override
	public void registerBlock(RegistryEvent.Register<Block> event)
	{
		event.getRegistry().register(this);
	}
}
