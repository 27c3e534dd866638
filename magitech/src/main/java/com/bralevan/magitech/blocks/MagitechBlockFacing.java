/*
 * Gives a block one of four horizontal facings, stored directly as metadata 0 to 3. The
 * constructor makes NORTH the default state. Metadata and state convert both ways through the
 * Facing lookup table, and each facing gets its own item model. On placement the state is
 * rewritten to match the direction the placer is looking.
 */
package com.bralevan.magitech.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;

/**
 * Used for blocks with 4 front facings
 */
public class MagitechBlockFacing extends MagitechBlock {

	public static enum Facing implements IStringSerializable {
		NORTH (0, "north", EnumFacing.NORTH),
        EAST (1, "east", EnumFacing.EAST),
        WEST (2, "west", EnumFacing.WEST),
        SOUTH (3, "south", EnumFacing.SOUTH);
		
		/**
		 * Indexed by id and filled by the static block below, so ids must stay unique and run 0 to
		 * length-1, or some slots stay null.
		 */
		private static final Facing[] META_LOOKUP = new Facing[values().length];
		
		public final String name;
		public final int id;
		public final EnumFacing face;
		
		private Facing(int facingIndex, String facingName, EnumFacing facing) {
			this.name = facingName;
			this.id = facingIndex;
			this.face = facing;
		}
		
		@Override
		public String func_176610_l() {
			return this.name;
		}
		
		public int getMetadata() {
			return this.id;
		}
		
		@SuppressWarnings("deprecation")
		public static Facing byMetadata(int meta) {
			// Out-of-range metadata, such as 4 or -1, falls back to NORTH instead of throwing.
			if (meta < 0 || meta >= META_LOOKUP.length) {
				meta = 0;
			}
			return META_LOOKUP[meta];
		}
		
		static {
			for (Facing type : values()) {
				META_LOOKUP[type.getMetadata()] = type;
			}
		}
	}
	
	/**
	 * The property is named "facing", which is why the model variants in registerModel use the
	 * "facing=" prefix.
	 */
	public static final PropertyEnum<Facing> VARIANT = PropertyEnum.func_177709_a("facing", Facing.class);

	public MagitechBlockFacing(String unlocalizedName, String name, Material material, float hardness, float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel) {
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(VARIANT, Facing.NORTH));
	}

	/**
	 * Convert a meta data value into a BlockState
	 * @return BlockState
	 */
	@SuppressWarnings("deprecation")
	@Override
	public IBlockState func_176203_a(int meta) {
		// Saved metadata goes through byMetadata, so corrupt or unknown values load as a
		// north-facing block.
		return this.func_176223_P().func_177226_a(VARIANT, Facing.byMetadata(meta));
	}
	
	public static Facing getFaceFromMeta(int meta) {
		return Facing.byMetadata(meta);
	}
	
	/**
	 * Returns the properties that define this BlockState
	 * @return BlockState Configuration/Definition
	 */
	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {VARIANT});
	}
	
	/**
	 * Returns a meta data value for the state
	 * @return integer
	 */
	@Override
	public int func_176201_c(IBlockState state) {
		return ((Facing)state.func_177229_b(VARIANT)).getMetadata();
	}
	
	/**
	 * Register the model to the world, special for multiple texture variations
	 */
	@Override
	public void registerModel(ItemBlock item) {
		for(Facing type : Facing.values() ) {
            // Item damage equals the Facing id, so a stack with damage 1 renders the "facing=east"
            // model from the blockstate file.
            ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:" + this.MAGITECHID, "facing=" + type.func_176610_l());
            ModelLoader.setCustomModelResourceLocation(item, type.id, itemModelResourceLocation);
        }
	}

	/**
	 * Called when the block is placed in the world by a player.
	 * This code will orientate the block properly based on which direction the player is facing.
	 */
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		// This is the placer's horizontal facing, so the block faces the same way the player
		// looks. Flag 2 sends the new state to clients.
		EnumFacing facing = placer.func_174811_aO();
		if(EnumFacing.NORTH == facing) {
			worldIn.func_180501_a(pos, state.func_177226_a(VARIANT, Facing.NORTH), 0x02);
		} else if(EnumFacing.SOUTH == facing) {
			worldIn.func_180501_a(pos, state.func_177226_a(VARIANT, Facing.SOUTH), 0x02);
		} else if(EnumFacing.EAST == facing) {
			worldIn.func_180501_a(pos, state.func_177226_a(VARIANT, Facing.EAST), 0x02);
		} else {
			worldIn.func_180501_a(pos, state.func_177226_a(VARIANT, Facing.WEST), 0x02);
		}
	}
}
