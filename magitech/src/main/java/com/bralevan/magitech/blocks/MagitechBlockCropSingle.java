package com.bralevan.magitech.blocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Crop one block tall, growing through stages 0 to 2. A grown crop is harvested by right-click:
 * it drops its seed item and starts again at stage 0.
 */
public class MagitechBlockCropSingle extends MagitechBlockPartial implements IGrowable, IPlantable {
	public static final PropertyInteger STAGE = PropertyInteger.func_177719_a("stage", 0, 2);
	/** Boxes per stage: a quarter, a half and three quarters of a block tall. */
	protected static final AxisAlignedBB[] CROP_AABB = new AxisAlignedBB[] {
			new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.25D, 1.0D),
			new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.5D, 1.0D),
			new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.75D, 1.0D)};

	/**
	 * The item dropped on harvest and when the crop is broken. Null until setSeed is called, and
	 * a null seed makes right-click harvesting do nothing.
	 */
	protected Item _seed = null;
	/** True when the crop can only be planted on farmland. */
	protected final boolean _fertileonly;

	/**
	 * Constructor, the common block arguments and whether the crop needs farmland.
	 * @param	fertileonly true for a crop that is only planted on farmland
	 */
	public MagitechBlockCropSingle(String unlocalizedName, String name, Material material, float hardness, 
			float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel,
			boolean fertileonly) {
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
		_fertileonly = fertileonly;
		this.func_149675_a(true);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(STAGE, 0));
	}

	public void setSeed(Item seed) {
		_seed = seed;
	}

	public Item getSeed() {
		return _seed;
	}

	/**
	 * Growth chance from the soil under and around the crop. Farmland counts 1 under the crop and
	 * a quarter for each of the eight around; a neighbouring crop of the same block halves the
	 * total. For example, a crop alone on a 3x3 farmland patch gives 1 + 1 + 2 = 4.
	 */
	protected static float getGrowthChance(Block blockIn, World worldIn, BlockPos pos) {
		float chance = 1.0F;
		BlockPos down = pos.func_177977_b();
		for (int x = -1; x <= 1; x++) {
			for (int z = -1; z <= 1; z++) {
				IBlockState soil = worldIn.func_180495_p(down.func_177982_a(x, 0, z));
				if (soil.func_177230_c().canSustainPlant(soil, worldIn, down.func_177982_a(x, 0, z), EnumFacing.UP, (IPlantable)blockIn)) {
					chance += (x == 0 && z == 0) ? 1.0F : 0.25F;
				}
			}
		}
		for (EnumFacing face : EnumFacing.Plane.HORIZONTAL) {
			if (worldIn.func_180495_p(pos.func_177972_a(face)).func_177230_c() == blockIn) {
				chance /= 2.0F;
				break;
			}
		}
		return chance;
	}

	/**
	 * The soil under the crop must sustain it: farmland for a crop, and for a crop that is not
	 * fertile only, grass or dirt as well.
	 */
	protected boolean canGrowOn(World worldIn, BlockPos pos) {
		IBlockState soil = worldIn.func_180495_p(pos.func_177977_b());
		if (soil.func_177230_c().canSustainPlant(soil, worldIn, pos.func_177977_b(), EnumFacing.UP, this)) return true;
		return !_fertileonly && (soil.func_177230_c() == Blocks.field_150349_c || soil.func_177230_c() == Blocks.field_150346_d);
	}

	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos) {
		return super.func_176196_c(worldIn, pos) && canGrowOn(worldIn, pos);
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return CROP_AABB[((Integer)state.func_177229_b(STAGE)).intValue()];
	}

	@Nullable
	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
		// Nothing collides with a crop.
		return field_185506_k;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		return this.func_176223_P().func_177226_a(STAGE, meta & 3);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {STAGE});
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return ((Integer)state.func_177229_b(STAGE)).intValue();
	}

	/**
	 * A broken crop gives its seed item back; without a seed it gives its own item.
	 */
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return _seed != null ? _seed : Item.func_150898_a(this);
	}

	/**
	 * Performs a random tick on a block.
	 */
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		// Light is read at the block above, and it must be at least 9.
		if (worldIn.func_175671_l(pos.func_177984_a()) >= 9) {
			int stage = ((Integer)state.func_177229_b(STAGE)).intValue();
			if (stage < 2) {
				float growthChance = getGrowthChance(this, worldIn, pos);
				// The roll succeeds with a chance of 1 in (int)(25 / growthChance) + 1, so 1 in 7
				// for growthChance 4.
				if (ForgeHooks.onCropsGrowPre(worldIn, pos, state, rand.nextInt((int) (25.0F / growthChance) + 1) == 0)) {
					worldIn.func_180501_a(pos, state.func_177226_a(STAGE, Integer.valueOf(stage + 1)), 2);
					ForgeHooks.onCropsGrowPost(worldIn, pos, state, worldIn.func_180495_p(pos));
				}
			}
		}
	}

	/**
	 * Bone meal is accepted until the last stage.
	 */
	@Override
	public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient) {
		return ((Integer)state.func_177229_b(STAGE)).intValue() < 2;
	}

	@Override
	public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state) {
		return true;
	}

	/**
	 * Apply the bone meal effect to this crop: one stage, on the server only.
	 */
	@Override
	public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state) {
		int stage = ((Integer)state.func_177229_b(STAGE)).intValue();
		if (stage < 2 && !worldIn.field_72995_K) {
			worldIn.func_180501_a(pos, state.func_177226_a(STAGE, Integer.valueOf(stage + 1)), 2);
		}
	}

	/**
	 * Called when the player right clicks a block, this harvests the crop if it is fully grown.
	 */
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		if (((Integer)state.func_177229_b(STAGE)).intValue() == 2 && _seed != null) {
			if (!world.field_72995_K) {
				Block.func_180635_a(world, pos, new ItemStack(_seed, 1, 0));
				// The plant stays in place and starts again at stage 0.
				world.func_180501_a(pos, state.func_177226_a(STAGE, 0), 2);
			}
			return true;
		}
		return false;
	}

	@Override
	public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
		return EnumPlantType.Crop;
	}

	@Override
	public IBlockState getPlant(IBlockAccess world, BlockPos pos) {
		IBlockState state = world.func_180495_p(pos);
		// If another block is at pos, the default state is returned: stage 0.
		if (state.func_177230_c() != this) return func_176223_P();
		return state;
	}
}
