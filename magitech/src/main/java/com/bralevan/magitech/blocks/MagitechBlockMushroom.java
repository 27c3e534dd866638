/*
 * Defines a plant block with two variants, GLOWSHROOM and DARK, stored as metadata through the
 * Type enum and the VARIANT property. Each variant supplies its own map colour, light value, meta
 * and translation-key suffix. Placement and survival share func_180671_f, which accepts
 * field_150391_bh or PODZOL dirt below outright and otherwise asks the block below through
 * canSustainPlant, adding a minimum light of 13 for unlit variants. func_180650_b uses the same
 * check to spread the plant when few copies are nearby. Registration builds a
 * MagitechItemBlockVariant with one item model per variant.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.items.MagitechItemBlockVariant;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechBlockMushroom extends BlockBush implements IMagitechBlock,IMagitechBlockVariant {

	public static enum Type implements IStringSerializable {
		GLOWSHROOM		(0, "glowshroom", MapColor.field_151672_u, 5),
		DARK			(1, "darkshroom", MapColor.field_151646_E, 0)
		;
		/**
		 * Indexed by meta(), so meta values must stay contiguous from 0.
		 */
		private static final Type[] META_LOOKUP = new Type[Type.values().length];

		static {
			for(Type type : Type.values()) { META_LOOKUP[type.meta()] = type; }
		}

		/**
		 * _light is what getLightValue reports, and a value of 0 makes func_180671_f apply its
		 * light-13 rule.
		 */
		protected final int _meta,_light;
		protected final String _name;
		protected final MapColor _color;

		Type(int meta, String name, MapColor color, int light) {
			_meta = meta;
			_color = color;
			_light = light;
			_name = name;
		}

		public String func_176610_l() { return _name; }
		public int light() { return _light; }
		public MapColor color() { return _color; }
		public int meta() { return _meta; }

		/**
		 * Indexes directly, so callers such as func_176203_a and getUnlocalizedName must pass a
		 * meta of 0 or 1.
		 */
		public static Type lookUp(int m) {
			return META_LOOKUP[m];
		}
	}

	public static final PropertyEnum<Type> VARIANT = PropertyEnum.func_177709_a("variant", Type.class);

	/**
	 * The constructor sets NAME from name and MAGITECHID from unlocalizedName; the latter is also
	 * the registry path and the model resource name.
	 */
	protected String NAME = null;
	protected String MAGITECHID = null;

	public MagitechBlockMushroom(String unlocalizedName, String name) {
		super(Material.field_151585_k);
		NAME = name;
		MAGITECHID = unlocalizedName;
		func_149713_g(1); //light opacity
		setRegistryName("magitech", unlocalizedName);
		func_149663_c(unlocalizedName);
		field_149783_u = true;
		func_149672_a(SoundType.field_185850_c);	// SoundType.PLANT
		func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(VARIANT, Type.GLOWSHROOM));
	}

	public String getMagitechName() { return NAME; }
	public String getMagitechID() { return MAGITECHID; };
	public Block getBlock() { return this; };
	/**
	 * Returns the variant meta, the same number func_176201_c stores, so GLOWSHROOM gives 0 and
	 * DARK gives 1.
	 */
	public int func_180651_a(IBlockState state) { return ((Type)state.func_177229_b(VARIANT)).meta(); }
	public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos) { return ((Type)state.func_177229_b(VARIANT)).color(); }
	public int func_176201_c(IBlockState state) { return ((Type)state.func_177229_b(VARIANT)).meta(); }
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {VARIANT}); }
	public IBlockState func_176203_a(int meta) { return this.func_176223_P().func_177226_a(VARIANT, Type.lookUp(meta)); }
	/**
	 * Fixed at 10 for every face and variant.
	 */
	public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {	return 10; }
	/**
	 * Lists one stack per Type with damage equal to its meta, matching the metas that
	 * registerModel maps.
	 */
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) { for (Type type: Type.values()) { items.add(new ItemStack(this, 1, type.meta())); }}

	public void registerModel(ItemBlock item) {
		for (Type type: Type.values()) {
			// The variant string comes from func_176610_l, the same name VARIANT uses for its
			// values, so meta 1 maps to variant=darkshroom.
			ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:" + MAGITECHID, "variant=" + type.func_176610_l());
			ModelLoader.setCustomModelResourceLocation(item, type.meta(), itemModelResourceLocation);
		}
	}
	public void registerItemBlock(IForgeRegistry<Item> registry) {
		MagitechItemBlockVariant item = new MagitechItemBlockVariant(getBlock());
		item.setRegistryName("magitech", getMagitechID());
		item.func_77627_a(true);
		registry.register(item);
		MagitechRegistry.RegistrationHandler.BLOCKS.add(item);
	}
	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) { return ((Type)state.func_177229_b(VARIANT)).light(); }
	public void registerBlock(RegistryEvent.Register<Block> event) { event.getRegistry().register(this); };
	public String getUnlocalizedName(int meta) { return func_149739_a() + "." + Type.lookUp(meta).func_176610_l(); }
	/**
	 * Shifts the superclass box by the vector from func_191059_e for this position, so the box
	 * follows any offset the state reports.
	 */
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		AxisAlignedBB offs = super.func_185496_a(state, source, pos);
		Vec3d vec3d = state.func_191059_e(source, pos);
		return offs.func_191194_a(vec3d);
	}
	/**
	 * Both the superclass test and func_180671_f must pass, and the state checked is
	 * func_176223_P(), not one built from the item's meta.
	 */
	public boolean func_176196_c(World worldIn, BlockPos pos) {
		return super.func_176196_c(worldIn, pos) && this.func_180671_f(worldIn, pos, this.func_176223_P());
	}
	public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state) {
		// At heights outside 0 to 255 the check always fails.
		if (pos.func_177956_o() >= 0 && pos.func_177956_o() < 256) {
			IBlockState iblockstate = worldIn.func_180495_p(pos.func_177977_b());
			// Example: on ordinary ground at light 10, DARK (light 0) is rejected by the light
			// rule, while GLOWSHROOM (light 5) goes on to canSustainPlant; on field_150391_bh or
			// PODZOL either variant passes at any light.
			if ((iblockstate.func_177230_c() == Blocks.field_150391_bh)
					|| (iblockstate.func_177230_c() == Blocks.field_150346_d
							&& iblockstate.func_177229_b(BlockDirt.field_176386_a) == BlockDirt.DirtType.PODZOL))
				return true;
			// Variants without light of their own need a light level of at least 13
			else if (worldIn.func_175699_k(pos) < 13 && ((Type)state.func_177229_b(VARIANT)).light() == 0)
				return false;
			else return iblockstate.func_177230_c().canSustainPlant(iblockstate, worldIn, pos.func_177977_b(), EnumFacing.UP, this);
		}
		return false;
	}
	/**
	 * One call in 25 tries to spread. The 9x3x9 box around pos is scanned, and the method returns
	 * once a fifth copy of this block is found, the calling block included.
	 */
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		if (rand.nextInt(25) == 0) {
			int i = 5;
			for (BlockPos blockpos: BlockPos.func_177975_b(pos.func_177982_a(-4, -1, -4), pos.func_177982_a(4, 1, 4))) {
				if (worldIn.func_180495_p(blockpos).func_177230_c() == this) {
					--i;
					if (i <= 0) return;
				}
			}
			// Offsets are -1 to 1 on each axis; y is the difference of two nextInt(2) draws, so 0
			// comes up twice as often as -1 or 1.
			BlockPos blockpos1 = pos.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(2) - rand.nextInt(2), rand.nextInt(3) - 1);
			// Four random steps: whenever a candidate passes func_175623_d and func_180671_f, pos
			// moves there, and each new candidate is drawn around the current pos, so the final
			// target can lie up to five blocks away.
			for (int k = 0; k < 4; ++k) {
				if (worldIn.func_175623_d(blockpos1) && this.func_180671_f(worldIn, blockpos1, this.func_176223_P())) {
					pos = blockpos1;
				}
				blockpos1 = pos.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(2) - rand.nextInt(2), rand.nextInt(3) - 1);
			}
			// The last candidate is checked again, and the state placed is func_176223_P() with
			// flag 2, not the spreading block's own state.
			if (worldIn.func_175623_d(blockpos1) && this.func_180671_f(worldIn, blockpos1, this.func_176223_P())) {
				worldIn.func_180501_a(blockpos1, this.func_176223_P(), 2);
			}
		}
	}
	protected boolean func_185514_i(IBlockState state) { return state.func_185913_b(); }
}
