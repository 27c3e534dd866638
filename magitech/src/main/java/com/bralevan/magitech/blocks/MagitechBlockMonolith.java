/*
 * Defines a two-orientation block whose orientation is kept in metadata through the nested Facing
 * enum and the VARIANT property. func_176201_c and func_176203_a convert between state and meta,
 * and func_180633_a picks the orientation from the placer's facing. Instances built with top set
 * to true also charge a MagitechStaffEnchanting held in the main hand when the block below is
 * MONOLITH_BASE. The staff's magitech_charge NBT value is raised, and the same amount is passed
 * negated to func_82242_a on the player. Every other interaction goes to the superclass.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.items.MagitechStaffEnchanting;
import com.bralevan.magitech.rituals.MagitechRitual;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Extends MagitechBlockPartial, so it inherits that class's two false-returning state checks, its
 * SOLID render layer and its getBlock, which registerItemBlock uses.
 */
public class MagitechBlockMonolith extends MagitechBlockPartial {
	/**
	 * Orientation of the monolith, stored as block metadata.
	 */
	public static enum Facing implements IStringSerializable  {
		VERTICAL(0, "vertical"),
		HORIZONTAL(1, "horizontal")
		;

		/**
		 * Indexed by getMetadata, so each constant's id must be unique and lie in 0 to
		 * values().length-1, or the static block below throws or overwrites an entry.
		 */
		private static final Facing[] META_LOOKUP = new Facing[Facing.values().length];

		static {
			for(Facing type : Facing.values()) {
				META_LOOKUP[type.getMetadata()] = type;
			}
		}

		public final String name;
		public final int id;

		Facing(int id, String name) {
			this.name = name;
			this.id = id;
		}

		public String func_176610_l() { return this.name; }	//func_176610_l = getName
		public int getMetadata() { return this.id; }

		public static Facing byMetadata(int meta) {
			// Out-of-range meta falls back to 0, so a stored meta of 5 or -1 decodes as VERTICAL
			// instead of throwing.
			if (meta < 0 || meta >= META_LOOKUP.length) meta = 0;
			return META_LOOKUP[meta];
		}
	}

	/**
	 * The property name facing is the key that registerModel writes into the facing=... model
	 * variants.
	 */
	public static final PropertyEnum<Facing> VARIANT = PropertyEnum.<Facing>func_177709_a("facing", Facing.class);
	/**
	 * Set once by the constructor; func_180639_a runs the staff-charging logic only when this is
	 * true.
	 */
	protected final boolean _istop;
	
