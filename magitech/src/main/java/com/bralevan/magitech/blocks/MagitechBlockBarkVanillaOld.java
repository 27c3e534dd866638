/*
 * Bark block whose state holds one vanilla wood type, stored as that type's metadata. States, item
 * stacks, drops, creative entries and item models all use that same index. It burns as fuel for
 * 300, has flammability 300 on every face, gives off no light and takes its map colour from the
 * wood type.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.items.MagitechItemBlockVariant;

import net.minecraft.block.BlockPlanks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Bark block with one variant per vanilla wood type.
 */
public class MagitechBlockBarkVanillaOld extends MagitechBlock implements IMagitechBlockVariant, IMagitechBlockFuel {

	public MagitechBlockBarkVanillaOld(String unlocalizedName, String name, Material material, float hardness, float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel) {
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
		// The Block constructor has already built the state container from func_180661_e, so the
		// variant property exists here; birch is made the default state.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(BlockPlanks.field_176383_a, BlockPlanks.EnumType.BIRCH));
	}

	@Override
	public String getUnlocalizedName(int meta) {
		// Metadata 2 gives the base name followed by ".birch"; the vanilla lookup maps
		// out-of-range metadata to oak.
		return super.func_149739_a() + "." + ((BlockPlanks.EnumType)BlockPlanks.EnumType.func_176837_a(meta)).func_176610_l();	
	}
	
	@Override
    public int func_180651_a(IBlockState state)
    {
        // The drop keeps the wood type's metadata, so the type survives breaking.
        return ((BlockPlanks.EnumType)state.func_177229_b(BlockPlanks.field_176383_a)).func_176839_a();
    }
    
	@Override
	public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
		// Fixed at 300, so setFlammability has no effect on this block.
		return 300;
	}
	
	/**
     * Adds one stack per wood type to the creative tab list.
     */
	@Override
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items)
    {
        for (BlockPlanks.EnumType type : BlockPlanks.EnumType.values()) {
        	items.add(new ItemStack(this, 1, type.func_176839_a()));            
        }
    }
	@Override
	public IBlockState func_176203_a(int meta)
    {
        // Together with func_176201_c, this makes metadata 0 to 5 round-trip through the state
        // unchanged.
        return this.func_176223_P().func_177226_a(BlockPlanks.field_176383_a, BlockPlanks.EnumType.func_176837_a(meta));
    }
    
	@Override
    public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        return ((BlockPlanks.EnumType)state.func_177229_b(BlockPlanks.field_176383_a)).func_181070_c();
    }
    
	@Override
	public int func_176201_c(IBlockState state) {
		return ((BlockPlanks.EnumType)state.func_177229_b(BlockPlanks.field_176383_a)).func_176839_a();
	}
		
	@Override
	protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {BlockPlanks.field_176383_a});
    }

	@Override
	public void registerItemBlock(IForgeRegistry<Item> registry) {
		final MagitechItemBlockVariant item = new MagitechItemBlockVariant(this);
		item.setRegistryName("magitech", this.getMagitechID());
		// Subtypes are turned on so each metadata is a distinct stack, matching the per-type
		// creative entries and models.
		item.func_77627_a(true);
        registry.register(item);
        MagitechRegistry.RegistrationHandler.BLOCKS.add(item);
	}

	@Override
	public void registerModel(ItemBlock item) {
		for (BlockPlanks.EnumType type : BlockPlanks.EnumType.values()) {
		    	// The variant string must match the property name and values in the blockstate
		    	// file, so metadata 5 gives "variant=dark_oak".
		    	final ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:" + MAGITECHID, "variant=" + type.func_176610_l());
		    	ModelLoader.setCustomModelResourceLocation(item, type.func_176839_a(), itemModelResourceLocation);
		}		
	}
	
	@Override
	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
		return 0;
	}

	@Override
	public int getBurnTime() {
		return 300;
	}
}
