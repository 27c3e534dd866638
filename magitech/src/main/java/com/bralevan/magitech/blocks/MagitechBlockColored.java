package com.bralevan.magitech.blocks;

import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.items.MagitechItemBlockVariant;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * A helper class for colored blocks
 * Supports up to 16 variations of one block.
 */
public class MagitechBlockColored extends MagitechBlock implements IMagitechBlockVariant {
	/**
	 * Each constant's index is its block and item metadata. Indexes must stay unique and cover 0
	 * to 15, because META_LOOKUP is filled by index and any gap would leave a null entry.
	 */
	public enum EnumType implements IStringSerializable {
		/**
		 * The color name is the variant value, the model variant "variant=<name>" and the
		 * unlocalized name suffix. Renaming one breaks its model and its translation key.
		 */
		WHITE       (0, "white", EnumDyeColor.WHITE, MapColor.field_193561_M),
        LIGHTGRAY   (1, "light_gray", EnumDyeColor.SILVER, MapColor.field_151680_x),
        GRAY        (2, "gray", EnumDyeColor.GRAY, MapColor.field_151670_w),
        BLACK       (3, "black", EnumDyeColor.BLACK, MapColor.field_151646_E),
        BLUE        (4, "blue", EnumDyeColor.BLUE, MapColor.field_151649_A),
        BROWN       (5, "brown", EnumDyeColor.BROWN, MapColor.field_151650_B),
        CACTUSGREEN (6, "cactus_green", EnumDyeColor.GREEN, MapColor.field_151651_C),
        CYAN        (7, "cyan", EnumDyeColor.CYAN, MapColor.field_151679_y),
        LIGHTBLUE   (8, "light_blue", EnumDyeColor.LIGHT_BLUE, MapColor.field_151674_s),
        LIMEGREEN   (9, "lime_green", EnumDyeColor.LIME, MapColor.field_151672_u),
        ORANGE      (10, "orange", EnumDyeColor.ORANGE, MapColor.field_193562_N),
        PINK        (11, "pink", EnumDyeColor.PINK, MapColor.field_151671_v),
        PURPLE      (12, "purple", EnumDyeColor.PURPLE, MapColor.field_151678_z),
        RED         (13, "red", EnumDyeColor.RED, MapColor.field_151645_D),
        VIOLET      (14, "violet", EnumDyeColor.MAGENTA, MapColor.field_151675_r),
        YELLOW      (15, "yellow", EnumDyeColor.YELLOW, MapColor.field_151673_t);

		/**
		 * Sized from values(), so with 16 constants the valid metadata is 0 to 15.
		 */
		private static final EnumType[] META_LOOKUP = new EnumType[values().length];

		public final String name;
		public final int index;
		public final EnumDyeColor dye;
		public final MapColor map;

		private EnumType(int typeIndex, String colorName, EnumDyeColor dyeColor, MapColor mapColor) {
			this.name = colorName;
			this.index = typeIndex;
			this.dye = dyeColor;
			this.map = mapColor;
		}

		@Override
		public String func_176610_l() {
			return this.name;
		}
		
		@SuppressWarnings("deprecation")
		public static EnumType byMetadata(int meta) {
			if (meta < 0 || meta >= META_LOOKUP.length) {
				meta = 0;
			}
			return META_LOOKUP[meta];
		}

		static {
			for (EnumType type : values()) {
				META_LOOKUP[type.index] = type;
			}
		}

	}
	public static final PropertyEnum<EnumType> VARIANT = PropertyEnum.func_177709_a("variant", EnumType.class);

	public MagitechBlockColored(String unlocalizedName, String name, Material material, float hardness, float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel) {
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
		IBlockState iblockstate = this.field_176227_L.func_177621_b();
		// The default state is WHITE, which is metadata 0.
		this.func_180632_j(iblockstate.func_177226_a(VARIANT, EnumType.WHITE));
	}

	/**
	 * Get the state construct
	 * @return	BlockStateContainer
	 */
	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {VARIANT});
	}

	/**
	 * Get the unlocalized name for this block.
	 * Note: you will still have to configure the localization files to show the translatable names.
	 * @param: meta data of the block in the world
	 * @return: String
	 */
	@Override
	public String getUnlocalizedName(int meta) {
		// Appends the color name; for example, metadata 1 adds ".light_gray", and unknown metadata
		// adds ".white".
		return super.func_149739_a() + "." + EnumType.byMetadata(meta).name;
	}

	/**
	 * Convert the given metadata into a BlockState for this Block
	 * @return BlockState
	 */
	@SuppressWarnings("deprecation")
	@Override
	public IBlockState func_176203_a(int meta) {
		return this.func_176223_P().func_177226_a(VARIANT, EnumType.byMetadata(meta));
	}

	/** 
	 * Get the MapColor for this Block, can be used for map builds.
	 * @return	MapColor
	 */
	@Override
	public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
		// Each color reports its own map color, whatever the world or position.
		return ((EnumType)state.func_177229_b(VARIANT)).map;
	}

	/**
	 * Convert the BlockState into the correct metadata value
	 * @return	integer
	 */
	@Override
	public int func_176201_c(IBlockState state) {
		// Inverse of func_176203_a: the metadata equals the variant's index, so a state
		// round-trips through metadata unchanged.
		return ((EnumType)state.func_177229_b(VARIANT)).index;
	}

	/**
	 * Register the block model to the world, specialty
	 * for working with multiple variants of a colored block.
	 * @param	ItemBlock, The items block definition
	 * @return	void
	 */
	@Override
	public void registerModel(ItemBlock item) {
		for(EnumType type : EnumType.values() ) {
            // The variant string must match the blockstate file: "variant=" followed by the color
            // name.
            ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:" + this.MAGITECHID, "variant=" + type.name);
            // The item metadata for each model is the color index, the same value the creative tab
            // stacks use.
            ModelLoader.setCustomModelResourceLocation(item, type.index, itemModelResourceLocation);
        }
	}
	
	/**
	 * Return the MetaData value for given BlockState
	 * @param 	BlockState
	 * @return	Integer
	 */
	@Override
	public int func_180651_a(IBlockState state) {
		// Returns the same value as func_176201_c, so the item and block metadata for a color are
		// always the same index.
		return this.func_176201_c(state);
	}
	
	/**
	 * Register the variant item block for this block, with subtypes enabled.
	 * @param	Forge item registry
	 * @return	void
	 */
	@Override
	public void registerItemBlock(IForgeRegistry<Item> event) {
		MagitechItemBlockVariant item = new MagitechItemBlockVariant((Block) this);
		item.setRegistryName("magitech", this.getMagitechID());
		// Subtypes are enabled so that each metadata value 0 to 15 counts as its own item.
		item.func_77627_a(true);
        event.register(item);
        MagitechRegistry.RegistrationHandler.BLOCKS.add(item);
	}
    
	/**
	 * Register this block to Minecraft's block registry (have Forge do it)
	 * @param	Forge Event Handler
	 * @return	void
	 */
	@Override
	public void registerBlock(RegistryEvent.Register<Block> event) {
		event.getRegistry().register((Block)this);
	}

	/**
	 * @param: CreativeTabs - Creative Tab about to be added to
	 * @param: NonNullList - Prior items in creative menu
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149666_a(CreativeTabs whichTab, NonNullList<ItemStack> items) {
		EnumType[] allColours = EnumType.values();
		for (EnumType colour : allColours) {
			// Adds one stack per color, sixteen in all, each with metadata equal to the color
			// index used by registerModel.
			items.add(new ItemStack(this, 1, colour.index));
		}
	}
}