	public MagitechBlockMonolith(String unlocalizedName, String name, Material material, float hardness, float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel, boolean top) {
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
		IBlockState iblockstate = this.field_176227_L.func_177621_b();
		this.func_180632_j(iblockstate.func_177226_a(VARIANT, Facing.VERTICAL));
		_istop = top;
	}
	
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) { return BlockFaceShape.CENTER_BIG; }
	/**
	 * Appends the facing name to the superclass key, so meta 1 gives the base key followed by
	 * .horizontal.
	 */
	public String getUnlocalizedName(int meta) { return super.func_149739_a() + "." + Facing.byMetadata(meta).func_176610_l(); }
	public IBlockState func_176203_a(int meta) { return this.func_176223_P().func_177226_a(VARIANT, Facing.byMetadata(meta)); }
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {VARIANT}); }
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (!_istop) return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
		
		IBlockState curr = worldIn.func_180495_p(pos);
		IBlockState below = worldIn.func_180495_p(pos.func_177977_b());
		// Checks the live world state rather than the state argument, and requires the block
		// directly beneath to be MONOLITH_BASE; otherwise control falls through to the super call.
		if ((curr.func_177230_c() == MagitechBlockList.MONOLITH) && (below.func_177230_c() == MagitechBlockList.MONOLITH_BASE)) {
			if (EnumHand.MAIN_HAND == hand) {
				// A player whose field_71068_ca is 0 can charge only when func_184812_l_ is true.
				if ((playerIn.field_71068_ca > 0) || playerIn.func_184812_l_()) {
					ItemStack item = playerIn.func_184614_ca();
					if (item.func_77973_b() instanceof MagitechStaffEnchanting) {
						MagitechStaffEnchanting staff = ((MagitechStaffEnchanting)item.func_77973_b());
						NBTTagCompound nbt = item.func_77978_p();
						int charge = 0;
						// A staff with no tag, or a tag without magitech_charge, counts as charge
						// 0.
						if (nbt != null && nbt.func_74764_b("magitech_charge")) charge = nbt.func_74762_e("magitech_charge");
						int maxcharge = staff.getMaxCharge();
						int chargediff = maxcharge-charge;
						if (chargediff > 0 || playerIn.func_184812_l_()) {
							if (!worldIn.field_72995_K) {
								// Example: charge 30, maxcharge 100 and field_71068_ca 50 give
								// chargediff 70 and level min(50, 70) = 50, so the stored charge
								// becomes 80.
								int level = Math.min(playerIn.field_71068_ca, chargediff);
								// With func_184812_l_ true the staff is set to exactly maxcharge,
								// whatever field_71068_ca holds.
								if (playerIn.func_184812_l_()) level = chargediff;
								// A fresh compound has to be attached with func_77982_d; an
								// existing one is edited in place on the held stack.
								if (nbt == null) {
									nbt = new NBTTagCompound();
									nbt.func_74768_a("magitech_charge", charge + level);
									item.func_77982_d(nbt);
								} else {
									nbt.func_74768_a("magitech_charge", charge + level);
								}
								// Passes the negated amount, so the player gives up exactly what
								// the staff gained.
								playerIn.func_82242_a(-level);
								float pitch = 1.0f;
								// The sound is played at the block's minimum corner, not its
								// centre, with volume 2 and pitch 1 in the WEATHER category.
								worldIn.func_184134_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187534_aX, SoundCategory.WEATHER, 2.0F, pitch, true);
								// Reads the first eight MagitechRitual.Offset constants, so that
								// enum needs at least eight; their components scaled by 0.05
								// become the x and z speeds of flames spawned at the block centre.
								for (int i = 0; i < 8; ++i) {
									double ox = MagitechRitual.Offset.values()[i].offset._x;
									double oz = MagitechRitual.Offset.values()[i].offset._y;
									worldIn.func_175688_a(EnumParticleTypes.FLAME, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, ox * 0.05d, 0.001D, oz * 0.05d, new int[0]);
								}
								// Only this branch returns true directly; the branch where
								// field_72995_K is true plays the same sound and particles and
								// then reaches the super call below.
								return true;
							} else {
								float pitch = 1.0f;
								worldIn.func_184134_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187534_aX, SoundCategory.WEATHER, 2.0F, pitch, true);
								for (int i = 0; i < 8; ++i) {
									double ox = MagitechRitual.Offset.values()[i].offset._x;
									double oz = MagitechRitual.Offset.values()[i].offset._y;
									worldIn.func_175688_a(EnumParticleTypes.FLAME, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, ox * 0.05d, 0.001D, oz * 0.05d, new int[0]);
								}
							}
						}
					}
				}
			}
		}
		// Reached by every non-charging interaction and by the field_72995_K side after its
		// effects.
		return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
	}
	public void registerItemBlock(IForgeRegistry<Item> event) {
		ItemBlock item = new ItemBlock(getBlock());
		item.setRegistryName("magitech", getMagitechID());
		event.register(item);
		// The item is also recorded in RegistrationHandler.BLOCKS besides the registry entry.
		MagitechRegistry.RegistrationHandler.BLOCKS.add(item);
	}
	public void registerBlock(RegistryEvent.Register<Block> event) { event.getRegistry().register(this); }
	public int func_176201_c(IBlockState state) { return ((Facing)state.func_177229_b(VARIANT)).getMetadata(); }
	
	public void registerModel(ItemBlock item) {
		for (Facing type: Facing.values()) {
			// Item meta type.id maps to the variant facing=<name>, so meta 0 uses facing=vertical
			// and meta 1 uses facing=horizontal.
			ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:" + MAGITECHID, "facing=" + type.func_176610_l());
			ModelLoader.setCustomModelResourceLocation(item, type.id, itemModelResourceLocation);
		}
	}
	
	/**
	 * Ignores the stack's meta and rewrites the state from func_174811_aO: NORTH or SOUTH give
	 * VERTICAL, any other facing gives HORIZONTAL, passed to func_180501_a with flag 2.
	 */
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		EnumFacing facing = placer.func_174811_aO();
		if (EnumFacing.NORTH == facing || facing == EnumFacing.SOUTH) {
			worldIn.func_180501_a(pos, state.func_177226_a(VARIANT, Facing.VERTICAL), 2);
		} else {
			worldIn.func_180501_a(pos, state.func_177226_a(VARIANT, Facing.HORIZONTAL), 2);
		}
	}
}
