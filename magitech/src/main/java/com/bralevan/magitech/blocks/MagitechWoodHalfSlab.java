/*
 * Defines a wood slab whose variants come from MagitechBlockPlanks.EnumType, and builds, registers
 * and pairs it with a MagitechWoodDoubleSlab. The same constructor serves both forms: isDouble()
 * decides whether a partner is built, whether the half property exists and whether bit 8 of
 * metadata encodes the top half. The variant sits in the low three bits of metadata. Drops and
 * pick-block stacks use the shared MagitechBlockList.WOOD_SLAB item. The slab burns as fuel, and
 * its light level depends on the plank variant.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.items.MagitechItemBlockSlab;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechWoodHalfSlab extends MagitechBlockSlab {
	
	/**
	 * Shares the plank enum, so slab metadata equals the plank type's metadata.
	 */
	public static final PropertyEnum<MagitechBlockPlanks.EnumType> VARIANT = PropertyEnum.func_177709_a("variant", MagitechBlockPlanks.EnumType.class);
	/**
	 * Null on the double slab, which runs this constructor with isDouble() true.
	 */
	protected final MagitechWoodDoubleSlab DOUBLESLAB;
	
	public MagitechWoodHalfSlab(String unlocalizedName, String name, Material materialIn, float hardness, float resistance, SoundType soundIn, int opacity, float lightlevel, String harvest, int harvestlevel) {
		super(materialIn, unlocalizedName, name);
		// MagitechWoodDoubleSlab overrides isDouble() to return true, and the override already
		// applies here, so the double builds no second partner and this construction does not
		// recurse.
		if (!this.isDouble()) {
			this.DOUBLESLAB = new MagitechWoodDoubleSlab(unlocalizedName, name, materialIn, hardness, resistance, soundIn, opacity, lightlevel, harvest, harvestlevel);
		}
		else this.DOUBLESLAB = null;
		if (!this.isDouble()) this.func_149647_a(CreativeTabs.field_78030_b);
		this.func_149711_c(hardness);
		this.func_149752_b(resistance);
		this.func_149672_a(soundIn);
		this.func_149713_g(opacity);
		this.func_149715_a(lightlevel);
		this.setHarvestLevel(harvest, harvestlevel);
		this.setRegistryName("magitech", unlocalizedName);
		this.func_149663_c(unlocalizedName);
		// The default state is the bottom half with CHERRY for the half slab, and CHERRY alone for
		// the double, whose container has no half property.
		IBlockState iblockstate = this.field_176227_L.func_177621_b();
        if (!this.isDouble())
        {
            iblockstate = iblockstate.func_177226_a(BlockSlab.field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM);
        }
        this.func_180632_j(iblockstate.func_177226_a(VARIANT, MagitechBlockPlanks.EnumType.CHERRY));
	}
	
	@Override
	public boolean isDouble() {
		return false;
	}

	@Override
    public String getUnlocalizedName(int meta)
    {
        // meta & 7 ignores the top-half bit before the plank lookup, so metas 3 and 11 give the
        // same name.
        return super.func_149739_a() + "." + MagitechBlockPlanks.EnumType.byMetadata(meta & 7).func_176610_l();
    }

	@Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return Item.func_150898_a(MagitechBlockList.WOOD_SLAB);
    }

	@Override
	@SuppressWarnings("deprecation")
    public int func_180651_a(IBlockState state)
    {
        return ((MagitechBlockPlanks.EnumType)state.func_177229_b(VARIANT)).getMetadata();
    }

	@Override
    public int func_176201_c(IBlockState state)
    {
        // Plank meta goes in the low bits, plus 8 for a top half slab: a top slab with plank meta
        // 2 packs to 10.
        int meta = ((MagitechBlockPlanks.EnumType)state.func_177229_b(VARIANT)).getMetadata();
        if (!this.isDouble() && state.func_177229_b(BlockSlab.field_176554_a) == BlockSlab.EnumBlockHalf.TOP)
        {
            meta |= 8;
        }
        return meta;
    }

	@Override
    protected BlockStateContainer func_180661_e()
    {
        // The double omits the half property, and the meta conversions skip it for the same
        // reason.
        return this.isDouble() ? new BlockStateContainer(this, new IProperty[] {VARIANT}) : new BlockStateContainer(this, new IProperty[] {BlockSlab.field_176554_a, VARIANT});
    }

	@Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
    {
        ItemStack itemstack = new ItemStack(MagitechBlockList.WOOD_SLAB, 1, ((MagitechBlockPlanks.EnumType)state.func_177229_b(VARIANT)).getMetadata());
        return itemstack;
    }

	@Override
	public void registerItemBlock(IForgeRegistry<Item> event) {
		// The item pairs this half with its double under getMagitechID() and is also added to the
		// handler's BLOCKS list.
		MagitechItemBlockSlab item = (MagitechItemBlockSlab) new MagitechItemBlockSlab(this, DOUBLESLAB).setRegistryName("magitech", getMagitechID());
		item.func_77627_a(true);
		event.register(item);
		MagitechRegistry.RegistrationHandler.BLOCKS.add(item);
	}

	@Override
	public int getBurnTime() {
		// The same fuel value applies to every variant and to both forms.
		return 150;
	}

	@SideOnly(Side.CLIENT)
	@Override
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items)
    {
        // Adds one stack per plank type, each using bottom-half metadata.
        for (MagitechBlockPlanks.EnumType type : MagitechBlockPlanks.EnumType.values())
        {
            items.add(new ItemStack(this, 1, type.getMetadata()));
        }
    }

	@Override
	public void registerModel(ItemBlock item) {
		for (MagitechBlockPlanks.EnumType type : MagitechBlockPlanks.EnumType.values()) {
            // Each item meta is shown with the bottom-half block model of its plank variant.
            final ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:" + MAGITECHID, "half=bottom,variant=" + type.func_176610_l());
            ModelLoader.setCustomModelResourceLocation(item, type.getMetadata(), itemModelResourceLocation);
        }	
	}

	@Override
	public void registerBlock(RegistryEvent.Register<Block> event) {
		// The double is registered only here, because its own registerBlock does nothing.
		event.getRegistry().registerAll(this, DOUBLESLAB);
	}

	@Override
	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
		// The plank's getLight() value is scaled by 7.5 and truncated: 1 gives 7 and 2 gives 15.
		return (int)(7.5f * ((MagitechBlockPlanks.EnumType)state.func_177229_b(VARIANT)).getLight());
	}
	
	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		Item drop = Item.func_150898_a(MagitechBlockList.WOOD_SLAB);
		// A double slab drops two single slabs of its plank type and a half slab drops one.
		drops.add(new ItemStack(drop, this.isDouble() ? 2 : 1, ((MagitechBlockPlanks.EnumType)state.func_177229_b(VARIANT)).getMetadata()));
	}

	@Override
	@SuppressWarnings("deprecation")
	public IBlockState func_176203_a(int meta)
	{
		// Meta 10 decodes to plank meta 2 and, on a half slab, TOP because bit 8 is set.
		IBlockState blockState = this.func_176223_P().func_177226_a(VARIANT, MagitechBlockPlanks.EnumType.byMetadata(meta & 7));
		if (!this.isDouble()) {
			blockState = blockState.func_177226_a(BlockSlab.field_176554_a, ((meta & 8) == 0 ? BlockSlab.EnumBlockHalf.BOTTOM : BlockSlab.EnumBlockHalf.TOP));
		}
		
	    return blockState;
	}

	@Override
	public IProperty<?> getVariantProperty() {
		return VARIANT;
	}

	@Override
	public Comparable<?> getTypeForItem(ItemStack stack) {
		// Uses the same mask as block metadata, so item values 2 and 10 give the same plank type.
		return MagitechBlockPlanks.EnumType.byMetadata(stack.func_77960_j() & 7);
	}

}
