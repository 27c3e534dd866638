/*
 * Defines a log block whose axis is stored as block metadata through the nested Facing table. Map
 * color and flammability come from the constructor, and the burn time is a fixed 300. The
 * constructor sets hardness, resistance, sound, opacity, light, harvest level and the magitech
 * registry name, and starts from the X axis. func_176203_a and func_176201_c convert between
 * metadata 0–3 and the axis property declared in func_180661_e, while registerModel binds one item
 * model per axis id. registerBlock and registerItemBlock register the block and a fuel item form
 * that shares its id.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.items.MagitechItemBlockFuel;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLog;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechBlockLog extends BlockLog implements IMagitechBlock, IMagitechBlockFuel
{
	/**
	 * Pairs each metadata id 0–3 with a log axis so the axis can be stored in block metadata and
	 * read back; ids must stay unique and start at 0, because META_LOOKUP is indexed by id.
	 */
	public static enum Facing
	{
		X(0, EnumAxis.X),
		Y(1, EnumAxis.Y),
		Z(2, EnumAxis.Z),
		NONE(3, EnumAxis.NONE);

		private static final Facing[] META_LOOKUP = new Facing[values().length];
		public final int id;
		public final BlockLog.EnumAxis axis;

		private Facing(int id, BlockLog.EnumAxis axis)
		{
			this.id = id;
			this.axis = axis;
		}

		/**
		 * Linear search that returns the first constant with a matching axis; an axis with no
		 * entry falls back to NONE.
		 */
		public static Facing byAxis(BlockLog.EnumAxis axis)
		{
			for (Facing facing : values())
			{
				if (facing.axis == axis)
				{
					return facing;
				}
			}

			return NONE;
		}

		public static Facing byMetadata(int meta)
		{
			// Out-of-range metadata such as 7 or -1 is reset to 0 and so yields X instead of
			// throwing an index exception.
			if (meta < 0 || meta >= META_LOOKUP.length)
			{
				meta = 0;
			}

			return META_LOOKUP[meta];
		}

		/**
		 * Runs after all enum constants exist, so values() is complete when the table is filled;
		 * for example Z, with id 2, lands in META_LOOKUP[2].
		 */
		static
		{
			for (Facing facing : values())
			{
				META_LOOKUP[facing.id] = facing;
			}
		}
	}
	
	protected String NAME = null;
	protected String MAGITECHID = null;
	protected MapColor _color;
	protected int _flame;

	public MagitechBlockLog(String unlocalizedName, String name, MapColor color, float hardness, float resistance, SoundType sound,
			int opacity, float lightlevel, String harvest, int harvestlevel, int flame)
	{
		super();
		_color = color;
		MAGITECHID = unlocalizedName;
		NAME = name;
		this.func_149647_a(CreativeTabs.field_78030_b);

		this.func_149711_c(hardness);
		this.func_149752_b(resistance);
		this.func_149672_a(sound);
		this.func_149713_g(opacity);
		this.func_149715_a(lightlevel);

		this.setHarvestLevel(harvest, harvestlevel);

		this.setRegistryName("magitech", unlocalizedName);
		this.func_149663_c(unlocalizedName);
		this._flame = flame;

		// The default state uses the X axis, which is also what byMetadata returns for
		// out-of-range metadata.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176299_a, EnumAxis.X));
	}
	
	@Override
	public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face)
	{
		// Same flammability for every face and position, taken from the constructor's flame
		// argument.
		return _flame;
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
		// Registers one item model per Facing, using its id as the item metadata; for id 1 the
		// variant is "axis=" plus the Y axis's serialized name, so all four axis variants of
		// MAGITECHID's model are referenced.
		for (Facing type : Facing.values())
        {
            ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:" + MAGITECHID, "axis=" + type.axis.func_176610_l());
            ModelLoader.setCustomModelResourceLocation(item, type.id, itemModelResourceLocation);
        }
	}
	
	@Override
	public void registerItemBlock(IForgeRegistry<Item> event)
	{
		// The item form reuses MAGITECHID as its registry path and is also recorded in the shared
		// RegistrationHandler.BLOCKS list.
		MagitechItemBlockFuel item = new MagitechItemBlockFuel(this.getBlock());
    	item.setRegistryName("magitech", this.getMagitechID());
    	event.register(item);
    	MagitechRegistry.RegistrationHandler.BLOCKS.add(item);
	}
	
	@Override
	public void registerBlock(RegistryEvent.Register<Block> event)
	{
		event.getRegistry().register(this);
	}

	/**
	 * Returns the constructor's color for every state and position; the axis does not affect it.
	 */
	public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		return _color;
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Decodes through Facing.byMetadata, so meta 2 gives the Z axis and anything outside 0–3
		// gives X.
		IBlockState state = this.func_176223_P().func_177226_a(field_176299_a, Facing.byMetadata(meta).axis);
		return state;
	}

	/**
	 * Convert the BlockState into the correct metadata value
	 */
	public int func_176201_c(IBlockState state)
	{
		// Inverse of func_176203_a: the stored axis is looked up in Facing and its id returned, so
		// a Z-axis state round-trips to meta 2.
		return Facing.byAxis((EnumAxis) state.func_177229_b(field_176299_a)).id;
	}

	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] { field_176299_a });
	}

	@Override
	public int getBurnTime()
	{
		// Every log built from this class burns for 300; unlike flammability, this is not a
		// constructor argument.
		return 300;
	}
}
