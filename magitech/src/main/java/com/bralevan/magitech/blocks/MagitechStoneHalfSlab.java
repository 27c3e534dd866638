/*
 * Defines a stone slab with eight variants and creates and registers its full-height double slab
 * alongside it. The variant lives in the low three bits of block metadata and the slab half in bit
 * 8, so the state-to-meta and meta-to-state conversions below must stay exact mirrors of each
 * other. The half slab owns its double: it builds it in the constructor, registers both blocks
 * together and registers one item that pairs them. Drops and pick-block stacks use the shared
 * MagitechBlockList.STONE_SLAB item with the variant's metadata and never carry the top-half bit.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.items.MagitechItemBlockSlab;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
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
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechStoneHalfSlab extends MagitechBlockSlab {

	// Block variants
	public static enum EnumType implements IStringSerializable
    {
        MARBLE(0, MapColor.field_151665_m, "marble_slab", "marble"),
        BASALT(1, MapColor.field_151665_m, "basalt_slab", "basalt"),
        ENDBRICK(2, MapColor.field_151665_m, "end_slab", "end_brick"),
		GRANITESMOOTH(3, MapColor.field_151665_m, "granite_smooth_slab", "granite_smooth"),
		DIORITESMOOTH(4, MapColor.field_151665_m, "diorite_smooth_slab", "diorite_smooth"),
		GRANITE(5, MapColor.field_151665_m, "granite_slab", "granite"),
		DIORITE(6, MapColor.field_151665_m, "diorite_slab", "diorite"),
		PRISMARINE(7, MapColor.field_151665_m, "prismarine_slab", "prismarine");

        /**
         * Indexed by metadata and filled by the static block below, so each meta must be unique
         * and below the number of constants, or the fill throws or leaves a null slot.
         */
        private static final MagitechStoneHalfSlab.EnumType[] META_LOOKUP = new MagitechStoneHalfSlab.EnumType[values().length];
        private final int meta;
        private final MapColor mapColor;
        private final String name;
        private final String unlocalizedName;

        /**
         * Reuses the name as the unlocalized name.
         */
        private EnumType(int meta, MapColor mapColor, String name) {
            this(meta, mapColor, name, name);
        }

        private EnumType(int meta, MapColor mapColor, String name, String unlocalizedName) {
            this.meta = meta;
            this.mapColor = mapColor;
            this.name = name;
            this.unlocalizedName = unlocalizedName;
        }

        public int getMetadata()
        {
            return this.meta;
        }

        public MapColor getMapColor()
        {
            return this.mapColor;
        }

        public String toString()
        {
            return this.name;
        }

        /**
         * Out-of-range values fall back to MARBLE, so -1 and 8 both give MARBLE; callers here mask
         * with 7 first, which keeps the index within 0 to 7.
         */
        public static MagitechStoneHalfSlab.EnumType byMetadata(int meta)
        {
            if (meta < 0 || meta >= META_LOOKUP.length)
            {
                meta = 0;
            }

            return META_LOOKUP[meta];
        }
        
        /**
         * This name, such as "granite_smooth_slab", is what getUnlocalizedName(int) and
         * registerModel append, not the shorter unlocalized name.
         */
        public String func_176610_l()
        {
            return this.name;
        }
        
        public String getUnlocalizedName()
        {
            return this.unlocalizedName;
        }

        /**
         * Runs after every constant exists, so values() is complete when each one is placed at its
         * meta slot.
         */
        static
        {
        	for (MagitechStoneHalfSlab.EnumType type : values())
            {
                META_LOOKUP[type.getMetadata()] = type;
            }
        }
    }
	
	public static final PropertyEnum<EnumType> VARIANT = PropertyEnum.<EnumType>func_177709_a("variant", EnumType.class);
	/**
	 * Full-height partner built by the constructor; null on any instance whose isDouble() returns
	 * true.
	 */
	public final MagitechStoneDoubleSlab DOUBLESLAB;
	
	public MagitechStoneHalfSlab(String unlocalizedName, String name, Material materialIn, float hardness, float resistance, SoundType soundIn, int opacity, float lightlevel, String harvest, int harvestlevel) {
		super(materialIn, unlocalizedName, name);
		// isDouble() dispatches to the subclass even inside this constructor, so a type reporting
		// true skips this branch, builds no partner of its own and stops construction from
		// recursing; only half slabs are put in a creative tab.
		if (!this.isDouble()) {
			this.DOUBLESLAB = new MagitechStoneDoubleSlab(unlocalizedName, name, materialIn, hardness, resistance, soundIn, opacity, lightlevel, harvest, harvestlevel);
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
	}
	
	@Override
	public boolean isDouble() {
		return false;
	}

	@Override
	public void registerItemBlock(IForgeRegistry<Item> event) {
		// One item serves both blocks; it is registered under getMagitechID() and also added to
		// the registry handler's BLOCKS list.
		MagitechItemBlockSlab item = (MagitechItemBlockSlab) new MagitechItemBlockSlab(this, DOUBLESLAB).setRegistryName("magitech", getMagitechID());
		item.func_77627_a(true);
		event.register(item);
		MagitechRegistry.RegistrationHandler.BLOCKS.add(item);
	}
	
	@Override
	public void registerBlock(RegistryEvent.Register<Block> event) {
		// The double slab is registered here together with this half.
		event.getRegistry().registerAll(this, DOUBLESLAB);
	}
	
	@Override
    public String getUnlocalizedName(int meta)
    {
        // meta & 7 drops the top-half bit: meta 9 gives 1, BASALT, so the result is the base name
        // followed by ".basalt_slab".
        return super.func_149739_a() + "." + MagitechStoneHalfSlab.EnumType.byMetadata(meta & 7).func_176610_l();
    }

	@Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return Item.func_150898_a(MagitechBlockList.STONE_SLAB);
    }

	@Override
	@SuppressWarnings("deprecation")
    public int func_180651_a(IBlockState state)
    {
        // Only the variant's meta is returned, so a top slab gives the same value as a bottom one.
        return ((MagitechStoneHalfSlab.EnumType)state.func_177229_b(VARIANT)).getMetadata();
    }

	@Override
    public int func_176201_c(IBlockState state)
    {
        // A top GRANITE slab packs to 5 | 8 = 13; double slabs never set bit 8.
        int meta = ((MagitechStoneHalfSlab.EnumType)state.func_177229_b(VARIANT)).getMetadata();
        if (!this.isDouble() && state.func_177229_b(BlockSlab.field_176554_a) == BlockSlab.EnumBlockHalf.TOP)
        {
            meta |= 8;
        }
        return meta;
    }

	@Override
    protected BlockStateContainer func_180661_e()
    {
        // Double slabs have no half property, which is why the meta conversions skip it when
        // isDouble() is true.
        return this.isDouble() ? new BlockStateContainer(this, new IProperty[] {VARIANT}) : new BlockStateContainer(this, new IProperty[] {BlockSlab.field_176554_a, VARIANT});
    }

	@Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
    {
        // Picking a top or double slab gives one ordinary slab item of the same variant.
        ItemStack itemstack = new ItemStack(MagitechBlockList.STONE_SLAB, 1, ((MagitechStoneHalfSlab.EnumType)state.func_177229_b(VARIANT)).getMetadata());
        return itemstack;
    }
	
	@Override
	public int getBurnTime() {
		return 0;
	}

	@SideOnly(Side.CLIENT)
	@Override
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items)
    {
        // One stack per variant at metas 0 to 7, all with bit 8 clear.
        for (MagitechStoneHalfSlab.EnumType type : MagitechStoneHalfSlab.EnumType.values())
        {
            items.add(new ItemStack(this, 1, type.getMetadata()));
        }
    }

	@Override
	public void registerModel(ItemBlock item) {
		for (MagitechStoneHalfSlab.EnumType type : MagitechStoneHalfSlab.EnumType.values()) {
            // Each item meta shows the bottom-half block model of its variant, e.g.
            // "half=bottom,variant=prismarine_slab".
            final ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:" + MAGITECHID, "half=bottom,variant=" + type.func_176610_l());
            ModelLoader.setCustomModelResourceLocation(item, type.getMetadata(), itemModelResourceLocation);
        }
	}
	
	@Override
	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
		return 0;
	}
	
	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		Item drop = Item.func_150898_a(MagitechBlockList.STONE_SLAB);
		// A double slab drops two single slabs of its variant and a half slab drops one.
		drops.add(new ItemStack(drop, this.isDouble() ? 2 : 1, ((MagitechStoneHalfSlab.EnumType)state.func_177229_b(VARIANT)).getMetadata()));
	}

	@Override
	@SuppressWarnings("deprecation")
	public IBlockState func_176203_a(int meta)
	{
	    // Reverses the packing above: meta 13 gives 13 & 7 = 5, GRANITE, and on a half slab TOP
	    // because bit 8 is set.
	    IBlockState blockState = this.func_176223_P().func_177226_a(VARIANT, EnumType.byMetadata(meta & 7));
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
		// Maps the stack's value through the same mask and lookup as block metadata, so an item
		// value of 13 still gives GRANITE.
		return MagitechStoneHalfSlab.EnumType.byMetadata(stack.func_77960_j() & 7);
	}

}
